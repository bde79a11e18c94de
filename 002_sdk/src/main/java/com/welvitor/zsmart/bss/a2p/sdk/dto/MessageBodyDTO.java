/*
 * Holds a template's message body, together with the call's result code and error text.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 模板消息体查询的应答
 */
@Data
public class MessageBodyDTO {

    private String resultCode;
    private String errorMessage;
    private String templateCode;
    private String messageBody;
}
