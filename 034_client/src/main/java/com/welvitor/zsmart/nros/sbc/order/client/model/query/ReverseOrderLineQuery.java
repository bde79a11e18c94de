/*
 * Query object holding filter values for the lines of a return or exchange order. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString. It also inherits whatever
 * BaseQuery declares.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReverseOrderLineQuery extends BaseQuery {


    @ApiModelProperty("退换货单号")
    private Long reverseOrderNo;

    @ApiModelProperty("商品的sku")
    private String skuCode;

    /**
     * Money and quantity fields are BigDecimal, so the generated equals is scale-sensitive: 2.0
     * and 2.00 make two queries unequal.
     */
    @ApiModelProperty("商品数量")
    private BigDecimal skuQuantity;

    @ApiModelProperty("sku商品价格")
    private BigDecimal skuPrice;

    @ApiModelProperty("实际sku价格")
    private BigDecimal actualPrice;

    @ApiModelProperty("总价格")
    private BigDecimal amount;

    @ApiModelProperty("实际总价格")
    private BigDecimal actualAmount;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("卖家ID(商家ID)")
    private Long sellerId;

    @ApiModelProperty("买家ID")
    private Long buyerId;

    @ApiModelProperty("应退劵")
    private BigDecimal payTicket;

    @ApiModelProperty("总退劵")
    private BigDecimal totalPayTicket;

    @ApiModelProperty("打包属性")
    private Long packingUnit;

    @ApiModelProperty(value = "value=商品品类ID")
    private Long classId;

    /**
     * hidden = true only drops this field from the Swagger model docs; it still gets accessors and
     * binds like the other fields.
     */
    @ApiModelProperty(value = "换算单位的数量", hidden = true)
    private BigDecimal skuUnitQuantity;

}
