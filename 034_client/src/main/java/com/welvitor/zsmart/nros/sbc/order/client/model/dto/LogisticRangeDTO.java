/*
 * Carries consignee and deliverer address codes plus a rule id, inheriting BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok's equals and hashCode here compare only these three fields, not the inherited BaseModel
 * state.
 */
@Data
public class LogisticRangeDTO extends BaseModel {


    @ApiModelProperty(name = "收货人地址", example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name = "送货人地址", example = "11111")
    private String deliverAddressCode;

    @ApiModelProperty(name = "运费规则id", example = "3")
    private Long flowRuleId;


}
