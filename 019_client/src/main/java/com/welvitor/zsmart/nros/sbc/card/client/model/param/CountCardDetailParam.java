/*
 * Holds one detail row of a card stocktake batch: a range of card numbers with its kind, type,
 * face value, count, keeper and store, plus processing and edit flags. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class CountCardDetailParam extends BaseModel {
    @ApiModelProperty("盘点批次ID")
    private Long cardBatchId;
    /**
     * Start and end card numbers are kept as strings, so any leading zeros in card numbers are
     * kept.
     */
    @ApiModelProperty("开始卡号")
    private String startNumber;
    @ApiModelProperty("结束卡号")
    private String endNumber;
    @ApiModelProperty("卡种")
    private String cardKind;
    /**
     * 卡类型id
     */
    @ApiModelProperty("卡类型Id")
    private Long cardTypeId;
    /**
     * 卡类型名称
     */
    @ApiModelProperty("卡类型")
    private String cardType;
    /**
     * BigDecimal keeps the face value exact, with no binary floating-point rounding.
     */
    @ApiModelProperty("面值金额")
    private BigDecimal cardValue;
    @ApiModelProperty("卡号段数量")
    private Long cardSums;
    @ApiModelProperty("处理标志")
    private String checkFlag;
    /**
     * 保管人id
     */
    @ApiModelProperty("保管人id")
    private Long keeperId;
    @ApiModelProperty("保管人")
    private String keeper;
    @ApiModelProperty("组装ID")
    private Integer orgId;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店ID")
    private Long storeId;
    @ApiModelProperty("明细修改标志")
    private String updateFlag;
    /**
     * storeName and departmentName have no Swagger description, unlike the other fields.
     */
    private String storeName;
    private String departmentName;
}
