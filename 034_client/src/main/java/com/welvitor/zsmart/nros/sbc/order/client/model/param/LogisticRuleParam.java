/*
 * Holds one freight rule as an API request parameter: a carrier, a fixed cost, first-segment and
 * continuation-segment thresholds and costs by piece, weight and volume, a price range, and member
 * level, channel, item type and address filters. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Swagger reads the annotations for the API docs.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class LogisticRuleParam extends BaseModel {

    /**
     * Marked as not required in the API docs, so a request may leave it out.
     */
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
     * Together with highPrice this bounds a price range; the examples give 0 to 299.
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
     * Unlike the other segment measures, which are Float, this one is a BigDecimal.
     */
    @ApiModelProperty(value = "续段体积", example = "1")
    private BigDecimal secondVolume;

    @ApiModelProperty(value = "续段运费", example = "1")
    private Float secondCost;

    @ApiModelProperty(value = "会员等级", example = "2")
    private Byte memberLevel;

    /**
     * Codes per the label: 1 ordinary, 2 hui-gou, 3 direct sales.
     */
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", example = "2")
    private Byte channel;

    @ApiModelProperty(value = "商品类型", example = "1")
    private Integer itemType;

    @ApiModelProperty(name="收货人地址" ,example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name="送货人地址",example = "11111")
    private String deliverAddressCode;

    @ApiModelProperty(name="range主键",example = "11")
    private Long rangeId;

}
