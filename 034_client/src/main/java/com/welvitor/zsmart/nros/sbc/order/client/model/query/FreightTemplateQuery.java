/*
 * Holds the filter fields of a freight template query (template code, name, carrier code and
 * valuation type), with Lombok generating the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * valuationTypeDesc is the only field without ApiModelProperty, so Swagger shows it with no
 * description or example.
 */
@Data
public class FreightTemplateQuery extends BaseQuery {
    /**
     * 运费模板编码
     */
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    /**
     * 运费模板名称
     */
    @ApiModelProperty(value = "运费模板名称", example = "江浙沪")
    private String freightTemplateName;

    /**
     * 承运方
     */
    @ApiModelProperty(value = "承运方", example = "顺丰")
    private Integer shipCode;

    /**
     * 计价方式
     */
    @ApiModelProperty(value = "计价方式", example = "0")
    private Integer valuationType;

    /**
     * 计价方式描述
     */
    private String valuationTypeDesc;
}
