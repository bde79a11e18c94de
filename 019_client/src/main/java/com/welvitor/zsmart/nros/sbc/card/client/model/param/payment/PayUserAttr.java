/*
 * Carries the store, cashier desk, calling-system and serial values of the paying side, and is
 * nested once inside PayCardParam. Fields are set and read through plain accessors with no checks.
 * equals, hashCode and toString cover all seven fields in declaration order, and PayCardParam's
 * own versions of those methods call them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import io.swagger.annotations.ApiModelProperty;

/**
 * 支付用户属性
 */
public class PayUserAttr {

    /**
     * 门店编号
     */
    @ApiModelProperty("门店编号")
    private String storeCode;
    /**
     * 销售门店id
     */
    @ApiModelProperty("门店Id")
    private Integer storeId;
    /**
     * 销售门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;
    /**
     * 收款台号
     */
    @ApiModelProperty("收款台号")
    private String cashierDeskCode;

    /**
     * 引用系统编号
     */
    @ApiModelProperty("引用系统编号")
    private String appId;
    /**
     * 接入系统流水ID
     */
    @ApiModelProperty("接入系统流水ID")
    private String payUserSerial;
    /**
     * 多次支付字段
     */
    @ApiModelProperty("多次支付字段")
    private String payUserSerialExtra;

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * storeId is an Integer kept apart from storeCode and storeName; nothing here checks that the
     * three refer to the same store.
     */
    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCashierDeskCode() {
        return cashierDeskCode;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * payUserSerial and payUserSerialExtra are separate fields, so two objects with the same
     * serial but different extra values are unequal and usually hash differently.
     */
    public String getPayUserSerial() {
        return payUserSerial;
    }

    public String getPayUserSerialExtra() {
        return payUserSerialExtra;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setCashierDeskCode(String cashierDeskCode) {
        this.cashierDeskCode = cashierDeskCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPayUserSerial(String payUserSerial) {
        this.payUserSerial = payUserSerial;
    }

    public void setPayUserSerialExtra(String payUserSerialExtra) {
        this.payUserSerialExtra = payUserSerialExtra;
    }

    /**
     * Identity shortcut, then instanceof and canEqual, then null-safe comparison of each field in
     * declaration order; a null field matches only another null. PayCardParam.equals delegates to
     * this method for its payUserAttr field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PayUserAttr)) return false;
        PayUserAttr other = (PayUserAttr) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode))
            return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId))
            return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName))
            return false;
        Object this$cashierDeskCode = this.getCashierDeskCode();
        Object other$cashierDeskCode = other.getCashierDeskCode();
        if (this$cashierDeskCode == null ? other$cashierDeskCode != null : !this$cashierDeskCode.equals(other$cashierDeskCode))
            return false;
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId))
            return false;
        Object this$payUserSerial = this.getPayUserSerial();
        Object other$payUserSerial = other.getPayUserSerial();
        if (this$payUserSerial == null ? other$payUserSerial != null : !this$payUserSerial.equals(other$payUserSerial))
            return false;
        Object this$payUserSerialExtra = this.getPayUserSerialExtra();
        Object other$payUserSerialExtra = other.getPayUserSerialExtra();
        if (this$payUserSerialExtra == null ? other$payUserSerialExtra != null : !this$payUserSerialExtra.equals(other$payUserSerialExtra))
            return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with a plain PayUserAttr so that equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PayUserAttr;
    }

    /**
     * Folds the fields with result = result * 59 + fieldHash, using 43 for null. Integer.hashCode
     * returns the value itself, so storeCode null and storeId 7 give 1*59+43 = 102, then 102*59+7
     * = 6025. Overflow wraps silently, which is allowed for hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $cashierDeskCode = this.getCashierDeskCode();
        result = result * PRIME + ($cashierDeskCode == null ? 43 : $cashierDeskCode.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $payUserSerial = this.getPayUserSerial();
        result = result * PRIME + ($payUserSerial == null ? 43 : $payUserSerial.hashCode());
        Object $payUserSerialExtra = this.getPayUserSerialExtra();
        result = result * PRIME + ($payUserSerialExtra == null ? 43 : $payUserSerialExtra.hashCode());
        return result;
    }

    /**
     * Prints all seven fields with nulls as "null"; this text appears inside PayCardParam.toString
     * under payUserAttr.
     */
    @Override
    public String toString() {
        return "PayUserAttr(storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", cashierDeskCode=" + this.getCashierDeskCode() + ", appId=" + this.getAppId() + ", payUserSerial=" + this.getPayUserSerial() + ", payUserSerialExtra=" + this.getPayUserSerialExtra() + ")";
    }
}
