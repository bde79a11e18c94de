/*
 * A promotion as the admin pages show it: name, time window, channels, stores, member scope, type,
 * cost sharing, limits and state. Its rule appears both as a nested RuleVO and as ruleId and
 * ruleName, and its goods come as lists of SingleGoodsDTO and GoodsRangeDTO. Each coded type or
 * state has a matching Name String for display.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.*;
import com.alibaba.fastjson.JSONArray;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class PromotionVO extends BaseModel implements Serializable {
    private RuleVO ruleVO;
    private String name;
    private String promotionRemark;
    private Date startTime;
    private Date endTime;
    private String startPoint;
    private String endPoint;
    /**
     * channel, storeCode, memberLevelScope and couponBatchLimit are raw fastjson JSONArrays, so
     * nothing checks the type of their elements.
     */
    private JSONArray channel;
    private String useAllLocations;
    private JSONArray storeCode;
    private String userScope;
    private JSONArray memberLevelScope;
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
    private String ruleName;
    private List<SingleGoodsDTO> singleGoodsList;
    private List<GoodsRangeDTO> goodsRangeList;
    private String executeState;
    private String promotionTypeName;
    private String promotionStateName;
    private String userScopeName;
    private String executeStateName;
}
