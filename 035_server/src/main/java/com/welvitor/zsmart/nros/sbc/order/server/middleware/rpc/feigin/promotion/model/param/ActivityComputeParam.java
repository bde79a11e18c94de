/*
 * Request sent to promotion computation: the orders of one merchant plus the activity codes and
 * coupon codes the user picked. Lombok generates accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ActivityComputeParam {
    @ApiModelProperty("同商家订单列表")
    private List<ComputeOrderParam> orderList;
    @ApiModelProperty("用户选定的活动编码列表")
    private List<String> activeCodeList;
    @ApiModelProperty("用户选定的优惠券编码列表（非运费券）")

    private List<String> couponCodeList;
}
