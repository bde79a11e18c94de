/*
 * Pairs a consignee address code and a deliver address code with the freight rule that covers that
 * route.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equals and hashCode ignore BaseModel fields, so two ranges compare equal when their two
 * address codes and flowRuleId match.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class LogisticRangeVO extends BaseModel {

    /**
     * 接收人地址编码
     */
    @ApiModelProperty(name = "收货人地址", example = "00000")
    private String consigneeAddressCode;

    /**
     * 发送人地址编码
     */
    @ApiModelProperty(name = "送货人地址", example = "11111")
    private String deliverAddressCode;

    /**
     * 运费规则id
     */
    @ApiModelProperty(name = "运费规则id", example = "3")
    private Long flowRuleId;
}
