/*
 * Upload outcome: the resource code that later send calls refer to, plus the file name and size.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import lombok.Data;

/**
 * 上传文件的应答
 */
@Data
public class UploadResultDTO {

    private String resultCode;
    private String errorMessage;
    private String resourceCode;
    private String fileName;
    private long fileSize;
}
