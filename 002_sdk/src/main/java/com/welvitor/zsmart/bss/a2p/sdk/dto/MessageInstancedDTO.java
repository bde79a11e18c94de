/*
 * Stored state of one sent message: its ids, its recipient numbers, its text and its delivery
 * status.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 消息的状态
 */
@Data
public class MessageInstancedDTO {

    private String resultCode;
    private String errorMessage;
    private String messageInstanceId;
    private String sourceInstanceId;
    private String senders;
    private String bodyText;
    private String status;
}
