/*
 * Carries one freight template between client and server: its number, name, carrier code and
 * pricing method, with its FreightRuleParam list holding each rule's costs, piece counts and price
 * ranges.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class FreightTemplateParam extends BaseModel {

    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "运费模板名称", example = "江浙沪")
    private String freightTemplateName;

    @ApiModelProperty(value = "承运方", example = "顺丰")
    private Integer shipCode;

    @ApiModelProperty(value = "计价方式", example = "1")
    private Integer valuationType;

    /**
     * Holds a text form of valuationType; Lombok gives it plain accessors, and nothing here keeps
     * the two fields in step.
     */
    private String valuationTypeDesc;

    private List<FreightRuleParam> ruleList;
}
