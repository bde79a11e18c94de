/*
 * Describes one payment-method line submitted when a deposit note is created: store, payment code
 * and name, and the received and expected amounts, which hold refunded amounts on returns.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosDemandNoteDetailAddDTO implements Serializable {

    @ApiModelProperty("门店编码")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("收款方式代码")
    private String paymentCode;

    @ApiModelProperty("收款方式名称")
    private String paymentName;

    @ApiModelProperty("实收金额(实退)")
    private BigDecimal actualAmount;

    @ApiModelProperty("应收金额(应退)")
    private BigDecimal salesAmount;

    /**
     * A Boolean wrapper, so it may be null when unset.
     */
    @ApiModelProperty("是否线下方式")
    private Boolean isOffline;
}
