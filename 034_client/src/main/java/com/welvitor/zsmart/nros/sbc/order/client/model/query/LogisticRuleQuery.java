/*
 * Filters for freight rules that mirror a rule's shape: first-segment and continuation amounts for
 * piece, weight, volume and cost, a fixed cost, a price band, member level, channel and item type.
 * Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class LogisticRuleQuery extends BaseQuery {

    @ApiModelProperty(value = "运费规定id", required = false)
    private Long id;

    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "承运方", example = "0")
    private Integer shipType;

    @ApiModelProperty(value = "固定运费", example = "20")
    private Float fixedCost;

    @ApiModelProperty(value = "首件数量", example = "3")
    private Float firstPiece;

    @ApiModelProperty(value = "首段重量", example = "5")
    private Float firstWeight;

    @ApiModelProperty(value = "首段体积", example = "27")
    private Float firstVolume;

    @ApiModelProperty(value = "首段运费", example = "10")
    private Float firstCost;

    /**
     * lowPrice and highPrice bound a price band, as the examples 0 and 299 show.
     */
    @ApiModelProperty(value = "价格区间下值", example = "0")
    private Float lowPrice;

    @ApiModelProperty(value = "价格区间上值", example = "299")
    private Float highPrice;

    @ApiModelProperty(value = "续段件数", example = "1")
    private Float secondPiece;

    @ApiModelProperty(value = "续段重量", example = "1")
    private Float secondWeight;

    /**
     * Unlike the other amounts, which are Float, the continuation volume is a BigDecimal, so
     * callers must set it with that type.
     */
    @ApiModelProperty(value = "续段体积", example = "1")
    private BigDecimal secondVolume;

    @ApiModelProperty(value = "续段运费", example = "1")
    private Float secondCost;

    /**
     * memberLevel and channel are Byte, so their codes must lie within -128 to 127.
     */
    @ApiModelProperty(value = "会员等级", example = "2")
    private Byte memberLevel;

    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", example = "2")
    private Byte channel;

    @ApiModelProperty(value = "商品类型", example = "1")
    private Integer itemType;

}
