/*
 * Carries a coupon's definition, validity window, store and channel scope, linked rule and claim
 * and use counts for display. Lombok's @Data supplies the accessors, and the one hand-written
 * getter derives the display amount string from the numeric amount each time it is read.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponGoodsRangeDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok skips generating getCouponAmtStr because the class declares it, so reading that property
 * runs the conversion below instead of a plain field read.
 */
@Data
public class CouponVO extends BaseModel implements Serializable {

    private String couponCode;

    private String couponName;

    private String couponType;

    private String couponTypeName;

    private String couponDetail;

    private Long couponAmt;

    /**
     * Any value set here is replaced on the next read whenever couponAmt is non-null.
     */
    private String couponAmtStr;

    private String isLimitQuantity;

    private Integer quantity;

    private Integer getLimit;

    private String couponStatus;

    private String couponStatusName;

    private String useAllLocations;

    private JSONArray storeCode;

    private List<String> storeNames;

    private Date startTime;

    private String validTimeType;

    private Date receiveEndTime;

    private Date useEndTime;

    private Integer fixedTerm;

    private JSONArray channel;

    private List<String> channelNames;

    private String goodsRangeLimitType;

    private String couponRemark;

    private String invalidRemark;

    private Long ruleId;

    private String ruleName;

    /**
     * A fixed version id keeps serialized forms compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;

    private RuleVO ruleVO;

    private List<CouponGoodsRangeDTO> couponGoodsRangeList;

    /**
     * 已领
     */
    private Long receivedNumber;

    /**
     * 未领
     */
    private Long unreceivedNumber;

    /**
     * 已使用
     */
    private Long usedNumber;

    /**
     * 未使用
     */
    private Long unusedNumber;

    /**
     * 由金额（分）换算出以元表示的金额字符串
     */
    public String getCouponAmtStr() {
        // With no amount, the getter returns whatever string was last set or computed, which may
        // be null.
        if (couponAmt != null) {
            // The result is written back to the field, overwriting any value set through the
            // setter.
            couponAmtStr = AmountUtils.changeF2Y(couponAmt);
        }
        return couponAmtStr;
    }
}
