/*
 * A flat, serializable holder of promotion fields, with Lombok generating getters, setters,
 * equals, hashCode, toString, a builder, a no-argument constructor and an all-fields constructor
 * whose parameters follow the field declaration order.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.cache;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MemberRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MemberRuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.TimeRangeDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ItemRecordCache implements Serializable {

  /**
   * The five key prefixes share the pc:calculate: root and differ only in their last segment, each
   * ending in a colon so any suffix joined after it stays a separate segment.
   */
  public static final String ITEM_PRE = "pc:calculate:item:";

  public static final String CONTRACT_PRE = "pc:calculate:contract:";

  public static final String ORG_PRE = "pc:calculate:org:";

  public static final String BOOKING_PRE = "pc:calculate:booking:";

  public static final String COMBINATION_PRE = "pc:calculate:combination:";

  /**
   * No field has a default, so a field stays null when the no-argument constructor is used or the
   * builder leaves it unset; callers must null-check lists and boxed numbers.
   */
  private String itemCode;
  private String counterCode;

  private String contractCode;

  private Long orgId;

  private List<String> noJoinItemCodeList;

  private List<String> noJoinContractCodeList;

  private String recordCode;

  private Integer recordType;

  private String promotionSymbol;

  private Integer excludeType;

  /**
   * A fastjson array, so its elements have no compile-time type.
   */
  private JSONArray excludeCoupon;

  private String promotionCode;

  private String promotionTopic;

  private Integer promotionType;

  private Date beginDate;

  private Date endDate;

  private List<Long> storeIdList;

  private List<Long> channelIdList;

  private String description;

  private Integer excludePayment;

  private Integer accumulationType;

  private Integer cycleRule;

  /**
   * Lombok equals compares BigDecimal fields with BigDecimal.equals, so 1.0 and 1.00 count as
   * different.
   */
  private BigDecimal returnCouponNumber;

  private Date promotionBeginTime;

  private Date promotionEndTime;

  private Integer discountType;

  private BigDecimal limitAmount;

  private Integer discountRule;

  private Integer discountNumber;

  private Date gmtAudit;

  private Integer discountSymbol;

  private Integer isOffsite;

  private Date transactionBeginTime;

  private Date transactionEndTime;

  private List<RuleConditionDTO> ruleConditionDTOList;

  private List<Long> memberLevelIdList;

  private List<MemberRuleDTO> memberRuleList;

  private List<TimeRangeDTO> timeRangeDTOList;

  /**
   * Lombok setters and builder store the given list reference, so later changes to that list show
   * through this record.
   */
  private List<MemberRangeDTO> memberRangeDTOList;

}
