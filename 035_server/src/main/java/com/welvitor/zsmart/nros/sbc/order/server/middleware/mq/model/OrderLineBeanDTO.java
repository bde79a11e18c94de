/*
 * Data holder for one order line, with the line id, SKU code and unit quantity; Lombok generates
 * its accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderLineBeanDTO {

    private Long orderLineId;
    private BigDecimal skuUnitQuantity;
    private String skuCode;
}
