package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 整单退款调整入参
 */
@Data
public class RectifyAmountInfoDTO {
    /**
     * 门店ID
     */
    private Long storeId;
    /**
     * 档口ID
     */
    private Long bunkId;
    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 调整金额
     */
    private BigDecimal rectifyAmount;
}
