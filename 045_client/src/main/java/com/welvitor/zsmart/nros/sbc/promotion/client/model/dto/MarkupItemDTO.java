/*
 * Carries one markup item line's identifiers, counter, quantity and several prices as a plain data
 * holder with no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all fields.
 */
@Data
public class MarkupItemDTO {

    /** 商品ID*/
    private String itemCode;
    /** 商品名*/
    private String itemName;
    /**柜台*/
    private String counterCode;
    /**加价价格*/
    private BigDecimal markupPrice;
    /**原价*/
    private BigDecimal originalPrice;
    /**总价*/
    private BigDecimal totalPrice;
    /**数量*/
    private Double number;
    /**优惠价*/
    private BigDecimal preferentialPrice;
    /**实付价*/
    private BigDecimal paidPrice;
}
