/*
 * Plain serializable parameter holder for one adjusted coupon: its code, name, template, type,
 * promotion link, amount, per-item amount breakdown and validity window; Lombok supplies every
 * accessor.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, including the
 * package-private item list.
 */
@Data
public class CouponRuleParam implements Serializable {

    /**
     * Fixed serial version; changing it stops deserialization of previously serialized instances.
     */
    private static final long   serialVersionUID = -7848999443952786561L;
    /**
     * 调整券，优惠券编码
     */
    private String              couponCode;
    /**
     * 调整券，优惠券名称
     */
    private String              couponName;
    /**
     * 调整券，优惠券模板id
     */
    private Long                couponTemplateId;
    /**
     * 调整券，优惠券类型
     */
    private Integer             couponType;
    /**
     * 调整券 可用数量
     */
    private Integer             number;
    /**
     * 调整券 促销编码
     */
    private String              promotionCode;
    private String              promotionTopic;
    /**
     * 调整券，促销类型
     */
    private Integer             promotionType;
    /**
     * BigDecimal keeps decimal amounts exact.
     */
    private BigDecimal          amount;
    /***调整券id*/
    private String              recordCode;
    /***调整券的金额明细*/
    List<CouponCalculationItemParam> couponItemList;
    /**
     * 调整券 生效时间
     */
    private Date                effDate;
    /**
     * 调整券 失效时间
     */
    private Date                expDate;

}
