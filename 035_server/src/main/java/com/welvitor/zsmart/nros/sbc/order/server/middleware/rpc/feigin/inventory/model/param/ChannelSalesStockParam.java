/*
 * Holds one channel stock record for a shop and SKU: available, locked, sold and safety
 * quantities, a warning text, and a list of SKU quantities. It is a mutable bean with getters and
 * setters only, and no code here derives one quantity from another or checks them against each
 * other. equals, hashCode and toString read all nine fields through the getters, so records with
 * the same values compare equal and hash alike.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Unlike ChannelOrderParam, no field here is marked required, so every field is optional in the
 * generated documentation.
 */
public class ChannelSalesStockParam extends BaseModel {

    @ApiModelProperty(value = "渠道编码",name = "channelCode")
    private String channelCode;

    @ApiModelProperty(value = "渠道卖家（店铺）编码",name = "shopCode")
    private String shopCode;

    @ApiModelProperty(value = "商品sku编码",name = "skuCode")
    private String skuCode;

    /**
     * All four quantities are Integer, so an unset value is null rather than 0 and needs a null
     * check before it is unboxed for arithmetic.
     */
    @ApiModelProperty(value = "可销售库存数",name = "availableQty")
    private Integer availableQty;

    @ApiModelProperty(value = "锁定库存数",name = "lockQty")
    private Integer lockQty;

    @ApiModelProperty(value = "已销售库存数",name = "soldQty")
    private Integer soldQty;

    @ApiModelProperty(value = "安全库存",name = "safeQty")
    private Integer safeQty;

    /**
     * Plain text with no fixed set of values in this class.
     */
    @ApiModelProperty(value = "渠道预警",name = "渠道预警")
    private String warning;

    /**
     * This list is kept apart from the single skuCode above with nothing linking the two, and its
     * setter stores the caller's list reference itself.
     */
    @ApiModelProperty(value = "Sku编码及对应数量",name = "orderSkuQty")
    private List<OrderSkuParam> orderSkuParams;


    public String getChannelCode() {
        return channelCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Integer getAvailableQty() {
        return availableQty;
    }

    public Integer getLockQty() {
        return lockQty;
    }

    public Integer getSoldQty() {
        return soldQty;
    }

    public Integer getSafeQty() {
        return safeQty;
    }

    public String getWarning() {
        return warning;
    }

    public List<OrderSkuParam> getOrderSkuParams() {
        return orderSkuParams;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setAvailableQty(Integer availableQty) {
        this.availableQty = availableQty;
    }

    public void setLockQty(Integer lockQty) {
        this.lockQty = lockQty;
    }

    public void setSoldQty(Integer soldQty) {
        this.soldQty = soldQty;
    }

    public void setSafeQty(Integer safeQty) {
        this.safeQty = safeQty;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public void setOrderSkuParams(List<OrderSkuParam> orderSkuParams) {
        this.orderSkuParams = orderSkuParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSalesStockParam)) return false;
        ChannelSalesStockParam other = (ChannelSalesStockParam) o;
        // Asking the other object's canEqual lets a subclass refuse the match from either side,
        // keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$channelCode = this.getChannelCode();
        Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode))
            return false;
        Object this$shopCode = this.getShopCode();
        Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        Object this$skuCode = this.getSkuCode();
        Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        Object this$availableQty = this.getAvailableQty();
        Object other$availableQty = other.getAvailableQty();
        // Integer quantities are compared with equals, not ==, so two separately boxed values of
        // 500 still match.
        if (this$availableQty == null ? other$availableQty != null : !this$availableQty.equals(other$availableQty))
            return false;
        Object this$lockQty = this.getLockQty();
        Object other$lockQty = other.getLockQty();
        if (this$lockQty == null ? other$lockQty != null : !this$lockQty.equals(other$lockQty)) return false;
        Object this$soldQty = this.getSoldQty();
        Object other$soldQty = other.getSoldQty();
        if (this$soldQty == null ? other$soldQty != null : !this$soldQty.equals(other$soldQty)) return false;
        Object this$safeQty = this.getSafeQty();
        Object other$safeQty = other.getSafeQty();
        if (this$safeQty == null ? other$safeQty != null : !this$safeQty.equals(other$safeQty)) return false;
        Object this$warning = this.getWarning();
        Object other$warning = other.getWarning();
        if (this$warning == null ? other$warning != null : !this$warning.equals(other$warning)) return false;
        Object this$orderSkuParams = this.getOrderSkuParams();
        Object other$orderSkuParams = other.getOrderSkuParams();
        // Order-sensitive list comparison: the same entries in a different order make the records
        // unequal.
        if (this$orderSkuParams == null ? other$orderSkuParams != null : !this$orderSkuParams.equals(other$orderSkuParams))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelSalesStockParam;
    }

    @Override
    public int hashCode() {
        // Same fold as ChannelOrderParam, with 43 for null: with only skuCode set, result goes 1
        // to 1*59+43 = 102 for channelCode, to 102*59+43 = 6061 for shopCode, then to 6061*59 plus
        // skuCode's hash.
        int PRIME = 59;
        int result = 1;
        Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        Object $availableQty = this.getAvailableQty();
        result = result * PRIME + ($availableQty == null ? 43 : $availableQty.hashCode());
        Object $lockQty = this.getLockQty();
        result = result * PRIME + ($lockQty == null ? 43 : $lockQty.hashCode());
        Object $soldQty = this.getSoldQty();
        result = result * PRIME + ($soldQty == null ? 43 : $soldQty.hashCode());
        Object $safeQty = this.getSafeQty();
        result = result * PRIME + ($safeQty == null ? 43 : $safeQty.hashCode());
        Object $warning = this.getWarning();
        result = result * PRIME + ($warning == null ? 43 : $warning.hashCode());
        Object $orderSkuParams = this.getOrderSkuParams();
        result = result * PRIME + ($orderSkuParams == null ? 43 : $orderSkuParams.hashCode());
        return result;
    }

    /**
     * Unset fields print as the text null, because string concatenation turns a null reference
     * into that word.
     */
    public String toString() {
        return "ChannelSalesStockParam(channelCode=" + this.getChannelCode() + ", shopCode=" + this.getShopCode() + ", skuCode=" + this.getSkuCode() + ", availableQty=" + this.getAvailableQty() + ", lockQty=" + this.getLockQty() + ", soldQty=" + this.getSoldQty() + ", safeQty=" + this.getSafeQty() + ", warning=" + this.getWarning() + ", orderSkuParams=" + this.getOrderSkuParams() + ")";
    }
}
