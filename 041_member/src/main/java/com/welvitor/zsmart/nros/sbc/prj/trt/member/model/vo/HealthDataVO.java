/*
 * Lombok @Data bean that carries one device reading: its text content, device and store IDs,
 * device time, images and a PDF URL.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.util.List;

import lombok.Data;

@Data
public class HealthDataVO {
    private String guid;

    private String deviceUid;
    /**
     * 内容
     */
    private String content;

    private String deviceType;

    private String deviceTime;

    private String storeId;

    /**
     * Holds several image strings and stays null until set.
     */
    private List<String> image;

    private String pdfUrl;
}
