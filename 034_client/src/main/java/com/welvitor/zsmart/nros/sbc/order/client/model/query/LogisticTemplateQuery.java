/*
 * Query filter for freight templates, selected by template number, template name or carrier code,
 * with the common query fields inherited from BaseQuery; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class LogisticTemplateQuery extends BaseQuery {
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "运费模板名称", example = "江浙沪")
    private String freightTemplateName;

    @ApiModelProperty(value = "承运方", example = "顺丰")
    private Integer shipType;
}
