/*
 * Carries one order line's pricing data as a plain bean: order and line numbers, grouping code and
 * count, item and counter codes, and several BigDecimal amounts, with no behaviour of its own.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields; every field is
 * a reference type, so unset values stay null, and the weight is a Double, not a BigDecimal.
 */
@Data
public class TmpOrderMarkUpDetail {

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单商品行编号
     */
    private String orderLineNo;

    /**
     * 组合编码
     */
    private String groupCode;

    /**
     * 组合条数
     */
    private Integer groupNum;

    /**
     * 规格编码
     */
    private String itemCode;

    /**
     * 规格名称
     */
    private String itemName;

    /**
     * 柜组编码
     */
    private String counterCode;

    /**
     * 营销价
     */
    private BigDecimal markupPrice;

    /**
     * 实际数量
     */
    private BigDecimal actualNum;

    /**
     * 原价
     */
    private BigDecimal originalPrice;

    /**
     * 商品实收总额
     */
    private BigDecimal totalPrice;

    /**
     * 权重
     */
    private Double number;

    /**
     * 优惠价格
     */
    private BigDecimal preferentialPrice;

    /**
     * 实收单价
     */
    private BigDecimal paidPrice;

}
