/*
 * Pairs an item code and order line number with an Integer pre-sale flag, as a serializable holder
 * with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class JudgePreSaleDTO implements Serializable {

    private static final long serialVersionUID = 4733760708807719416L;

    /**
     * 物品编码
     */
    private String itemCode;

    /**
     * 订单行号
     */
    private String orderLineNo;

    /**
     * 是否预售
     */
    private Integer preSaleEnum;
}
