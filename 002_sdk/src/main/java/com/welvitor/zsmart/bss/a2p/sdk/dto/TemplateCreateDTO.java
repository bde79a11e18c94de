/*
 * New template: its name, tags, format and its pages (cards) in order. The server answers with the
 * new template code.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import com.welvitor.zsmart.bss.a2p.sdk.enums.TemplateFormatEnum;

import java.util.List;

import lombok.Data;

/**
 * 新建模板
 */
@Data
public class TemplateCreateDTO {

    private String templateName;
    private String tags;
    private TemplateFormatEnum format;
    private List<TemplatePageDTO> page;
}
