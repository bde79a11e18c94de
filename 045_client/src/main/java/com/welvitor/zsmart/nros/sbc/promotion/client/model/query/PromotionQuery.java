/*
 * Filter for listing promotion activities, built on BaseQuery. It covers the same activity
 * attributes as PromotionParam, and it adds creation-time bounds. The channel, member-level, store
 * and coupon-batch filters are typed List<String> here instead of JSONArray. @Data adds accessors,
 * equals and hashCode over the declared fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "促销活动查询参数对象")
@Data
public class PromotionQuery extends BaseQuery implements Serializable {

    @ApiModelProperty(value = "活动名称", example = "活动名称")
    private String name;

    @ApiModelProperty(value = "活动描述", example = "活动描述")
    private String promotionRemark;

    @ApiModelProperty(value = "开始时间", example = "会查出开始时间大于所传时间的促销活动")
    private Date startTime;

    @ApiModelProperty(value = "结束时间", example = "会查出结束时间小于所传时间的促销活动")
    private Date endTime;

    @ApiModelProperty(value = "开始时段", example = "开始时段")
    private String startPoint;

    @ApiModelProperty(value = "结束时段", example = "结束时段")
    private String endPoint;

    /**
     * List<String> here against JSONArray in PromotionParam, so moving values between the two
     * needs an explicit conversion.
     */
    @ApiModelProperty(value = "渠道限制", example = "渠道限制列表")
    private List<String> channel;

    @ApiModelProperty(value = "会员等级", example = "等级限制列表")
    private List<String> memberLevelScope;

    @ApiModelProperty(value = "门店编码", example = "门店编码列表")
    private List<String> storeCode;

    @ApiModelProperty(value = "参与人群", example = "参与人群:[ALL]所有人,[NALL]非会员,[HALL]会员")
    private String userScope;

    @ApiModelProperty(value = "活动类型", example = "活动类型:[1]单品类,[2]订单类,[3]运费类")
    private String promotionType;

    /**
     * Code values are strings; compare them with equals, not by reference.
     */
    @ApiModelProperty(value = "商品范围类型", example = "商品范围类型：[1]全部商品,[2]品类,[3]品牌")
    private String goodsRangeType;

    @ApiModelProperty(value = "成本分担模式", example = "成本分担模式:[1]进价差,[2]售价差,[3]新扣率,[4]保毛利率,[5]固定金额")
    private String costSharingMode;

    @ApiModelProperty(value = "成本分担值", example = "成本分担值（%）")
    private BigDecimal costSharingValue;

    /**
     * Singular name, unlike couponBatchLimits in PromotionParam, so name-based property copying
     * between the two skips this filter.
     */
    @ApiModelProperty(value = "限收券批次", example = "限收券批次列表")
    private List<String> couponBatchLimit;

    @ApiModelProperty(value = "活动优先级", example = "活动优先级，优先级高的优先命中")
    private Integer priorityLevel;

    @ApiModelProperty(value = "每日限购订单数", example = "每日限购订单数")
    private Integer orderPerDayLimit;

    @ApiModelProperty(value = "总限购订单数", example = "总限购订单数")
    private Integer orderTotalLimit;

    @ApiModelProperty(value = "是否与其他活动互斥", example = "是否与其他活动互斥")
    private String exclusiveWithOther;

    @ApiModelProperty(value = "是否允许离线超卖", example = "是否允许离线超卖")
    private String allowOffLineOversell;

    @ApiModelProperty(value = "活动状态", example = "活动状态:[0]设计中,[1]启用,[2]停用")
    private String promotionState;

    @ApiModelProperty(value = "规则ID", example = "规则ID")
    private Long ruleId;

    @ApiModelProperty(value = "规则名称", example = "规则名称")
    private String ruleName;

    /**
     * These bounds filter on creation time and are separate from startTime and endTime, which
     * filter the activity's own window.
     */
    @ApiModelProperty(value = "起始时间")
    private Date gmtCreateStart;

    @ApiModelProperty(value = "结束时间")
    private Date gmtCreateEnd;

    private static final long serialVersionUID = 1L;


    /**
     * Carries no Swagger annotation, unlike the other filters, so the generated model gives it no
     * description.
     */
    private String useAllLocations;
}
