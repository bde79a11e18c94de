/*
 * Groups a freight template's code, name, carrier type and item type with its list of
 * LogisticRuleDTO rules; @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data

public class LogisticTemplateDTO extends BaseModel {

    @ApiModelProperty(value = "运费模板编码" , example = "123456789")
    private Long freightTemplateNo;

    @ApiModelProperty(value = "运费模板名称" , example = "江浙沪")
    private String freightTemplateName;

    @ApiModelProperty(value = "承运方" , example = "顺丰")
    private Integer shipType;

    @ApiModelProperty(value = "商品类型" , example = "1")
    private Integer itemType;

    /**
     * Has no Swagger label and stays null until it is set.
     */
    private List<LogisticRuleDTO> ruleDTOS;

}
