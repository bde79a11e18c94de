/*
 * Request body naming one coupon instance whose consumption is cancelled; Lombok @Data generates
 * its accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 取消核销优惠券实例参数
 * </pre>
 *
 */
@ApiModel(value = "取消核销优惠券实例参数对象")
@Data
public class CancelConsumeCouponParam extends BaseModel implements Serializable {
    /**
     * The required flag only marks the Swagger docs; nothing here rejects a null code.
     */
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;

    private static final long serialVersionUID = 1L;

}
