/*
 * Carries one freight rule of a template as a plain data object: a fixed cost, first-segment and
 * continuation-segment piece, weight, volume and cost values, a price band, and filters for member
 * level, channel, item type and destination. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and the Swagger annotations give each field a label and example
 * for the API docs.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data

public class LogisticRuleDTO extends BaseModel {

    @ApiModelProperty(value = "运费规定id", required = false)
    private Long id;

    /**
     * Holds the same kind of template code as LogisticTemplateDTO.freightTemplateNo, whose rule
     * list holds objects of this class.
     */
    @ApiModelProperty(value = "运费模板编码" , example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "承运方" , example = "0")
    private Integer shipType;

    @ApiModelProperty(value = "固定运费" , example = "20")
    private Float fixedCost;

    @ApiModelProperty(value = "首件数量" , example = "3")
    private Float firstPiece;

    @ApiModelProperty(value = "首段重量" , example = "5")
    private Float firstWeight;

    @ApiModelProperty(value = "首段体积" , example = "27")
    private Float firstVolume;

    @ApiModelProperty(value = "首段运费" , example = "10")
    private Float firstCost;

    /**
     * lowPrice and highPrice bound a price band, such as the examples 0 to 299.
     */
    @ApiModelProperty(value = "价格区间下值" , example = "0")
    private Float lowPrice;

    @ApiModelProperty(value = "价格区间上值" , example = "299")
    private Float highPrice;

    @ApiModelProperty(value = "续段件数" , example = "1")
    private Float secondPiece;

    @ApiModelProperty(value = "续段重量" , example = "1")
    private Float secondWeight;

    @ApiModelProperty(value = "续段体积" , example = "1")
    private Float secondVolume;

    @ApiModelProperty(value = "续段运费" , example = "1")
    private Float secondCost;

    @ApiModelProperty(value = "会员等级" , example = "2")
    private Byte memberLevel;

    /**
     * The label gives the channel codes as 1 ordinary, 2 discount purchase and 3 direct sales.
     */
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销" , example = "2")
    private Byte channel;

    @ApiModelProperty(value = "商品类型" , example = "1")
    private Integer itemType;

    @ApiModelProperty(value = "运费目的地主键" , example = "1")
    private Long rangeId;

    @ApiModelProperty(name = "收货人地址", example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name = "送货人地址", example = "11111")
    private String deliverAddressCode;

}
