/*
 * Query filter for single-goods promotion entries by SKU code and name, cost-sharing mode and
 * value, per-order and total limits, promotion id, rule id and rule name. It has none of
 * SingleGoodsParam's price, unit or nested-rule fields. @Data's equals and hashCode cover only
 * these declared fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("单品查询参数对象")
public class SingleGoodsQuery extends BaseQuery implements Serializable{

    @ApiModelProperty(value = "商品SKU", example = "商品SKU")
    private String skuCode;

    @ApiModelProperty(value = "商品名称", example = "商品名称")
    private String skuName;

    @ApiModelProperty(value = "成本分担模式", example = "成本分担模式:[1]进价差,[2]售价差,[3]新扣率,[4]保毛利率,[5]固定金额")
    private String costSharingMode;

    @ApiModelProperty(value = "成本分担值", example = "成本分担值（%）")
    private BigDecimal costSharingValue;

    @ApiModelProperty(value = "订单限购数量", example = "订单限购数量")
    private Integer orderQuantityLimit;

    @ApiModelProperty(value = "总限购数量", example = "总限购数量")
    private Integer totalQuantityLimit;

    @ApiModelProperty(value = "活动ID", example = "活动ID")
    private Long promotionId;

    @ApiModelProperty(value = "规则ID", example = "规则ID")
    private Long ruleId;

    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String ruleName;

    private static final long serialVersionUID = 1L;

}
