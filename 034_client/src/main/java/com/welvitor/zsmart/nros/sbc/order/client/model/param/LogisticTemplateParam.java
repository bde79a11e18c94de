/*
 * Bundles a freight template's code, name, carrier and item type with its list of rule parameters,
 * so one request carries a template and all its rules.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class LogisticTemplateParam extends BaseModel {

    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;


    @ApiModelProperty(value = "运费模板名称", example = "江浙沪")
    private String freightTemplateName;

    @ApiModelProperty(value = "承运方", example = "顺丰")
    private Integer shipType;


    @ApiModelProperty(value = "商品类型", example = "1")
    private Integer itemType;

    /**
     * Each element also has its own freightTemplateNo and shipType fields.
     */
    private List<LogisticRuleParam> ruleParamList;
}
