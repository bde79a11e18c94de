/*
 * One health data entry of a member from a device, with content, identifiers, a PDF URL and a list
 * of image strings that may be null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.List;
import lombok.Data;

@Data
public class HealthDataBean extends BaseModel {
    private String content;
    private String deviceUid;
    private String guid;
    private List<String> image;
    private Long memberId;
    private String pdfUrl;
}
