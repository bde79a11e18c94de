/*
 * Carries one issued coupon instance as plain data: the coupon's definition (code, name, type,
 * applicable stores, channels and goods range), who issued it to which member, and its lifecycle
 * (lock and use flags, validity window, redemption order, verification code and status). It holds
 * no logic and is Serializable.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here.
 * By Lombok's default, equals and hashCode do not include BaseModel's fields.
 */
@Data
public class CouponInstanceDTO extends BaseModel implements Serializable {

    /**
     * 券编码
     */
    private String couponCode;
    /**
     * 券名称
     */
    private String couponName;
    /**
     * 券类型
     */
    private String couponType;

    /**
     * 是否所有地点
     */
    private String useAllLocations;

    /**
     * 适用地点
     */
    private JSONArray storeCode;

    /**
     * 适用渠道
     */
    private JSONArray channel;

    /**
     * 指定适用范围
     */
    private String goodsRangeLimitType;

    /**
     * 券可用商品规格表
     */
    private List<CouponGoodsRangeDTO> couponGoodsRangeList;

    /**
     * 券描述详情
     */
    private String couponDetail;

    /**
     * 发券人
     */
    private String sendUserName;

    /**
     * 发券会员名称
     */
    private String memberName;

    /**
     * 发券会员id
     */
    private Long memberId;

    /**
     * 券类型名称
     */
    private String couponTypeName;

    /**
     * The fixed serial version keeps serialized forms readable across recompiles while it stays
     * unchanged. Being static, it is ignored by the Lombok-generated methods.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 优惠券实例编码
     */
    private String instanceCode;

    /**
     * 是否锁定
     */
    private String isLock;

    /**
     * 是否使用
     */
    private String isUse;

    /**
     * 获券时间
     */
    private Date receiveTime;

    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * Nothing here keeps ruleDTO in step with ruleId, so whoever fills this object must set both
     * consistently.
     */
    private RuleDTO ruleDTO;

    /**
     * 使用开始时间
     */
    private Date useStartTime;

    /**
     * 使用结束时间
     */
    private Date useEndTime;

    /**
     * 使用时间
     */
    private Date useTime;

    /**
     * 领取方式
     */
    private String receiveType;

    /**
     * 领取渠道
     */
    private String receiveChannel;

    /**
     * 分享码
     */
    private String activeCode;

    /**
     * 使用订单
     */
    private String orderCode;

    /**
     * 核销码
     */
    private String verifyCode;

    /**
     * 领券门店
     */
    private Long storeId;

    /**
     * 领券门店名称
     */
    private String storeName;

    /**
     * 优惠券实例状态
     */
    private String instanceStatus;

}
