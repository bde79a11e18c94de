/*
 * Describes one promotion's discount on a price: the discounted and standard prices, the rate, and
 * integer codes for the discount's category and method, linked to the promotion by its code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class DiscountInfoDTO implements Serializable {

    private static final long serialVersionUID = -4379195489895233426L;

    /**
     * 关联的促销编码
     */
    private String recordCode;
    /**
     * 折后价
     */
    private BigDecimal disPriceDis;
    /**
     * 标准价
     */
    private BigDecimal normalPriceDis;
    /**
     * 折扣
     */
    private Double discountRate;
    /**
     * 折扣分类
     */
    private Integer discountType;
    /**
     * 折扣方式
     */
    private Integer discountSymbol;
}
