/*
 * Holds health content for a member from a device, with a guid, a pdfUrl, and image as a List of
 * strings rather than a single value.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.List;
import lombok.Data;

@Data
public class HealthDataDO extends BaseModel {
    private String content;
    private String deviceUid;
    private String guid;
    private List<String> image;
    private String pdfUrl;
    private Long memberId;
}
