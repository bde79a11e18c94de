/*
 * Template send request: the template code, the recipient numbers, the values for the template
 * variables and the fallback channel.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import java.util.Map;

import lombok.Data;

/**
 * 模板消息: 字段名即请求参数名
 */
@Data
public class SendMessageBodyDTO {

    private String templateCode;
    /** 手机号, 多个用英文逗号分隔 */
    private String senders;
    private String serviceNo;
    private String sourceInstanceId;
    /** 模板变量的取值 */
    private Map<String, String> variables;
    private DowngradeEnum downgrade;
}
