/*
 * Carries one freight template between layers: its number, name, carrier code, pricing-method code
 * with a text description, a modification Date, a last-modified string with a yyyy-MM-dd HH:mm:ss
 * pattern, and the template's rules. Nothing here computes or checks these values; Lombok
 * generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class FreightTemplateDTO extends BaseModel {
    /**
     * 运费模板编码
     */
    @ApiModelProperty(value = "运费模板编码", example = "123456789")
    private Long freightTemplateNo;

    /**
     * 模板名称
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
    @ApiModelProperty(value = "计价方式", example = "1")
    private Integer valuationType;

    /**
     *  计价方式描述
     */
    private String valuationTypeDesc;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间", example = "1")
    private Date gmtModify;

    /**
     * 最后修改时间
     */
    @ApiModelProperty(value = "最后修改时间", example = "1")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String lastModify;

    /**
     * The generated getter and setter pass this list reference through without copying it, so
     * callers share one list.
     */
    private List<FreightRuleDTO> ruleDTOS;
}
