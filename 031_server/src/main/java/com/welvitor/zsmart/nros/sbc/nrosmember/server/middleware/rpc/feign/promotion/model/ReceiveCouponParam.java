/*
 * Request body for receiving coupons, naming the member, the coupon batch codes and optional
 * channel and activity codes. Lombok generates accessors, and equality ignores the inherited
 * base-model fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("领取优惠券参数对象")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ReceiveCouponParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Required, together with the member name and the coupon batch code list.
     */
    @ApiModelProperty(value = "会员ID", required = true)
    public Long memberId;

    @ApiModelProperty(value = "会员名称", required = true)
    public String memberName;

    /**
     * Holds batch codes, one or more coupon batches to receive from in a single call.
     */
    @ApiModelProperty(value = "优惠券批次编码列表", required = true)
    public List<String> couponCodeList;

    @ApiModelProperty(value = "领取渠道")
    public String receiveChannel;

    /**
     * Optional; unlike the other fields it is private, so it is reached only through the generated
     * accessors.
     */
    @ApiModelProperty(value = "活动编码")
    private String activeCode;

}
