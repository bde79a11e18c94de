/*
 * Holds one card's details for a card operation, such as reporting a loss, invalidating a stock
 * card or checking one. Lombok generates the accessors, equals, hashCode and toString. Bean
 * Validation groups decide which fields are checked for each operation.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardLossReport;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckStockCard;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvalidStockCard;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class OperatedCardParam extends BaseModel implements Serializable {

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
     * Because groups are named, this check runs only when validating with InvalidStockCard or
     * CardLossReport, not under the default group.
     */
    @ApiModelProperty("卡号")
    @NotBlank(message = "卡号不能为空", groups = {InvalidStockCard.class, CardLossReport.class})
    private String cardNumber;

    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;

    @ApiModelProperty("余额")
    private BigDecimal balance;

    @ApiModelProperty("转移金额")
    private BigDecimal divertAmount;

    @ApiModelProperty("有效期")
    private Date expireDate;

    @ApiModelProperty("有效期")
    private Date newExpireDate;

    @ApiModelProperty("只有换并拆的时候该字段起作用[0]出卡[1]入卡")
    private String inOut;

    @ApiModelProperty("门店ID")
    private Long orgId;

    @ApiModelProperty("修改标记")
    private String updateFlag;

    private Integer sums;

    private String state;

    /**
     * Checked only when validating with the CheckStockCard group, so other operations may leave
     * the track empty.
     */
    @ApiModelProperty("磁道信息")
    @NotBlank(message = "磁道信息不能为空", groups = CheckStockCard.class)
    private String magTrack;

    /**
     * Fixed at 1 so serialization does not use a computed UID; changing it stops older serialized
     * instances from being read.
     */
    private static final long serialVersionUID = 1L;
}
