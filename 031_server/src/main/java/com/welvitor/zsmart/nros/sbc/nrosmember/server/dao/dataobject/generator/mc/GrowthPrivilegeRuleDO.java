/*
 * Holds expiry settings (a type, a day count, a year string and a date string), an order-amount
 * multiple and a description in a Serializable bean extending BaseModel.
 * GrowthPrivilegeRuleDOMapper inserts and updates it, and returns it when selecting by Long id.
 * Each String setter trims its argument and keeps null as null. The Integer and BigDecimal setters
 * store what they get.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * (GrowthPrivilegeRule)实体类
 *
 */
public class GrowthPrivilegeRuleDO extends BaseModel implements Serializable {
    private String expiryDateType;

    private Integer expiryDays;

    private String afterReceiveYear;

    private String specifiedDate;

    private BigDecimal orderAmountGrowthMultiple;

    private String growthPrivilegeRuleDesc;

    /**
     * Fixed at 1L, and changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    public String getExpiryDateType() {
        return expiryDateType;
    }

    public void setExpiryDateType(String expiryDateType) {
        // A whitespace-only input such as "   " trims to an empty string, so it is stored as ""
        // and not as null.
        this.expiryDateType = expiryDateType == null ? null : expiryDateType.trim();
    }

    public Integer getExpiryDays() {
        return expiryDays;
    }

    public void setExpiryDays(Integer expiryDays) {
        this.expiryDays = expiryDays;
    }

    public String getAfterReceiveYear() {
        return afterReceiveYear;
    }

    public void setAfterReceiveYear(String afterReceiveYear) {
        this.afterReceiveYear = afterReceiveYear == null ? null : afterReceiveYear.trim();
    }

    public String getSpecifiedDate() {
        return specifiedDate;
    }

    public void setSpecifiedDate(String specifiedDate) {
        this.specifiedDate = specifiedDate == null ? null : specifiedDate.trim();
    }

    public BigDecimal getOrderAmountGrowthMultiple() {
        return orderAmountGrowthMultiple;
    }

    public void setOrderAmountGrowthMultiple(BigDecimal orderAmountGrowthMultiple) {
        this.orderAmountGrowthMultiple = orderAmountGrowthMultiple;
    }

    public String getGrowthPrivilegeRuleDesc() {
        return growthPrivilegeRuleDesc;
    }

    public void setGrowthPrivilegeRuleDesc(String growthPrivilegeRuleDesc) {
        this.growthPrivilegeRuleDesc = growthPrivilegeRuleDesc == null ? null : growthPrivilegeRuleDesc.trim();
    }
}
