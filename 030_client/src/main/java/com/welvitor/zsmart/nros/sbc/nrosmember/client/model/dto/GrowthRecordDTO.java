package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class GrowthRecordDTO extends BaseModel {
    private String bizOrder;
    private String channel;
    private Date effDate;
    private Date expDate;
    /**
     * growth is a Long here but an Integer in MemberDTO and GrowthSaveForOrderCenterParams.
     */
    private Long growth;
    private String growthType;
    private Long memberId;
}
