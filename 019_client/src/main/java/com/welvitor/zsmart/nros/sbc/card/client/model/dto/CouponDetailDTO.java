/*
 * Plain data holder for a coupon record tied to a card, with no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString, and by default equals and hashCode
 * compare only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class CouponDetailDTO extends BaseModel {

    private Long recordId;
    private String cardNumber;
    private String cardTypeName;
    private BigDecimal divertAmount;
    private Long couponTemplateId;
    private String couponCode;
    private String couponName;
    private Date effDate;
    private Date expDate;
    private BigDecimal balance;
    private BigDecimal faceValue;
    private String flagOutIn;
    private Long orgId;
}
