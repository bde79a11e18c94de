/*
 * Holds a promotion rule's details as a plain data carrier. Lombok generates its accessors,
 * equality and toString. Store, channel, excluded-coupon, cancelld and auditor data stay as
 * untyped fastjson values, while item, contract, org, member, time and condition ranges are typed
 * lists.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class RuleDetailDTO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String recordCode;

    private Integer recordType;

    private Integer recordStatus;

    private String promotionSymbol;

    private Integer excludeType;

    /**
     * A JSONArray has no element type, so readers must already know what each entry looks like.
     */
    private JSONArray excludeCoupon;

    private Long promotionId;

    private Date beginDate;

    private Date endDate;

    private JSONArray store;

    private JSONArray channel;

    private String description;

    private Integer excludePayment;

    private Integer accumulationType;

    private Integer cycleRule;

    private BigDecimal returnCouponNumber;

    private Date promotionBeginTime;

    private Date promotionEndTime;

    private Integer discountType;

    private BigDecimal limitAmount;

    private Integer discountRule;

    private Integer discountNumber;

    private Integer isOffsite;

    private Date transactionBeginTime;

    private Date transactionEndTime;

    private JSONObject cancelld;

    private Date gmtCancel;

    private JSONObject auditor;

    private Long orgId;

    private Date gmtAudit;

    private String promotionTopic;

    private Integer promotionType;

    private String promotionCode;

    private Integer discountSymbol;

    private Integer memberType;

    /**
     * These lists start as null and the generated setters store the given list itself, so changes
     * made through either reference are shared.
     */
    private List<ItemRangeDTO> itemRangeDTOList;

    private List<ContractRangeDTO> contractRangeDTOList;

    private List<OrgRangeDTO> orgRangeDTOList;

    private List<MemberRangeDTO> memberRangeDTOList;

    private List<TimeRangeDTO> timeRangeDTOList;

    private List<RuleConditionDTO> ruleConditionDTOList;

    private String orgName;

}
