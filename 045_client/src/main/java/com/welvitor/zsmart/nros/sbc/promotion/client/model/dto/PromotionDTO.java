/*
 * Describes a promotion: name and remark, start and end times and points, scope by channel, member
 * level, stores and users, its type and goods range type, cost sharing, coupon batch limits,
 * priority, per-day and total order limits, exclusivity, offline oversell and state. It also
 * carries its rule by id, name and RuleDTO, with its single goods and goods ranges. channel,
 * memberLevelScope, storeCode and couponBatchLimit stay fastjson JSONArray values, so their
 * element shape is not fixed by the type.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PromotionDTO extends BaseModel implements Serializable {
    private String name;
    private String promotionRemark;
    private Date startTime;
    private Date endTime;
    private String startPoint;
    private String endPoint;
    private JSONArray channel;
    private JSONArray memberLevelScope;
    private String useAllLocations;
    private JSONArray storeCode;
    private String userScope;
    private String promotionType;
    private String goodsRangeType;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private JSONArray couponBatchLimit;
    private Integer priorityLevel;
    private Integer orderPerDayLimit;
    private Integer orderTotalLimit;
    private String exclusiveWithOther;
    private String allowOffLineOversell;
    private String promotionState;

    private Long ruleId;
    /**
     * 规则名称
     */
    private String ruleName;

    private static final long serialVersionUID = 1L;

    /**
     * 单品列表
     */
    private List<SingleGoodsDTO> singleGoodsList;
    /**
     * 指定商品范围列表
     */
    private List<GoodsRangeDTO> goodsRangeList;

    /**
     * 规则信息
     */
    private RuleDTO ruleDTO;

    /**
     * 执行状态
     */
    private String executeState;

}
