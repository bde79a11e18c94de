/*
 * Lombok-generated mutable holder linking a child SKU code to an order line ID.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import lombok.Data;

@Data
public class ChildSkuBean {

    private String skuCode;

    private Long orderLineId;
}
