package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.List;
import lombok.Data;

@Data
public class HealthDataDTO extends BaseModel {
    private String content;
    private String deviceUid;
    private String guid;
    /**
     * A list field that nothing defaults, so null and empty are both possible.
     */
    private List<String> image;
    private String pdfUrl;
}
