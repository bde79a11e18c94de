/*
 * Status report pulled from the queue, linked to the sent message by its message, instance and
 * source ids.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 从队列拉取的入站消息(状态报告)
 */
@Data
public class Message {

    private String messageId;
    private String messageInstanceId;
    private String sourceInstanceId;
    /** 该报告所属的接收号码 */
    private String phone;
    private String status;
    private String time;
}
