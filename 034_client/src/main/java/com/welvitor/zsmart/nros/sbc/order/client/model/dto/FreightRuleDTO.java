package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运费规则
 */
@Data
public class FreightRuleDTO extends BaseModel {

    /**
     * 运费规定id
     */
    @ApiModelProperty(value = "运费规定id", required = false)
    private Long id;

    /**
     * 运费模板编码
     */
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    /**
     * 承运方
     */
    @ApiModelProperty(value = "承运方", example = "0")
    private Integer shipCode;

    /**
     * 固定运费
     */
    @ApiModelProperty(value = "固定运费", example = "20")
    private BigDecimal fixedCost;

    /**
     * 首件数量
     */
    @ApiModelProperty(value = "首件数量", example = "3")
    private BigDecimal firstPiece;
    /**
     * 首段运费
     */
    @ApiModelProperty(value = "首段运费", example = "10")
    private BigDecimal firstCost;

    /**
     * 价格区间下值
     */
    @ApiModelProperty(value = "价格区间下值", example = "0")
    private BigDecimal lowPrice;

    /**
     * 价格区间上值
     */
    @ApiModelProperty(value = "价格区间上值", example = "299")
    private BigDecimal highPrice;

    /**
     * 续段件数
     */
    @ApiModelProperty(value = "续段件数", example = "1")
    private BigDecimal secondPiece;

    /**
     * 续段运费
     */
    @ApiModelProperty(value = "续段运费", example = "1")
    private BigDecimal secondCost;

    /**
     * 适用的地址范围
     */
    private List<FreightRangeDTO> freightRangeDTOS;

}
