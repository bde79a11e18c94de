/*
 * Holds one coupon transaction record for a card: coupon identity and face value, expiry, linked
 * document, store and department, audit details, handling type, remaining balance and any
 * transferred amount. Lombok generates accessors, toString, equals and hashCode, and the class is
 * Java-serializable.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * With callSuper set to true, the generated equals and hashCode also compare the fields inherited
 * from BaseModel, so two records with equal fields here still differ if their inherited fields
 * differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TransferCouponRecordParam extends BaseModel implements Serializable {

    /**
     * 券交易编号
     */
    private Long couponRecordId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 券面额
     */
    private BigDecimal couponValue;

    /**
     * 券实例ID
     */
    private Long couponInstanceId;

    /**
     * 券编码
     */
    private String couponInstanceCode;

    /**
     * 券有效期
     */
    @ApiModelProperty(value = "券有效期")
    private String couponExpiration;

    /**
     * 券有效期日期格式
     */
    @ApiModelProperty(value = "券有效期日期格式")
    private Date couponExpirationDate;

    /**
     * 关联单据号
     */
    private Long relatedDocNo;
    /**
     * 券类型 free_credit赠送 charge_credit充值  divert_couopn 转移券
     */
    private String couponType;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 门店标识
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门编码
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    /**
     * 审核状态
     */
    @ApiModelProperty(value = "审核状态")
    private String audit;
    /**
     * Unlike the other identifiers, which are Long, the member id is kept as a String.
     */
    private String couponName;
    private String memberId;
    /**
     * 1正交易 2作废 3 转移/转换券交易（转移前） 4 转移/转换券交易（转移后）
     */
    private String handleType;
    /**
     * 券可用余额
     */
    @ApiModelProperty(value = "券可用余额")
    private BigDecimal balance;
    /**
     * 摘要
     */
    @ApiModelProperty(value = "摘要")
    private String summary;

    /**
     * This Date sits beside couponExpiration and couponExpirationDate, and nothing in this class
     * keeps the three expiry fields in step.
     */
    private Date expDate;

    /**
     * 券转换券转移金额
     */
    @ApiModelProperty(value = "券转换券转移金额")
    private BigDecimal divertAmount;

    /**
     * This is the fixed serialization version; a field change that breaks compatibility while
     * keeping it at 1L can make older serialized records fail to load.
     */
    private static final long serialVersionUID = 1L;
}
