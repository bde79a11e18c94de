/*
 * Parameter object holding one card's details within an operated-card record, with Lombok @Data
 * generating its accessors, equals, hashCode and toString. Its two constraints apply only to their
 * named validation groups, so validating with the default group checks neither of them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardLossReport;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckStockCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvalidStockCard;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;

/**
 *
 * 外键关联单据表
 *
 */
@Data
public class TopicOperatedCardParam extends BaseModel implements Serializable {

    @ApiModelProperty("外键关联操作记录")
    private Long recordId;
    private String maintainSale;
    private String recordNo;

    private Long cardKindId;
    @ApiModelProperty("卡种名称")
    private String cardKindName;
    @ApiModelProperty("卡类型ID")
    private Long cardTypeId;
    @ApiModelProperty("卡种类型名称")
    private String cardTypeName;
    /**
     * Checked only when validating with the InvalidStockCard or CardLossReport group, where null,
     * empty or whitespace-only values are rejected.
     */
    @ApiModelProperty("卡号")
    @NotBlank(message = "卡号不能为空",groups = {InvalidStockCard.class, CardLossReport.class})
    private String cardNumber;
    @ApiModelProperty("余额")
    private BigDecimal balance;
    @ApiModelProperty("转移金额")
    private BigDecimal divertAmount;
    @ApiModelProperty("有效期")
    private Date expireDate;
    @ApiModelProperty("有效期")
    private Date newExpireDate;
    @ApiModelProperty("只有换卡的时候该字段起作用[0]出卡[1]入卡")
    private String inOut;
    @ApiModelProperty("门店ID")
    private Long orgId;
    @ApiModelProperty("修改标记")
    private String updateFlag;

    private Integer sums;
    private String state;
    /**
     * Required only under the CheckStockCard group and ignored by the other groups.
     */
    @ApiModelProperty("磁道信息")
    @NotBlank(message = "磁道信息不能为空", groups = CheckStockCard.class)
    private String magTrack;
    @ApiModelProperty("卡发售门店")
    private Long soldStoreId;
    @ApiModelProperty("卡的保管id")
    private Long departmentId;


    /**
     * Fixed so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
