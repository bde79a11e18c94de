/*
 * Records an activity applied to an order: its name and type, the order number, the total discount
 * as BigDecimal, and the store, channel and member involved. OrderDTO keeps a list of these.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OrderActiveRecordDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activeName;

    private String activeType;

    private Long orderNo;

    private BigDecimal totalDiscountAmt;

    private String storeCode;

    private String channelCode;

    private Long memberId;
}
