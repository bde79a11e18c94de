/*
 * Holds one blank-card stock row: card kind, card type and face value, the number of cards, their
 * keeper, and the store and department holding them. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class BlankCardLedgeDTO extends BaseModel {
    @ApiModelProperty(value = "卡种ID")
    private Long cardKindId;
    @ApiModelProperty(value = "卡种")
    private String cardKind;
    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;
    @ApiModelProperty(value = "卡类型")
    private String cardType;
    @ApiModelProperty(value = "面值ID")
    private Long valueId;
    @ApiModelProperty(value = "面值代码")
    private String code;
    @ApiModelProperty(value = "面值")
    private BigDecimal parValue;
    /**
     * Card count for this kind, type and face value; as a Long wrapper it is null until set.
     */
    @ApiModelProperty(value = "卡数量")
    private Long cardSums;
    @ApiModelProperty(value = "保管人ID")
    private Long keeperId;
    @ApiModelProperty(value = "保管人")
    private String keeper;
    @ApiModelProperty(value = "门店ID")
    private Long orgId;
    /**
     * Keeper data as a fastjson array, held alongside the scalar keeperId and keeper fields;
     * nothing here keeps the two in step.
     */
    @ApiModelProperty(value = "保管人字段为JSON类型")
    private JSONArray keeperJson;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "部门ID")
    private Long departmentId;
    @ApiModelProperty(value = "部门名称")
    private String departmentName;
}
