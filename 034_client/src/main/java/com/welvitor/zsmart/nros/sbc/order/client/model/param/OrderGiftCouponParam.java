/*
 * Data holder for a coupon gifted with an order: coupon identity and template, count and amount,
 * the granting activity, an account and its type, a validity window, a buyer, and a list of
 * apportionment details.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Equality and hash code cover only the fields declared here, because callSuper is false.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OrderGiftCouponParam extends BaseModel {

    private Long recordId;

    private Long orderNo;

    private String couponNo;

    private String couponName;

    private String couponType;

    private Long couponTemplateId;

    private Integer num;

    private BigDecimal amount;

    private String activeType;

    private String activeName;

    private String activeNo;

    private String account;

    private String accountType;

    private Date validDateStart;

    private Date validDateEnd;

    private String buyerId;

    private List<OrderGiftCouponApportionDetailParam> apportionDetails;
    private String activeCode;
    private String couponCode;
    private Integer quantity;
    private Long rootOrderNo;
}
