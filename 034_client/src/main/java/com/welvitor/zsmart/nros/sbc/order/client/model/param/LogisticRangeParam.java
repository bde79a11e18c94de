/*
 * Carries the consignee and deliverer address codes plus a freight rule id for a logistics range
 * request, with Swagger annotations giving each field a display name and an example value.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * By Lombok's default, the generated equals and hashCode compare only these three fields and
 * ignore BaseModel state.
 */
@Data
public class LogisticRangeParam extends BaseModel{

    /**
     * 收货人地址
     *
     */
    @ApiModelProperty(name = "收货人地址",example = "00000")
    private String consigneeAddressCode;

    /**
     * 送货人地址
     *
     */
    @ApiModelProperty(name = "送货人地址",example = "11111")
    private String deliverAddressCode;

    /**
     * 运费规则id
     */
    @ApiModelProperty(name = "运费规则id",example = "3")
    private Long flowRuleId;
}
