/*
 * Holds one card-number segment used in a card operation: its start and end numbers, the card
 * kind, type and value, the count, store and keeper details and the operation type. Only
 * startNumber and endNumber carry constraints, and these are checked only when validation runs
 * with the CheckCardPeriod group, not under the default group. @NotNull accepts an empty string,
 * so blank numbers still pass.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckCardPeriod;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * Lombok generates accessors, equals, hashCode and toString from the fields declared here; by
 * Lombok's default, equality ignores fields inherited from BaseModel.
 */
@Data
public class OperatedCardPeriodParam extends BaseModel implements Serializable {

    /**操作记录ID*/
    @ApiModelProperty("操作记录ID")
    private Long recordId;

    /**
     * Undocumented fields like this one have no ApiModelProperty description, so generated API
     * docs list them without text.
     */
    private String maintainSale;

    private Long buzId;

    private Long saleChargeId;

    /**售卡编号*/
    @ApiModelProperty("售卡编号")
    private String saleChargeNo;

    /**流程编号*/
    @ApiModelProperty("流程编号")
    private String virtualOperateNo;

    /**开始卡号*/
    @ApiModelProperty("开始卡号")
    @NotNull(message = "开始卡号信息不能为空",groups = CheckCardPeriod.class)
    private String startNumber;

    /**结束卡号*/
    @ApiModelProperty("结束卡号")
    @NotNull(message = "结束卡号信息不能为空",groups = CheckCardPeriod.class)
    private String endNumber;

    /**只有换并拆的时候该字段起作用[0]出卡[1]入卡*/
    @ApiModelProperty("只有换并拆的时候该字段起作用[0]出卡[1]入卡")
    private String inOut;

    /**卡种id*/
    @ApiModelProperty("卡种id")
    private String cardKindId;

    /**卡种*/
    @ApiModelProperty("卡种")
    private String cardKindName;

    /**卡类型id*/
    @ApiModelProperty("卡类型id")
    private Long cardTypeId;

    /**卡类型*/
    @ApiModelProperty("卡类型")
    private String cardType;

    /**卡面值*/
    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;

    /**卡数量*/
    @ApiModelProperty("卡数量")
    private Long cardSums;

    /**创建时间*/
    @ApiModelProperty("创建时间")
    private Date createTime;

    /**门店ID*/
    @ApiModelProperty("门店ID")
    private Long orgId;

    /**门店编码*/
    @ApiModelProperty("门店编码")
    private String storeCode;

    /**门店ID*/
    @ApiModelProperty("门店ID")
    private Long storeId;

    private Date expireTime;

    private String updateFlag;

    /**保管地点id*/
    @ApiModelProperty("保管地点id")
    private Long departmentId;

    /**卡状态*/
    @ApiModelProperty("卡状态")
    private String state;

    /**分段面值*/
    private BigDecimal cardAmount;

    /**保管人id*/
    @ApiModelProperty("保管人id")
    private Long keeperId;

    /**售卡人id*/
    @ApiModelProperty("售卡人id")
    private Long sellerId;

    /**售卡人*/
    @ApiModelProperty("售卡人")
    private String seller;

    /**操作类型*/
    @ApiModelProperty("操作类型")
    private String operateType;

    /**
     * Kept separate from operateType.
     */
    private String operateFunctionType;

    /**
     * Changing this value stops older serialized instances of this class from deserializing.
     */
    private static final long serialVersionUID = 1L;

}
