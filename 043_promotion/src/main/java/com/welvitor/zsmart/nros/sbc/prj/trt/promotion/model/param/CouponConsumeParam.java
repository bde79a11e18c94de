/*
 * Request body for consuming one coupon instance, naming the instance, the store and order it is
 * used in, and an optional channel and external order number.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 优惠券实例核销参数
 * </pre>
 *
 */
@ApiModel(value = "优惠券实例核销参数对象")
@Data
public class CouponConsumeParam extends BaseModel implements Serializable {
    /**
     * Required flags on these properties affect only the Swagger docs; no check in this class
     * enforces them.
     */
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;
    @ApiModelProperty(value = "核销门店", required = true)
    private String useStoreCode;
    @ApiModelProperty(value = "核销订单编码", required = true)
    private String orderCode;
    @ApiModelProperty(value = "核销渠道")
    private String consumeChannel;
    @ApiModelProperty(value = "外部订单编码")
    private String externalOrderNum;

    private static final long serialVersionUID = 1L;

}
