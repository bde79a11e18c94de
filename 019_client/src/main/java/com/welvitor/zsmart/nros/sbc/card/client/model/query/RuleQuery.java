/*
 * Serializable, Lombok-backed query object that carries card-rule search criteria (names, card
 * kind and type, stores, audit details, coupon and expiry dates) on top of the fields inherited
 * from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok's default equals and hashCode compare only the fields declared here, not those inherited
 * from BaseQuery.
 */
@Data
public class RuleQuery extends BaseQuery implements Serializable {
    private String ruleName;
    private Long cardKindId;
    private String cardKind;
    private Long cardTypeId;
    private String cardType;
    private String registeStore;
    /**
     * Unlike ruleTypeList, this is a fastjson JSONArray, so its elements carry no declared type.
     */
    private JSONArray availableStore;
    private String auditorName;
    private String creatorName;
    private Date auditTime;
    private String audit;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private Long couponTemplateId;
    private String couponTemplateName;
    private String couponExpireType;
    private String couponExpireLength;
    private Date effDate;
    private Date expDate;
    private String ruleType;
    private Date ruleExpireStartTime;
    private Date ruleExpireEndTime;
    private Date sendCouponDate;
    private String cardExpireType;
    private String cardExpireLength;
    private Date cardExpireStartTime;
    private Date cardExpireEndTime;
    private String invaliderName;
    private Date invalidTime;
    private List<String> ruleTypeList;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Text form of the store id, kept apart from the numeric storeId.
     */
    @ApiModelProperty("门店id字符串类型--专用getActivityItem此接口")
    private String storeIdStr;
}
