/*
 * Kinds of inbound messages, each with a fixed wire name.
 */
package com.welvitor.zsmart.bss.a2p.sdk.enums;

/**
 * @ClassName: MessageTypeEnum
 * @Description: 拉取的入站消息类型, 名称也是令牌缓存的键
 */
public enum MessageTypeEnum {

    /**
     * 状态报告
     */
    STATUS_REPORT("statusReport");

    /**
     * Fixed for each constant; for example, STATUS_REPORT has the name statusReport.
     */
    private final String name;

    MessageTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
