/*
 * Holds one growth entry for a member: its type, amount, effective and expiry dates, business
 * order and channel; Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

@Data
public class GrowthRecordBO extends BaseModel {
    private Long memberId;
    private String growthType;
    private Long growth;
    private Date effDate;
    private Date expDate;
    private String bizOrder;
    private String channel;
}
