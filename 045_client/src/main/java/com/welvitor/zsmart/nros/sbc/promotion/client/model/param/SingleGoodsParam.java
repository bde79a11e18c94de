/*
 * Input for one single-goods promotion entry: SKU and name, the original price in fen and its
 * yuan-string form, unit, cost-sharing mode and value, per-order and total quantity limits, the
 * owning promotion and rule, and an optional nested RuleSaveParam. @Data generates every accessor
 * except setOriginalPriceStr. That method keeps originalPrice in step with the string, and equals
 * and hashCode include both price fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能名称：单品参数对象
 */
@Data
@ApiModel("单品参数对象")
public class SingleGoodsParam extends BaseModel implements Serializable {

    /**
     * 商品SKU
     */
    @ApiModelProperty(value = "商品SKU", example = "商品SKU")
    private String skuCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称", example = "商品名称")
    private String skuName;

    /**
     * SKU最小库存单位价格
     */
    @ApiModelProperty(value = "SKU最小库存单位价格", example = "SKU最小库存单位价格")
    private Long originalPrice;

    /**
     * SKU最小库存单位价格（元）
     */
    @ApiModelProperty(value = "SKU最小库存单位价格（元）", example = "SKU最小库存单位价格（元）")
    private String originalPriceStr;

    /**
     * 设置价格（元），非空时同步换算为分写入 originalPrice
     */
    public void setOriginalPriceStr(String originalPriceStr) {
        // The raw string is kept even when blank, so getOriginalPriceStr returns exactly what was
        // set.
        this.originalPriceStr = originalPriceStr;
        // isNotBlank also skips whitespace-only input, leaving any earlier originalPrice. Setter
        // order decides the result: a setOriginalPrice call after this one replaces the converted
        // value, and one before it is overwritten.
        if (StringUtils.isNotBlank(this.originalPriceStr)) {
            this.originalPrice = AmountUtils.changeY2F(this.originalPriceStr);
        }
    }

    /**
     * 单位ID
     */
    @ApiModelProperty(value = "单位ID", example = "单位ID")
    private Long unitId;

    /**
     * 单位名称
     */
    @ApiModelProperty(value = "单位名称", example = "单位名称")
    private String unitName;

    /**
     * 成本分担模式
     */
    @ApiModelProperty(value = "成本分担模式", example = "成本分担模式:[1]进价差,[2]售价差,[3]新扣率,[4]保毛利率,[5]固定金额")
    private String costSharingMode;

    /**
     * 成本分担值
     */
    @ApiModelProperty(value = "成本分担值", example = "成本分担值（%）")
    private BigDecimal costSharingValue;

    /**
     * 订单限购数量
     */
    @ApiModelProperty(value = "订单限购数量", example = "订单限购数量")
    private Integer orderQuantityLimit;

    /**
     * 总限购数量
     */
    @ApiModelProperty(value = "总限购数量", example = "总限购数量")
    private Integer totalQuantityLimit;

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID", example = "活动ID")
    private Long promotionId;

    /**
     * 规则ID
     */
    @ApiModelProperty(value = "规则ID", example = "规则ID")
    private Long ruleId;

    /**
     * 规则名称
     */
    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String ruleName;

    private static final long serialVersionUID = 1L;

    /**
     * 规则参数对象
     */
    private RuleSaveParam ruleSaveParam;

}
