/*
 * Carries the criteria for finding activities that match a card type and a transaction amount,
 * optionally narrowed by store, sales department, item code and channel. It is a mutable bean that
 * callers fill through setters. Value equality, hashing and the text form are computed from the
 * six fields declared here, read through their getters. Fields inherited from BaseQuery take no
 * part in equals or hashCode.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * @Description : 通过渠道编码，店铺，部门，商品等查找匹配的活动
 */
public class ActivityItemQuery extends BaseQuery {

    @ApiModelProperty(value = "卡类型id")
    @NotNull(message = "卡类型id不能为空")
    private Long cardTypeId;

    /**
     * Kept as BigDecimal, whose equals also compares scale, so a query with 10.0 and one with
     * 10.00 are not equal and usually hash differently.
     */
    @ApiModelProperty(value = "交易提供的活动金额")
    @NotNull(message = "活动金额不能为空")
    private BigDecimal amount;

    /**
     * Has no constraint, so it and the fields below may stay null; equals treats two nulls as
     * matching.
     */
    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "销售部门")
    private Long saleDepartmentId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "渠道code")
    private String channelCode;

    public Long getCardTypeId() {
        return cardTypeId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getSaleDepartmentId() {
        return saleDepartmentId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setSaleDepartmentId(Long saleDepartmentId) {
        this.saleDepartmentId = saleDepartmentId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActivityItemQuery)) {
            return false;
        }
        ActivityItemQuery other = (ActivityItemQuery) o;
        // Asks the other object whether it accepts this class, so a subclass that overrides
        // canEqual can refuse equality and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$cardTypeId = getCardTypeId();
        Object other$cardTypeId = other.getCardTypeId();
        // Each field check treats two nulls as equal and a single null as a mismatch; the first
        // differing field returns false at once.
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId)) {
            return false;
        }
        Object this$amount = getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        Object this$storeId = getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        Object this$saleDepartmentId = getSaleDepartmentId();
        Object other$saleDepartmentId = other.getSaleDepartmentId();
        if (this$saleDepartmentId == null ? other$saleDepartmentId != null
            : !this$saleDepartmentId.equals(other$saleDepartmentId)) {
            return false;
        }
        Object this$itemCode = getItemCode();
        Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
            return false;
        }
        Object this$channelCode = getChannelCode();
        Object other$channelCode = other.getChannelCode();
        return this$channelCode == null ? other$channelCode == null : this$channelCode.equals(other$channelCode);
    }

    /**
     * Subclasses that add fields should override this to test for their own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ActivityItemQuery;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
        // null; with all fields null the first two steps give 1*59+43=102 and 102*59+43=6061, and
        // later steps wrap around on int overflow.
        int result = 1;
        Object $cardTypeId = getCardTypeId();
        result = result * 59 + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        Object $amount = getAmount();
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $storeId = getStoreId();
        result = result * 59 + ($storeId == null ? 43 : $storeId.hashCode());
        Object $saleDepartmentId = getSaleDepartmentId();
        result = result * 59 + ($saleDepartmentId == null ? 43 : $saleDepartmentId.hashCode());
        Object $itemCode = getItemCode();
        result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
        Object $channelCode = getChannelCode();
        result = result * 59 + ($channelCode == null ? 43 : $channelCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "ActivityItemQuery(cardTypeId=" + getCardTypeId() + ", amount="
            + getAmount() + ", storeId=" + getStoreId() + ", saleDepartmentId=" + getSaleDepartmentId() + ", itemCode="
            + getItemCode() + ", channelCode=" + getChannelCode() + ")";
    }
}
