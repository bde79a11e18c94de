/*
 * Holds one shared Long constant, SEQ_MAX_VALUE, set to 900000.
 */
package com.welvitor.zsmart.bss.cfg.org.domain;

/**
 * 一般定义。
 */
public class PortalDefine {
    public static final Long SEQ_MAX_VALUE = new Long(900000);
}
