/*
 * Serializable data carrier for a promotion activity: its schedule, channels, stores, user and
 * goods scope, cost sharing, participation limits, exclusivity and linked rule, plus two goods
 * lists. Lombok generates the getters, setters, equals/hashCode and toString, so the class holds
 * no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * those inherited from BaseModel, so two promotions differing only in inherited fields are equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PromotionDTO extends BaseModel implements Serializable {

    /**
     * 活动名称
     */
    private String name;
    /**
     * 活动描述
     */
    private String promotionRemark;
    /**
     * 活动开始时间
     */
    private Date startTime;
    /**
     * 活动结束时间
     */
    private Date endTime;
    /**
     * 活动开始时分
     */
    private String startPoint;
    /**
     * 活动结束时分
     */
    private String endPoint;
    /**
     * 活动渠道
     */
    private JSONArray channel;
    /**
     * 店铺编码数组
     */
    private JSONArray storeCode;
    /**
     * 用户范围
     */
    private String userScope;
    /**
     * 活动类型
     */
    private String promotionType;
    /**
     * 商品范围类型
     */
    private String goodsRangeType;
    /**
     * 成本分摊模式
     */
    private String costSharingMode;
    /**
     * 成本分摊比
     */
    private BigDecimal costSharingValue;
    /**
     * 优惠券批次限制
     */
    private JSONArray couponBatchLimit;
    /**
     * 优先级
     */
    private Integer priorityLevel;
    /**
     * 每人单日参与上限
     */
    private Integer orderPerDayLimit;
    /**
     * 每人总计参与上限
     */
    private Integer orderTotalLimit;
    /**
     * 与其他活动的互斥方式
     */
    private String exclusiveWithOther;
    /**
     * 是否允许线下超卖
     */
    private String allowOffLineOversell;
    /**
     * 状态
     */
    private String promotionState;

    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Per-item goods entries, stored as assigned; this class neither fills nor validates them.
     */
    private List<SingleGoodsDTO> singleGoodsDTOList;

    /**
     * Goods range entries, null until a caller sets them.
     */
    private List<GoodsRangeDTO> goodsRangeDTOList;

}
