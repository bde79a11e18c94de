/*
 * Holds the fields a client sends when saving a coupon, with Lombok generating getters, setters,
 * equals, hashCode, toString and a no-argument constructor, and Swagger annotations describing
 * each field for API docs. No field is validated here; the rules in the annotation text, such as
 * which date or day count goes with each validity type, are left to whatever code reads this
 * object.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class CouponSaveParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "优惠券编码")
    private String couponCode;
    @ApiModelProperty(value = "优惠券名称")
    private String couponName;
    /**
     * Coupon type is a string code, not an enum, so any value is accepted; the annotation lists 1,
     * 2, 3, 4 and 7.
     */
    @ApiModelProperty(value = "优惠券类型",example = "优惠券类型:[1]满折券,[2]满减券,[3]满赠券,[4]满换券,[7]运费券")
    private String couponType;
    @ApiModelProperty(value = "优惠券详情")
    private String couponDetail;
    /**
     * Flag held as the string "1" or "0", not a boolean.
     */
    @ApiModelProperty(value = "是否限制发放数量",example = "是否限制发放数量:1:是 0 :否")
    private String isLimitQuantity;
    @ApiModelProperty(value = "优惠券面额")
    private Long couponAmt;
    @ApiModelProperty(value = "总数量")
    private Integer quantity;
    @ApiModelProperty(value =  "每人限领券数量" ,required = true)
    private Integer getLimit;
    @ApiModelProperty(value =  "是否支持全部门店",example = "是否支持全部门店:1:是 0 :否")
    private String useAllLocations;
    @ApiModelProperty(value =  "发券门店组编码列表" )
    private JSONArray storeCode;
    @ApiModelProperty(value =  "开始领取时间" )
    private Date startTime;
    @ApiModelProperty(value =  "领取截止时间" )
    private Date receiveEndTime;
    /**
     * Selects which of the two following fields applies: 1 uses useEndTime, 2 uses fixedTerm.
     */
    @ApiModelProperty(value = "有效期类型",example = "有效期类型:[1]指定日期截止,[2]指定领取后有效天数")
    private String validTimeType;
    @ApiModelProperty(value = "有效期截止时间",example = "有效期截止时间,validTimeType=1的时候必填")
    private Date useEndTime;
    @ApiModelProperty(value = "领取后多少天内有效",example = "领取后多少天内有效,validTimeType=2的时候必填")
    private Integer fixedTerm;
    @ApiModelProperty(value =  "优惠券渠道列表" )
    private JSONArray channel;
    @ApiModelProperty(value =  "备注信息" )
    private String couponRemark;
    @ApiModelProperty(value =  "卡券失效原因" )
    private String invalidRemark;
    @ApiModelProperty(value = "商品范围类型", example = "商品范围类型：[0]全部商品,[1]品类,[2]品牌")
    private String goodsRangeLimitType;
    @ApiModelProperty(value = "规则ID")
    private Long ruleId;

    //运费类优惠券
    @ApiModelProperty(value = "运费类优惠券  无条件免减金额")
    private Long reducePrice;

    @ApiModelProperty(value = "condition表优惠名称")
    private String discountName;
}
