/*
 * Carries one card's data as a Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString are generated from the fields below. Swagger annotations describe most fields in the
 * API docs. When Bean Validation runs, it enforces only two constraints: a non-blank card number
 * and a non-null member ID.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>Description: 卡信息</p>
 */
@Data
public class CardParam extends BaseModel implements Serializable {

    @ApiModelProperty("卡种代码")
    private String cardKindCode;

    @ApiModelProperty("卡种")
    private String cardKind;

    @ApiModelProperty("卡类型id")
    private Long cardTypeId;

    @ApiModelProperty("卡号")
    @NotBlank(message = "卡号不能为空")
    private String cardNumber;

    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;

    @ApiModelProperty("余额")
    private BigDecimal balance;

    @ApiModelProperty("保管人Id")
    private Long keeperId;

    @ApiModelProperty("保管人")
    private String keeper;

    @ApiModelProperty("余额校验码（余额，有效期，状态）")
    private String checkCode;

    @ApiModelProperty("密文")
    private String cardCheckCode;

    @ApiModelProperty("铺底金额")
    private BigDecimal deposit;

    @ApiModelProperty("会员名称")
    private String memberName;

    /**
     * Only null is checked, so any numeric value, zero included, passes.
     */
    @ApiModelProperty("绑定后的会员ID")
    @NotNull(message = "会员ID不能为空")
    private Long memberId;

    /**
     * Holds a two-character code from "00" to "06", kept as a String and not an enum.
     */
    @ApiModelProperty("[00]建卡[01]库存[02]发售[03]流通[04]挂失[05]冻结[06]作废")
    private String state;

    @ApiModelProperty("磁道信息")
    private String magTrack;

    @ApiModelProperty("创建渠道")
    private String createChannel;

    @ApiModelProperty("发售门店")
    private String soldStore;

    /**
     * This store ID is an Integer, while storeId below is a Long.
     */
    @ApiModelProperty("门店ID")
    private Integer orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("卡生效日期")
    private Date cardExpireStartTime;

    @ApiModelProperty("卡失效日期")
    private Date cardExpireEndTime;

    private String msgEncrypt;

    private String oldNew;

    private String isLock;

    private String bindPersonId;

    private String bindPersonName;

    private String bindStoreName;

    @ApiModelProperty("外部业务编号")
    private String recordNo;

    @ApiModelProperty("外部业务id")
    private Long recordId;

    /**
     * Takes "0" for a physical card and "1" for an electronic card.
     */
    @ApiModelProperty("是否电子0-实体,1-电子")
    private String electronFlag;

}
