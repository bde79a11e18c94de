/*
 * Declares a type with no fields, methods or annotations.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

public class OrderWarehouseDTO {
}
