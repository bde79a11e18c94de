/*
 * Row of a promotion in the promotion table, linked to its rule by ruleId and ruleName. It holds
 * the type, active period, channels, stores, member scope, cost sharing, order limits, exclusivity
 * and state.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import java.util.Date;
import java.math.BigDecimal;
import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class PromotionDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String promotionType;

    private String goodsRangeType;

    private String name;

    private String promotionRemark;

    /**
     * startTime and endTime are full dates, while startPoint and endPoint are kept as separate
     * strings.
     */
    private Date startTime;

    private Date endTime;

    private String startPoint;

    private String endPoint;

    /**
     * Channels, stores, member levels and coupon batch limits are held as fastjson arrays.
     */
    private JSONArray channel;

    private String useAllLocations;

    private JSONArray storeCode;

    private String userScope;

    private JSONArray memberLevelScope;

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
}
