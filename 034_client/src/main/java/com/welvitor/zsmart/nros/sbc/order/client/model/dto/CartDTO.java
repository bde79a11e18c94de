/*
 * Holds a buyer's shopping cart as a plain data object: its lines as a list, the same lines keyed
 * by a Long id and grouped by a String promotion key, plus promotion records and the totals before
 * and after discounts. Nothing here keeps these views or totals consistent, so whoever fills the
 * cart must update them together.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@ApiModel(value = "购物车")
@Data
public class CartDTO {
    /**
     * 买家信息
     */
    @ApiModelProperty(value = "购买者ID(用户Id)", example = "100")
    private Long buyerID;

    /**
     * 购物车中包含的商品item信息列表
     */
    private List<CartLineDTO> cartLines;

    /**
     * 根据优惠信息活动的不同，以活动为分组划分cartItems
     */
    private Map<String, CartLineGroupDTO> cartLineGroups;

    /**
     * 商品行Map
     */
    private Map<Long, CartLineDTO> itemMap;

    /**
     * 商品原价总额
     */
    private BigDecimal originalTotalAmt;

    /**
     * 优惠活动记录
     */
    private List<OrderActiveRecordDTO> activeRecordList;

    /**
     * 商品优惠后总额
     */
    private BigDecimal realityTotalAmt;
}
