/*
 * Holds the fields of a coupon detail query as a plain bean, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class CouponDetailQuery extends BaseQuery {
    private Long recordId;

    private String cardNumber;

    private String cardTypeName;

    private BigDecimal divertAmount;

    private Long couponTemplateId;

    private String couponCode;

    private String couponName;

    /**
     * Both dates are mutable java.util.Date values, which hold a time as well as a day.
     */
    private Date effDate;

    private Date expDate;

    private BigDecimal balance;

    private BigDecimal faceValue;

    private String flagOutIn;

    private Long orgId;
}
