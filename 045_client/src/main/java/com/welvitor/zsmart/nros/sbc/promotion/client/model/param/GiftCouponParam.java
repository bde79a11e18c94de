/*
 * Request payload describing one coupon to hand out as a gift, with code, name, type, face amount
 * and count; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 返券实例
 *
 */
@ApiModel("返券参数对象")
@Data
public class GiftCouponParam extends BaseModel implements Serializable {
    @ApiModelProperty(value = "优惠券编码", example = "优惠券编码")
    private String couponCode;
    @ApiModelProperty(value = "优惠券名称", example = "优惠券名称")
    private String couponName;
    @ApiModelProperty(value = "优惠券类型", example = "优惠券类型")
    private String couponType;
    @ApiModelProperty(value = "优惠券面额", example = "优惠券面额")
    private Long couponAmt;
    @ApiModelProperty(value = "数量", example = "数量")
    private Integer quantity;
    /**
     * Ties this coupon to a promotion condition by ID, the same field GiftParam carries for gift
     * items.
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;
    /**
     * Fixed at 1L, so adding or removing fields does not change the serialized version ID.
     */
    private static final long serialVersionUID = 1L;
}
