/*
 * Carries one row of card balance custody figures as a data transfer object, covering card
 * identity, activation count, balance and amount columns, and the store, department and
 * organization it belongs to. Lombok's @Data generates the accessors, and the Swagger labels
 * describe each field in the API docs.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor or validation is present, so any field, including the amounts, may be null.
 */
@Data
public class BalanceCustodialAccountDTO extends BaseModel {

    @ApiModelProperty(value = "卡号")
    private String cardNumber;

    @ApiModelProperty(value = "有效期")
    private Date expireDate;

    @ApiModelProperty(value = "卡激活数")
    private Integer activeNum;

    @ApiModelProperty(value = "发售余额")
    private BigDecimal saleBalance;

    /**
     * Unsold balance is split across this field and moveStoreBalance, separating cards not yet
     * moved to another store from moved ones.
     */
    @ApiModelProperty(value = "未发售未移库余额")
    private BigDecimal noSaleBalance;

    @ApiModelProperty(value = "未发售移库余额")
    private BigDecimal moveStoreBalance;

    @ApiModelProperty(value = "卡消费金额")
    private BigDecimal consumeAmount;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    @ApiModelProperty(value = "组织id")
    private Long orgId;

    @ApiModelProperty(value = "期初已发售卡余额")
    private BigDecimal beginSaleBalance;

    @ApiModelProperty(value = "当月已发售卡金额")
    private BigDecimal nowMonthSaleAmount;

    @ApiModelProperty(value = "库存建卡地点余额")
    private BigDecimal buildCardBalance;

    @ApiModelProperty(value = "库存领用地点余额")
    private BigDecimal claimCardBalance;

    @ApiModelProperty(value = "当月已发售卡消费金额")
    private BigDecimal nowMonthSaleConsumeAmount;

    @ApiModelProperty(value = "当月已发售卡作废金额")
    private BigDecimal nowMonthSaleInvalidAmount;

    @ApiModelProperty(value = "结存已发售卡的余额（不含库存卡）")
    private BigDecimal endSaleBalance;

    /**
     * Unlike endSaleBalance, this closing balance includes stock cards.
     */
    @ApiModelProperty(value = "结存卡的余额（含库存卡）")
    private BigDecimal endBalance;

}
