/*
 * One card: its height, title and description text, an optional media resource and links given as
 * string maps. Title and description may hold ${name} placeholders.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import com.welvitor.zsmart.bss.a2p.sdk.enums.CardHeightEnum;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 模板的一页(卡片)
 */
@Data
public class TemplatePageDTO {

    private CardHeightEnum cardHeight;
    private String title;
    private String description;
    private ResourceDTO resource;
    private List<Map<String, String>> links;
}
