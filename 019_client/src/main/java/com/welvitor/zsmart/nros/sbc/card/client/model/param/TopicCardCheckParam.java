/*
 * Carries the details of one card check as a plain serializable bean: identifiers of the
 * operation, sale and process, plus the card's number, kind, type, value, count, store, keeper,
 * seller and state. Lombok generates all accessors, so callers fill and read fields directly with
 * no logic in between.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckCardPeriod;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode here compare only this class's fields, so fields inherited from
 * BaseModel do not affect equality.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TopicCardCheckParam  extends BaseModel implements Serializable {

    @ApiModelProperty("操作记录ID")
    private Long recordId;
    private String maintainSale;
    private Long buzId;
    private Long saleChargeId;
    @ApiModelProperty("售卡编号")
    private String saleChargeNo;
    @ApiModelProperty("流程编号")
    private String virtualOperateNo;
    @ApiModelProperty("卡号")
    @NotNull(message = "卡号信息不能为空",groups =CheckCardPeriod.class )
    private String cardNumber;
    @ApiModelProperty("只有换卡的时候该字段起作用[0]出卡[1]入卡")
    private String inOut;
    @ApiModelProperty("卡种id")
    private String cardKindId;
    @ApiModelProperty("卡种")
    private String cardKindName;
    @ApiModelProperty("卡类型id")
    private Long cardTypeId;
    @ApiModelProperty("卡类型")
    private String cardType;
    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;
    @ApiModelProperty("卡数量")
    private Long cardSums;
    @ApiModelProperty("创建时间")
    private Date createTime;
    @ApiModelProperty("门店ID")
    private Long orgId;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店ID")
    private Long storeId;
    private Date expireTime;
    private String updateFlag;
    @ApiModelProperty("保管地点id")
    private Long departmentId;
    @ApiModelProperty("卡状态")
    private String state;
    private BigDecimal cardAmount;
    @ApiModelProperty("保管人id")
    private Long keeperId;
    @ApiModelProperty("售卡人id")
    private Long sellerId;
    @ApiModelProperty("售卡人")
    private String seller;
    @ApiModelProperty("操作类型")
    private String operateType;
    private String operateFunctionType;

    /**
     * Keep this value unchanged so that previously serialized instances can still be deserialized.
     */
    private static final long serialVersionUID = 1L;
}
