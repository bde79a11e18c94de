/*
 * Records one promotion activity applied to an order: the activity name, type code and type label,
 * the order, channel, member and store, and the total discount as a BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OrderActiveRecordDTO extends BaseModel implements Serializable {
    private String activeName;
    private String activeType;
    private Long orderNo;
    private String channelCode;
    private Long memberId;
    private String storeCode;
    private BigDecimal totalDiscountAmt;
    private String activeTypeName;
}
