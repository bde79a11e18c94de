package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 空白卡台账 BlankCardLedgeParam
 */
@Data
public class BlankCardLedgeParam extends BaseModel {

    /**
     * 卡种ID
     */
    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;

    /**
     * 卡种
     */
    @ApiModelProperty(value = "卡种")
    private String cardKind;

    /**
     * 卡类型ID
     */
    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;

    /**
     * 卡类型
     */
    @ApiModelProperty(value = "卡类型")
    private String cardType;

    /**
     * 面值ID
     */
    @ApiModelProperty(value = "面值ID")
    private Long valueId;

    /**
     * 面值
     */
    @ApiModelProperty(value = "面值")
    private BigDecimal parValue;

    /**
     * 卡数量
     */
    @ApiModelProperty(value = "卡数量")
    private Long cardSums;

    /**
     * 保管人ID
     */
    @ApiModelProperty(value = "保管人ID")
    private Long keeperId;

    /**
     * 保管人
     */
    @ApiModelProperty(value = "保管人")
    private String keeper;

    /**
     * 保管地点
     */
    @ApiModelProperty(value = "保管地点")
    private String storePlace;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Integer orgId;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

}
