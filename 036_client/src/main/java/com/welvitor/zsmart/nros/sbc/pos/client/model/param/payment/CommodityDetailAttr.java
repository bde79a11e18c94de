/*
 * Holds one commodity's code, name, optional description and total received amount for a payment
 * request.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors and equals; commoditySum compares by BigDecimal.equals, so 1.0 and
 * 1.00 differ.
 */
@Data
public class CommodityDetailAttr {
    /**
     * 商品编码
     */
    private String commodityId;
    /**
     * 总实收金额（包含折扣金额，优惠金额）
     */
    private BigDecimal commoditySum;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     * 商品描述（非必填）
     */
    private String commodityDesc;

}
