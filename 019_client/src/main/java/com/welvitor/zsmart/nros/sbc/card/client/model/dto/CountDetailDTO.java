/*
 * Carries one card stock-count row between layers: card kind, type and face value, the stock and
 * counted quantities with their difference, the keeper and the store, plus nested rows of the same
 * type in countDetailList. Lombok's @Data generates the accessors, equals, hashCode and toString,
 * while the Swagger annotations only label fields for the API documentation.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class CountDetailDTO extends BaseModel {

    @ApiModelProperty(value = "盘点批次ID")
    private Long countSerialId;

    @ApiModelProperty(value = "卡种Id")
    private Long cardKindId;

    @ApiModelProperty(value = "卡种")
    private String cardKind;

    @ApiModelProperty(value = "卡类型ID")
    private Long cardTypeId;

    @ApiModelProperty(value = "卡类型")
    private String cardType;

    @ApiModelProperty(value = "面值ID")
    private Long valueId;

    @ApiModelProperty(value = "面值")
    private BigDecimal parValue;

    @ApiModelProperty(value = "库存数量")
    private Long cardSums;

    @ApiModelProperty(value = "盘点数量")
    private Long countSums;

    @ApiModelProperty(value = "差异数量")
    private Long differNum;

    @ApiModelProperty(value = "保管人id")
    private Long keeperId;

    @ApiModelProperty(value = "保管人")
    private String keeper;

    @ApiModelProperty(value = "门店ID")
    private Long orgId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "损溢")
    private String overflow;

    @ApiModelProperty(value = "盘点明细")
    List<CountDetailDTO> countDetailList;

    @ApiModelProperty(value = "盘点批次编号")
    private String countSerialNo;

    private static final long serialVersionUID = 1L;

}
