/*
 * Carries filter values for looking up coupon-sending records (card, coupon instance, store,
 * department, audit and member fields) on top of the inherited BaseQuery. Lombok generates all
 * accessors, toString and equality, so the class holds no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * queries that differ only in inherited BaseQuery fields are equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SendCouponRecordQuery extends BaseQuery implements Serializable {


    //销售对账ID
    private Long saleChargeId;

    //卡号
    private String cardNo;

    //金额
    private BigDecimal couponValue;

    //优惠券实例id
    private Long couponInstanceId;
    //优惠券实例编码
    private String couponInstanceCode;

    /**
     * Held as a String, unlike auditTime, which is a Date.
     */
    private String couponExpiration;

    //相关业务单据号
    private Long relatedDocNo;

    //优惠券类型
    private String couponType;

    //商户
    private Long orgId;
    //门店编码
    private String storeCode;
    //门店id
    private Long storeId;
    //门店名称
    private String storeName;
    //责任部门
    private Long departmentId;
    //责任部门名称
    private String departmentName;
    //审核人
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;
    //审核时间
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;
    //审核状态
    @ApiModelProperty(value = "审核状态")
    private String audit;

    //会员编号
    private String memberId;

    private String handleType;

    /**
     * 券换券转移金额
     */
    @ApiModelProperty(value = "券换券转移金额")
    private BigDecimal divertAmount;

    /**
     * Fixed at 1L, so serialized forms stay compatible until this value is changed.
     */
    private static final long serialVersionUID = 1L;
}
