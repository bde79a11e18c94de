/*
 * Holds one set of point-privilege settings as mutable properties on top of BaseModel. The
 * accessors store and return values exactly as given, with no checks, so any field may be null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PointPrivilegeRuleBO  extends BaseModel {

    private String expiryDateType;

    public String getExpiryDateType() {
        return expiryDateType;
    }

    public Integer getExpiryDays() {
        return expiryDays;
    }

    public String getAfterReceiveYear() {
        return afterReceiveYear;
    }

    public String getSpecifiedDate() {
        return specifiedDate;
    }

    public BigDecimal getOrderAmountPointMultiple() {
        return orderAmountPointMultiple;
    }

    public String getPointPrivilegeRuleDesc() {
        return pointPrivilegeRuleDesc;
    }

    public void setExpiryDateType(String expiryDateType) {
        this.expiryDateType = expiryDateType;
    }

    public void setExpiryDays(Integer expiryDays) {
        this.expiryDays = expiryDays;
    }

    public void setAfterReceiveYear(String afterReceiveYear) {
        this.afterReceiveYear = afterReceiveYear;
    }

    public void setSpecifiedDate(String specifiedDate) {
        this.specifiedDate = specifiedDate;
    }

    public void setOrderAmountPointMultiple(BigDecimal orderAmountPointMultiple) {
        this.orderAmountPointMultiple = orderAmountPointMultiple;
    }

    public void setPointPrivilegeRuleDesc(String pointPrivilegeRuleDesc) {
        this.pointPrivilegeRuleDesc = pointPrivilegeRuleDesc;
    }

    private Integer expiryDays;


    private String afterReceiveYear;


    private String specifiedDate;


    /**
     * As a BigDecimal, this field is compared by the generated equals with scale included, so
     * objects holding 1.0 and 1.00 are not equal.
     */
    private BigDecimal orderAmountPointMultiple;


    private String pointPrivilegeRuleDesc;


}
