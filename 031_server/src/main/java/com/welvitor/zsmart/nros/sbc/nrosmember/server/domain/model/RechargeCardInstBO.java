/*
 * Carries the data of one recharge card instance: its code, password and batch, its amounts,
 * expiry, channel and used flag. It extends the shared base model. Each field goes through
 * written-out getters and setters that do no checks or conversion, so every field may be null
 * until it is set.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;

/**
 * Lombok keeps the explicit accessors below and adds equals, hashCode and toString.
 */
@Data
public class RechargeCardInstBO extends BaseModel {
    private String cardType;
    private String cardCode;
    private String password;
    private String batchCode;
    /**
     * Amounts are nullable Long values with no unit or sign check here; callers that unbox them
     * must handle null.
     */
    private Long rechargeAmount;
    private Long giftAmount;
    private Date expDate;
    /**
     * A Boolean wrapper, so null is a third state beside true and false; unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean isUsed;
    private String channel;
    private String description;

    public String getCardType() {
        return cardType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getPassword() {
        return password;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public Long getRechargeAmount() {
        return rechargeAmount;
    }

    public Long getGiftAmount() {
        return giftAmount;
    }

    public Date getExpDate() {
        return expDate;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setRechargeAmount(Long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setGiftAmount(Long giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setExpDate(Date expDate) {
        this.expDate = expDate;
    }

    public void setIsUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
