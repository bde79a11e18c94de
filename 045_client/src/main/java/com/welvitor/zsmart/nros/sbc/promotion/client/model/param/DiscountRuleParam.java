/*
 * Carries the fields of a discount promotion rule as a request parameter. Bean Validation checks
 * the annotated fields, and form or JSON input is converted into them. Lombok generates accessors,
 * toString, equals and hashCode, so the class only holds state and has no behaviour of its own.
 * The lists at the bottom attach item, contract, organisation, member, time and rule-condition
 * ranges to the rule.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ContractRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MemberRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrgRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.TimeRangeDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * equals and hashCode compare only the fields declared here, so two params that differ only in
 * fields inherited from BaseModel count as equal.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class DiscountRuleParam extends BaseModel implements Serializable {


    private Integer promotionType;
    private String promotionTopic;
    /**
     * NotBlank rejects null, empty and whitespace-only codes; when a check fails, the violation
     * carries the given code string as its message.
     */
    @NotBlank(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0003")
    @Valid
    private String recordCode;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0004")
    @Valid
    private Integer recordType;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0005")
    @Valid
    private Integer recordStatus;
    private String promotionSymbol;
    private Integer excludeType;
    private JSONArray excludeCoupon;
    private Long promotionId;
    /**
     * The same pattern serves Spring form binding and Jackson JSON, and Jackson reads and writes
     * the value in the GMT+8 zone, so clients must send local time in that zone as year-month-day
     * hour:minute:second.
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0006")
    @Valid
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beginDate;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0007")
    @Valid
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDate;
    /**
     * NotNull accepts an empty array, so a rule with no stores passes validation; only a missing
     * value fails, and the same holds for channel below.
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0008")
    @Valid
    private JSONArray store;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0009")
    @Valid
    private JSONArray channel;
    private String description;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0010")
    @Valid
    private Integer excludePayment;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0011")
    @Valid
    private Integer accumulationType;
    /**
     * Unlike its neighbours, cycleRule has no NotNull, so the rule passes validation when it is
     * absent.
     */
    @Valid
    private Integer cycleRule;
    private BigDecimal returnCouponNumber;
    /**
     * These promotion times share the date pattern but carry no NotNull, so either may be left
     * out.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date promotionBeginTime;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date promotionEndTime;
    private Integer discountType;
    private BigDecimal limitAmount;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0013")
    @Valid
    private Integer discountRule;
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0014")
    @Valid
    private Integer discountNumber;

    private Integer isOffsite;
    /**
     * The dates from here down carry no format annotations, so JSON input uses Jackson's default
     * date handling rather than the pattern above.
     */
    private Date transactionBeginTime;
    private Date transactionEndTime;
    private JSONObject cancelld;
    private Date gmtCancel;
    private JSONObject auditor;
    private Date gmtAudit;
    /**
     * 商品范围
     */
    private List<ItemRangeDTO> itemRangeDTOList;
    /**
     * 合约范围
     */
    private List<ContractRangeDTO> contractRangeDTOList;

    /**
     * 营销机构范围
     */
    private List<OrgRangeDTO> orgRangeDTOList;
    /**
     * 会员范围
     */
    private List<MemberRangeDTO> memberRangeDTOList;
    /**
     * 时间范围
     */
    private List<TimeRangeDTO> timeRangeDTOList;


    /**
     * 规则范围
     */
    private List<RuleConditionDTO> ruleConditionDTOList;

    private Long orgId;

    /**
     * Fixed serialization version, required because the class implements Serializable.
     */
    private static final long serialVersionUID = 1L;

}
