/*
 * Request to consume one coupon instance. Swagger marks the instance, store and order codes as
 * required, but only as documentation. Channel, store name, external order number, sending and
 * consuming user ids, and a verify code are optional and carry no Swagger text.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "优惠券实例核销参数对象")
public class CouponConsumeParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;
    @ApiModelProperty(value = "核销门店编码", required = true)
    private String useStoreCode;
    @ApiModelProperty(value = "核销订单编码", required = true)
    private String orderCode;
    @ApiModelProperty(value = "核销渠道")
    private String consumeChannel;


    private String storeName;

    private String externalOrderNum;

    private Long sendUserId;

    private String sendUserName;

    private Long consumeUserId;

    private String verifyCode;
}
