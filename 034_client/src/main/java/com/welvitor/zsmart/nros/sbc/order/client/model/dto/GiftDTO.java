/*
 * Holds one gift item of an order with its SKU, price, quantity, cost-sharing settings and source
 * promotion; Lombok generates accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GiftDTO {
    private String skuCode;
    private Long originalPrice;
    private String name;
    private Integer quantity;

    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Long conditionId;
    /**
     * Being static, this field gets no Lombok accessor.
     */
    private static final long serialVersionUID = 1L;
    private String activeType;
    private String activeName;
    private String activeCode;

    private String discountName;

}
