/*
 * Send outcome carrying the new message instance id. count can be lower than the number of
 * recipients given: one valid number and one malformed number give 1.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 发送消息的应答
 */
@Data
public class SendMessageResultDTO {

    private String resultCode;
    private String errorMessage;
    private String messageInstanceId;
    private String sourceInstanceId;
    /** 接受发送的号码数 */
    private int count;
}
