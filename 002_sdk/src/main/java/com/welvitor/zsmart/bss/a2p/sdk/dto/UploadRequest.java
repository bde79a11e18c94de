/*
 * Upload target URL with the file to send, its name and its size in bytes.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import java.io.File;

import lombok.Data;

/**
 * 文件上传请求
 */
@Data
public class UploadRequest {

    private String requestPath;
    private File file;
    private String fileName;
    private long fileSize;
}
