/*
 * Pairs a type flag with an order and a reverse-order payload, using Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

@Data
public class ProducerDTO {

    /**
     * 订单类型标志
     */
    private String type;
    /**
     * 订单DTO
     */
    private OrderDTO orderDTO;

    /**
     * 逆向单DTO
     */
    private ReverseOrderDTO reverseOrderDTO;

}
