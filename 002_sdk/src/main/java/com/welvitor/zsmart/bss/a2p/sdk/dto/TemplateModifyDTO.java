/*
 * Change to an existing template, chosen by templateCode. When only the name is set, the stored
 * format and pages stay as they were.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import com.welvitor.zsmart.bss.a2p.sdk.enums.TemplateFormatEnum;

import java.util.List;

import lombok.Data;

/**
 * 修改模板: 只发送非空的字段
 */
@Data
public class TemplateModifyDTO {

    private String templateCode;
    private String templateName;
    private String tags;
    private TemplateFormatEnum format;
    private List<TemplatePageDTO> page;
}
