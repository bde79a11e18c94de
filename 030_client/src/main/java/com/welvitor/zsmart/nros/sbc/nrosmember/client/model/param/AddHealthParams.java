/*
 * Lombok @Data request bean with the HealthDataDTO fields plus memberId, without BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;
import lombok.Data;

@Data
public class AddHealthParams {
    private String content;
    private String deviceUid;
    private String guid;
    private List<String> image;
    private Long memberId;
    private String pdfUrl;
}
