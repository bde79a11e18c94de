package com.welvitor.zsmart.nros.sbc.inventory.server.common.utils;

/**
 * Shared check helper of the MQ consumers; one instance per program.
 */
public class NrosBasicCheckUtil {

    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final NrosBasicCheckUtil INSTANCE = new NrosBasicCheckUtil();

    private NrosBasicCheckUtil() {
    }

    public static NrosBasicCheckUtil getInstance() {
        return INSTANCE;
    }
}
