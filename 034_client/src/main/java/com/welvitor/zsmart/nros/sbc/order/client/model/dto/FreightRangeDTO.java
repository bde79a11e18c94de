/*
 * Holds one receiving and sending address-code pair that a freight rule applies to; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 运费规则适用的地址范围
 */
@Data
public class FreightRangeDTO extends BaseModel {
    @ApiModelProperty(name = "收货人地址", example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name = "送货人地址", example = "11111")
    private String deliverAddressCode;

    /**
     * Id of the freight rule this range belongs to; FreightRuleDTO also nests these ranges in its
     * freightRangeDTOS list.
     */
    @ApiModelProperty(name = "运费规则id", example = "3")
    private Long flowRuleId;
}
