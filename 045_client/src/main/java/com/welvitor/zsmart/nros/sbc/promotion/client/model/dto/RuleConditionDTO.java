/*
 * Holds the values of one promotion rule condition as a plain data object, covering money amounts,
 * counts, item, coupon, channel and counter fields. It also carries nested extension records and
 * audit fields. Lombok generates the accessors and the object methods, and it is Serializable.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class RuleConditionDTO extends BaseModel implements Serializable {

    /**
     * Every field is a boxed type, so an unset value is null and must be checked before unboxing.
     */
    private Long recordId;
    private Long couponTemplateId;
    private String couponCode;
    private String couponName;
    private Integer couponType;
    private BigDecimal conditionAmount;
    private BigDecimal facevalue;
    private BigDecimal receiveAmount;
    private BigDecimal maxReceiveAmount;
    private Integer receiveNumber;
    private Integer maxReceiveNumber;
    private BigDecimal thresholdAmount;
    private String description;
    private BigDecimal acceptAmount;
    private Double discountRate;
    private Integer conditionNumber;
    private String itemCode;
    private String itemName;
    private BigDecimal deposit;
    private BigDecimal bookAmount;
    private Integer itemNumber;
    private Integer limitNumber;
    private BigDecimal promotionCost;
    private Integer isCost;
    private BigDecimal groupPackageAmount;
    private Integer groupPackageNumber;
    private BigDecimal itemAmount;
    private Integer groupPeopleNumber;
    private Integer isComplement;
    private BigDecimal spike;
    private Double pointMultiple;
    private String counterCode;
    private String counterName;
    private Integer groupNumber;
    private BigDecimal retailPrice;
    private BigDecimal purchasePrice;
    private String channelName;
    private String channelCode;
    /**
     * Being static, this is skipped by Lombok and by serialization; changing it stops older
     * serialized objects from deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The generated getter returns this same list reference, which may be null.
     */
    private List<RuleConditionExtDTO> ruleConditionExtDTOList;


    private Long creatorUserId;
    private String creatorUserName;
    private Long modifyUserId;
    private String modifyUserName;
    private String groupName;

    private String groupPackageVirtualItem;
}
