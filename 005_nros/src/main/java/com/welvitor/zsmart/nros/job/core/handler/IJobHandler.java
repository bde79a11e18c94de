package com.welvitor.zsmart.nros.job.core.handler;

import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;

/**
 * A job the scheduler triggers by the name in its @JobHandler.
 */
public abstract class IJobHandler {

    /**
     * The same objects as ReturnT.SUCCESS and FAIL, shared by all handlers: return them, never
     * modify them.
     */
    public static final ReturnT<String> SUCCESS = ReturnT.SUCCESS;

    public static final ReturnT<String> FAIL = ReturnT.FAIL;

    public abstract ReturnT<String> execute(String param) throws Exception;
}
