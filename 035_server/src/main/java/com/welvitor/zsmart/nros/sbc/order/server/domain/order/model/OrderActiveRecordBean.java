/*
 * Lombok data holder for one promotional activity applied to an order, holding the activity
 * identity, total discount, store, channel, member and coupon details.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The generated equals and hashCode ignore inherited BaseModel fields and compare only the fields
 * declared here.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderActiveRecordBean extends BaseModel {

    private String activeName;
    private String activeType;
    private Long orderNo;
    private BigDecimal totalDiscountAmt;
    private String storeCode;
    private String channelCode;
    private Long memberId;
    private String activeCode;
    private String couponInstanceCode;
    private String couponIsUse;
}
