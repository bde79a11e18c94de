/*
 * Consumption request that names the coupon by cardCode and the store by storeId, rather than by
 * instance and store codes.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 核销优惠券请求参数
 * </pre>
 *
 */
@ApiModel(value = "核销优惠券参数对象")
@Data
public class CouponConsumeRequestParam implements Serializable {
    @ApiModelProperty(value = "要核销的优惠券实例编码")
    private String cardCode;
    @ApiModelProperty(value = "核销门店编号")
    private String storeId;
    @ApiModelProperty(value = "订单编号")
    private String orderNum;
    /**
     * The amount stays text here; this class does no parsing or format check.
     */
    @ApiModelProperty(value = "核销金额")
    private String fee;

    private static final long serialVersionUID = 1L;
}
