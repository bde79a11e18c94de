/*
 * Records one promotion activity applied to an order: activity name, type code and type name,
 * order number, total discount as BigDecimal, store, channel and member.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderActiveRecordVO extends BaseModel implements Serializable {
    private String activeName;
    private String activeType;
    private String activeTypeName;
    private Long orderNo;
    private BigDecimal totalDiscountAmt;
    private String storeCode;
    private String channelCode;
    private Long memberId;
}
