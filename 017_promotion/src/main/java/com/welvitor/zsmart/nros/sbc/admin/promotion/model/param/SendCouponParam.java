/*
 * Request body for issuing a coupon from a template to the holder of a phone number, optionally
 * tagged with a channel, a receive type and a promotion ID. The required flags on phone and
 * templateId only document the API, because nothing here checks them.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 功能名称：发送优惠券实例参数对象
 */
@Data
@ApiModel(value = "发送优惠券实例参数对象")
public class SendCouponParam extends BaseModel implements Serializable {

    /**
     * 电话号码
     */
    @ApiModelProperty(value = "电话号码", required = true)
    private String phone;

    /**
     * 优惠券模板编码
     */
    @ApiModelProperty(value = "优惠券模板编码", required = true)
    private String templateId;

    /**
     * 发放渠道
     */
    @ApiModelProperty(value = "发放渠道")
    public String receiveChannel;
    /**
     * 发放类型
     */
    @ApiModelProperty(value = "发放类型")
    public String receiveType;

    /**
     * 营销活动ID
     */
    @ApiModelProperty(value = "营销活动ID")
    private Long promotionId;

    /**
     * Fixed serial version, so serialized instances are checked against this constant and not a
     * computed hash.
     */
    private static final long serialVersionUID = 1L;

}
