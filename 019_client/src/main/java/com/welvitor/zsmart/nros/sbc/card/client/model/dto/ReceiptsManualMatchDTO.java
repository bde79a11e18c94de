/*
 * Serializable DTO for manually matching one check or wire-transfer document against a bank
 * serial, carrying the customer's deposit figures. Lombok builds the accessors and both
 * constructors. @EqualsAndHashCode(callSuper = true) folds BaseModel's fields into equality.
 * @Slf4j adds a static logger that stays out of the constructors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * 人工匹配单据信息dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@Slf4j
public class ReceiptsManualMatchDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 4129446465975150967L;
    // 单据id
    private String receiptsId;
    /**
     * The generated all-args constructor takes parameters in field declaration order, so moving or
     * inserting a field shifts every positional caller.
     */
    private String recordNo;
    @ApiModelProperty(value = "用以记录支票单号，电汇没有号码")
    private String registerCode;
    // 单据单号
    private String receiptsDocNo;
    /**
     * The type codes are plain strings and nothing here checks them, so any value is accepted.
     */
    @ApiModelProperty(value = "单据类型-zp:支票-dh:电汇")
    private String receiptsType;
    @ApiModelProperty(value = "客户id")
    private Long customerId;
    @ApiModelProperty(value = "客户姓名")
    private String customerName;
    @ApiModelProperty(value = "客户电话")
    private String customerPhone;
    /**
     * Equality uses BigDecimal.equals, which compares scale, so amounts 1.0 and 1.00 make two DTOs
     * unequal.
     */
    @ApiModelProperty(value = "已使用押金")
    private BigDecimal depositUsed;
    @ApiModelProperty(value = "可用押金")
    private BigDecimal depositAvailable;

    @ApiModelProperty(value = "冻结押金金额")
    private BigDecimal frozenDepositAmount;
    // 对应的银行流水号
    @ApiModelProperty(value = "银行流水号id")
    private Long bankSerialId;
    @ApiModelProperty(value = "银行流水号")
    private String bankSerialNo;
}
