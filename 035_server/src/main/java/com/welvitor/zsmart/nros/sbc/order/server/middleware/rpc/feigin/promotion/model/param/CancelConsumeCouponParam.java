/*
 * Request asking the promotion service to cancel the consumption of one coupon instance,
 * identified by its instance code. Lombok supplies a builder, an all-args and a no-args
 * constructor, and accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 取消核销实例优惠券 参数
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("取消核销优惠券实例参数对象")
public class CancelConsumeCouponParam extends BaseModel implements Serializable {

    /**
     * Fixed serial version keeps serialized forms readable across builds while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 优惠券实例编码
     */
    @ApiModelProperty(value = "优惠券实例编码" ,required = true)
    private String instanceCode;

}
