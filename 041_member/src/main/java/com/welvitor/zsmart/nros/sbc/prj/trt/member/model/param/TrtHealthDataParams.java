package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtHealthDataParams implements Serializable {
    /** phone of the member the data belongs to */
    private String phone;
    private String content;
    private String deviceUid;
    private String guid;
    /**
     * image is a list of strings; pdfUrl is a single string. Both are null when unset.
     */
    private List<String> image;
    private String pdfUrl;
}
