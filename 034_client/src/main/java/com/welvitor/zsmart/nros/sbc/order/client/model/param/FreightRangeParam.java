/*
 * Carries the inputs for a freight lookup: consignee and deliverer address codes plus a freight
 * rule id, with Lombok generating the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FreightRangeParam extends BaseModel {

    @ApiModelProperty(name = "收货人地址",example = "00000")
    private String consigneeAddressCode;

    @ApiModelProperty(name = "送货人地址",example = "11111")
    private String deliverAddressCode;

    /**
     * Boxed Long, so it stays null when the caller leaves it out.
     */
    @ApiModelProperty(name = "运费规则id",example = "3")
    private Long flowRuleId;
}
