/*
 * Holds the input for a coupon template: its code, name, type, range, exclusions, validity window,
 * settlement and face value. Code, name, type, range and exclude type carry Bean Validation
 * constraints whose messages are error codes, and these are checked only when a caller asks for
 * validation. Store, channel and excluded-coupon lists are fastjson arrays, and free-form
 * extension data is a fastjson object. Begin and end dates use the same second-precision pattern
 * for Spring form binding and for Jackson JSON, and Jackson reads and writes them in GMT+8.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. By default equals and
 * hashCode compare only the fields declared here and skip those inherited from BaseModel.
 */
@Data
public class CouponTemplateParam extends BaseModel {

    /**
     * 优惠券模板编码
     */
    @NotBlank(message = "NROS-SBC-PROMOTION-COUPONTEMPLATE-0001")
    @Valid
    private String couponTemplateCode;

    /**
     * 优惠券名称
     */
    @NotBlank(message = "NROS-SBC-PROMOTION-COUPONTEMPLATE-0002")
    @Valid
    private String couponTemplateName;

    /**
     * 优惠券类型
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONTEMPLATE-0011")
    @Valid
    private Integer couponType;

    /**
     * 促销标记
     */
    private String promotionSymbol;

    /**
     * 优惠券适用范围
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONTEMPLATE-0003")
    @Valid
    private Integer couponRange;

    /**
     * 使用门店
     */
    private JSONArray couponShop;

    /**
     * 使用渠道
     */
    private JSONArray couponChannel;

    /**
     * 排除类型
     */
    @NotNull(message = "NROS-SBC-PROMOTION-COUPONTEMPLATE-0004")
    @Valid
    private Integer excludeType;

    /**
     * 排除优惠券Json数组
     */
    private JSONArray excludeCoupon;

    /**
     * 是否可结合促销使用
     */
    private Integer isPromotion;

    /**
     * 是否可结合积分使用
     */
    private Integer isPoint;

    /**
     * 是否可结合等级成长值使用
     */
    private Integer isGrowth;

    /**
     * 是否可结合单据享受使用
     */
    private Integer isBill;

    /**
     * 是否可结合拼团活动使用
     */
    private Integer isGroup;

    /**
     * 佣金比例
     */
    private Double commissionRate;

    /**
     * 备注
     */
    private String description;

    /**
     * 拓展字段Json对象
     */
    private JSONObject extInfo;

    /**
     * 商户编号
     */
    private String merchantCode;

    /**
     * 门店ID
     */
    private Long orgId;

    /**
     * 延迟天数
     */
    private Integer delayDays;

    /**
     * 有效期类型
     */
    private Integer validityType;

    /**
     * 固定模式下的有效天数
     */
    private Integer fixedDays;

    /**
     * 有效期限的开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beginDate;

    /**
     * 有效期限的结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDate;

    /**
     * 结算类型
     */
    private Integer settlement;

    /**
     * 票面价值
     */
    private BigDecimal faceValue;

}
