package com.welvitor.zsmart.bss.a2p.sdk.dto;

/**
 * 5G 消息无法送达时的降级方式, 以常量名发送
 */
public enum DowngradeEnum {
    /**
     * Renaming a constant changes the value sent to the service.
     */
    SMS, MMS
}
