package com.welvitor.zsmart.web.export.intf.model;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.utils.EqualsUtil;
import com.welvitor.zsmart.core.utils.HashCodeUtil;
import com.welvitor.zsmart.core.utils.StringUtil;

/**
 * Export columns DTO
 *
 */
public class ColumnDto {

    /**
     * Fields default to empty strings and false, not null.
     */
    public ColumnDto() {
    }

    private String propertyName = "";

    private String displayName = "";

    private String postfix = "";

    private boolean formatDate = false;

    private String dateFormat = "";

    private boolean formatMoney = false;

    private String moneyFormat = "";

    /**
     * Arguments are stored as given, and null is accepted.
     */
    public ColumnDto(String propertyName, String displayName, String postfix, boolean formatDate, String dateFormat, boolean formatMoney, String moneyFormat) {
        this.propertyName = propertyName;
        this.displayName = displayName;
        this.postfix = postfix;
        this.formatDate = formatDate;
        this.dateFormat = dateFormat;
        this.formatMoney = formatMoney;
        this.moneyFormat = moneyFormat;
    }

    /**
     * Validate the ColumnDto DTO model fields
     *
     * @throws UnsupportedOperationException if this method in base class is called.
     */
    public void validate() throws BaseAppException {
            // Always throws, so validation has to come from an override.
            throw new UnsupportedOperationException();
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Standard 17/37 combination over the same seven fields that equals compares, so equal
        // objects hash alike.
        int hash = 17;
        hash = 37 * hash + HashCodeUtil.hashCode(propertyName);
        hash = 37 * hash + HashCodeUtil.hashCode(displayName);
        hash = 37 * hash + HashCodeUtil.hashCode(postfix);
        hash = 37 * hash + HashCodeUtil.hashCode(formatDate);
        hash = 37 * hash + HashCodeUtil.hashCode(dateFormat);
        hash = 37 * hash + HashCodeUtil.hashCode(formatMoney);
        hash = 37 * hash + HashCodeUtil.hashCode(moneyFormat);
        return hash;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     *
     * @param obj the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     * @see #hashCode()
     */
    public boolean equals(Object obj) {
        // The switch reads preEquals's result code: 2 means go on to field comparison, 1 returns
        // true, and any other value returns false.
        int result = EqualsUtil.preEquals(this, obj);
        switch (result) {
            case 2:
                break;
            default:
                return result == 1;
        }
        // Reached only for code 2; the cast assumes preEquals has already checked the type.
        ColumnDto other = (ColumnDto) obj;

        // compare propertyName
        if (!EqualsUtil.equals(other.propertyName, propertyName)) {
            return false;
        }

        // postfix is compared before displayName; the order does not change the result.
        if (!EqualsUtil.equals(other.postfix, postfix)) {
            return false;
        }

        // compare displayName
        if (!EqualsUtil.equals(other.displayName, displayName)) {
            return false;
        }

        // compare formatDate
        if (other.formatDate != formatDate) {
            return false;
        }

        // compare dateFormat
        if (!EqualsUtil.equals(other.dateFormat, dateFormat)) {
            return false;
        }

        // compare formatMoney
        if (other.formatMoney != formatMoney) {
            return false;
        }

        // compare moneyFormat
        if (!EqualsUtil.equals(other.moneyFormat, moneyFormat)) {
            return false;
        }

        return true;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    public String toString() {
        StringBuffer outStr = new StringBuffer();
        // The label says "AcctDto" rather than ColumnDto, and fields follow with no separator.
        outStr.append("AcctDto Value List :");
        // output propertyName
        outStr.append("propertyName: [").append(StringUtil.toString(propertyName)).append("]");
        // output postfix
        outStr.append("postfix: [").append(StringUtil.toString(postfix)).append("]");
        // output displayName
        outStr.append("displayName: [").append(StringUtil.toString(displayName)).append("]");
        // output formatDate
        outStr.append("formatDate: [").append(StringUtil.toString(formatDate)).append("]");
        // output dateFormat
        outStr.append("dateFormat: [").append(StringUtil.toString(dateFormat)).append("]");
        // output formatMoney
        outStr.append("formatMoney: [").append(StringUtil.toString(formatMoney)).append("]");
        // output moneyFormat
        outStr.append("moneyFormat: [").append(StringUtil.toString(moneyFormat)).append("]");
        return outStr.toString();
    }

    /**
     * get the dateFormat
     *
     * @return the dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * set the dateFormat
     *
     * @param dateFormat
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * get the displayName
     *
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * set the displayName
     *
     * @param displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * get the formatDate
     *
     * @return the formatDate
     */
    public boolean getFormatDate() {
        return formatDate;
    }

    /**
     * set the formatDate
     *
     * @param formatDate
     */
    public void setFormatDate(boolean formatDate) {
        this.formatDate = formatDate;
    }

    /**
     * get the formatMoney
     *
     * @return the formatMoney
     */
    public boolean getFormatMoney() {
        return formatMoney;
    }

    /**
     * set the formatMoney
     *
     * @param formatMoney
     */
    public void setFormatMoney(boolean formatMoney) {
        this.formatMoney = formatMoney;
    }

    /**
     * get the moneyFormat
     *
     * @return the moneyFormat
     */
    public String getMoneyFormat() {
        return moneyFormat;
    }

    /**
     * set the moneyFormat
     *
     * @param moneyFormat
     */
    public void setMoneyFormat(String moneyFormat) {
        this.moneyFormat = moneyFormat;
    }

    /**
     * get the postfix
     *
     * @return the postfix
     */
    public String getPostfix() {
        return postfix;
    }

    /**
     * set the postfix
     *
     * @param postfix
     */
    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    /**
     * get the propertyName
     *
     * @return the propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * set the propertyName
     *
     * @param propertyName
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
