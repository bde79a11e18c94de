/*
 * Matches GrowthPrivilegeRuleDO field for field, with a point multiple in place of the growth
 * multiple. PointPrivilegeRuleDOMapper inserts and updates it and selects it by Long id. String
 * setters trim and keep null, and the other setters store their input unchanged.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * (PointPrivilegeRule)实体类
 *
 */
public class PointPrivilegeRuleDO extends BaseModel implements Serializable {
    /**
     * The date is kept as a plain String, so no date parsing or validation happens at this level,
     * and a malformed value is stored as given.
     */
    private String expiryDateType;

    private Integer expiryDays;

    private String afterReceiveYear;

    private String specifiedDate;

    /**
     * BigDecimal keeps the exact scale it is given, so 1.50 stays 1.50 and is not reduced to 1.5.
     */
    private BigDecimal orderAmountPointMultiple;

    private String pointPrivilegeRuleDesc;

    private static final long serialVersionUID = 1L;

    public String getExpiryDateType() {
        return expiryDateType;
    }

    public void setExpiryDateType(String expiryDateType) {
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

    public BigDecimal getOrderAmountPointMultiple() {
        return orderAmountPointMultiple;
    }

    public void setOrderAmountPointMultiple(BigDecimal orderAmountPointMultiple) {
        this.orderAmountPointMultiple = orderAmountPointMultiple;
    }

    public String getPointPrivilegeRuleDesc() {
        return pointPrivilegeRuleDesc;
    }

    public void setPointPrivilegeRuleDesc(String pointPrivilegeRuleDesc) {
        this.pointPrivilegeRuleDesc = pointPrivilegeRuleDesc == null ? null : pointPrivilegeRuleDesc.trim();
    }
}
