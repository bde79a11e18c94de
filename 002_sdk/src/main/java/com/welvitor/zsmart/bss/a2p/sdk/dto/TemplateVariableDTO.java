/*
 * Variable names found in a template, listed in order of appearance, with the result code and
 * error text.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import java.util.List;

import lombok.Data;

/**
 * 模板变量查询的应答
 */
@Data
public class TemplateVariableDTO {

    private String resultCode;
    private String errorMessage;
    private String templateCode;
    private List<String> variables;
}
