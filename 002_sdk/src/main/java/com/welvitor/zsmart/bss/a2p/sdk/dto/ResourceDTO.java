/*
 * Media of a card page, given as local files for the content and for the thumbnail.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import java.io.File;

import lombok.Data;

/**
 * 页中的多媒体资源; 文件内容以 Base64 发送
 */
@Data
public class ResourceDTO {

    private String resourceType;
    private String resourceName;
    private File resourceData;
    private File thumbData;
}
