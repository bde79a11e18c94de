/*
 * Holds one card type's settings: its kind, codes, money amounts, yes/no flags, card-number rules
 * and audit details, with Lombok generating the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * By Lombok's default, the generated equals and hashCode compare only the fields declared in this
 * class, not those inherited from BaseModel.
 */
@Data
public class CardTypeDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "用于记录卡类型修改")
    private Long relatedId;

    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;

    @ApiModelProperty(value = "卡种名称")
    private String cardKindName;

    @ApiModelProperty(value = "卡类型")
    private String cardType;

    @ApiModelProperty(value = "卡类型编号")
    private String cardTypeCode;

    @ApiModelProperty(value = "卡编码（新）")
    private String cardCode;

    /**
     * BigDecimal keeps the deposit and the card fee as exact decimal amounts.
     */
    @ApiModelProperty(value = "铺底金额")
    private BigDecimal deposit;

    @ApiModelProperty(value = "卡费")
    private BigDecimal cardFee;

    @ApiModelProperty(value = "返券标记")
    private String rebateFlag;

    /**
     * Held as a String, unlike auditTime below, so its format is whatever the caller sends.
     */
    @ApiModelProperty(value = "有效期")
    private String expirationTime;

    /**
     * These four flags are strings, "0" for no and "1" for yes, not booleans.
     */
    @ApiModelProperty(value = "[0]否[1]是")
    private String allowReceiveRefuse;

    @ApiModelProperty(value = "[0]否[1]是")
    private String bindingMember;

    @ApiModelProperty(value = "[0]否[1]是")
    private String comsumeOnline;

    @ApiModelProperty(value = "[0]否[1]是")
    private String sendCoupon;

    /**
     * Each rule id is paired with a display name, and the physical-card and electronic-card rules
     * are kept separately.
     */
    @ApiModelProperty("关联定义的卡号规则")
    private Long concreteCardRuleId;

    @ApiModelProperty("实体卡号规则名称")
    private String concreteCardRuleName;

    @ApiModelProperty("关联定义的卡号规则")
    private Long eleCardRuleId;

    @ApiModelProperty("电子卡号规则名称")
    private String eleCardRuleName;

    /**
     * A fastjson JSONObject, so this type does not fix the auditor's fields.
     */
    @ApiModelProperty(value = "-审核人")
    private JSONObject auditor;

    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(value = "审核状态")
    private String audit;

    @ApiModelProperty("门店ID")
    private Long orgId;

    private String extendExpirationLimit;

    private String accountCode;
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

}
