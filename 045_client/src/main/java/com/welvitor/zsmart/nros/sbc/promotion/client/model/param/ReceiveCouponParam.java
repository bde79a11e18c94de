/*
 * Request body for a member claiming coupons: who is claiming, which coupon batch codes to claim,
 * and optionally the claim channel and activity code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 领取优惠券参数对象
 */

@Data
@ApiModel(value = "领取优惠券参数对象")
public class ReceiveCouponParam extends BaseModel implements Serializable {

    /**
     * The required flags only shape the Swagger docs; nothing here rejects null. Lombok still
     * generates accessors for these public fields.
     */
    @ApiModelProperty(value = "会员ID",required = true)
    public Long memberId;   // 会员ID

    @ApiModelProperty(value = "会员名称",required = true)
    public String memberName;   // 会员名称

    @ApiModelProperty(value = "优惠券批次编码列表",required = true)
    public List<String> couponCodeList;   // 优惠券编码列表

    @ApiModelProperty(value = "领取渠道")
    public String receiveChannel;      //领取渠道

    @ApiModelProperty(value = "活动编码")
    private String activeCode;  //活动编码

    private static final long serialVersionUID = 1L;
}
