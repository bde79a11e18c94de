/*
 * Holds one channel order as a mutable bean: identifiers, delivery region codes, the SKU
 * quantities ordered, a split flag and, when split, a list of ChannelSplitOrderParam entries that
 * each carry their own warehouse and SKU list. Callers fill it through the setters and read it
 * back through the getters. equals, hashCode and toString all read through the getters and cover
 * every one of the eleven fields declared in this class. Two instances holding the same values
 * therefore compare equal and hash alike, including their nested lists.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Instances nest: channelSplitOrders holds ChannelSplitOrderParam objects, each with its own
 * warehouse and SKU list, kept alongside the whole-order SKU list in orderSkuQty.
 */
@ApiModel(value = "渠道订单信息",description = "包括拆单后订单编码、拆单发货仓库、拆单发货商品集合")
public class ChannelOrderParam extends BaseModel {

    /**
     * required = true only marks the field in the Swagger model documentation; no code here checks
     * for null, so every setter accepts any value, null included.
     */
    @ApiModelProperty(value = "渠道编码",name = "channelCode",required = true)
    private String channelCode;

    @ApiModelProperty(value = "外部订单号",name = "externalRecordCode",required = true)
    private String externalRecordCode;

    @ApiModelProperty(value = "渠道卖家（店铺）编码",name = "shopCode",required = true)
    private String shopCode;

    @ApiModelProperty(value = "交易主订单号",name = "orderNo",required = true)
    private String orderNo;

    @ApiModelProperty(value = "省份编码",name = "provinceCode",required = true)
    private String provinceCode;

    @ApiModelProperty(value = "地市编码",name = "cityCode",required = true)
    private String cityCode;

    @ApiModelProperty(value = "区县编码",name = "districtCode",required = true)
    private String districtCode;

    /**
     * The setter keeps the caller's list reference, not a copy, so later changes the caller makes
     * to that list show through the getter, equals and hashCode.
     */
    @ApiModelProperty(value = "Sku编码及对应数量",name = "orderSkuQty",required = true)
    private List<OrderSkuParam> orderSkuQty;

    /**
     * As a primitive int this flag is never null and starts at 0 on a new instance, which by its
     * documented values means not split; any other int is stored unchecked.
     */
    @ApiModelProperty(value = "是否拆单发货：0-未拆单，1-已拆单",name = "isSplitOrder")
    private int isSplitOrder;//0-未拆单 1-已拆单

    /**
     * Not marked required; equals treats a null list as matching only another null, and hashCode
     * folds it in as 43.
     */
    @ApiModelProperty(value = "拆单发货详细信息",name = "channelSplitOrderParams")
    private List<ChannelSplitOrderParam> channelSplitOrders;

    /**
     * Boxed Integer, so unlike isSplitOrder it can be null and reads as null until set.
     */
    @ApiModelProperty(value = "订单来源",name = "deliveryType",required = true)
    private Integer deliveryType;

    public String getChannelCode() {
        return channelCode;
    }

    public String getExternalRecordCode() {
        return externalRecordCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public List<OrderSkuParam> getOrderSkuQty() {
        return orderSkuQty;
    }

    public int getIsSplitOrder() {
        return isSplitOrder;
    }

    public List<ChannelSplitOrderParam> getChannelSplitOrders() {
        return channelSplitOrders;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setExternalRecordCode(String externalRecordCode) {
        this.externalRecordCode = externalRecordCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setOrderSkuQty(List<OrderSkuParam> orderSkuQty) {
        this.orderSkuQty = orderSkuQty;
    }

    public void setIsSplitOrder(int isSplitOrder) {
        this.isSplitOrder = isSplitOrder;
    }

    public void setChannelSplitOrders(List<ChannelSplitOrderParam> channelSplitOrders) {
        this.channelSplitOrders = channelSplitOrders;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any getter is called.
        if (o == this) return true;
        if (!(o instanceof ChannelOrderParam)) return false;
        ChannelOrderParam other = (ChannelOrderParam) o;
        // canEqual is asked of the other object so that a subclass overriding canEqual can refuse
        // equality from either side, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$channelCode = this.getChannelCode();
        Object other$channelCode = other.getChannelCode();
        // Each field uses the same null-aware test: two nulls match, a null against a non-null
        // differs, otherwise the field's own equals decides.
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode))
            return false;
        Object this$externalRecordCode = this.getExternalRecordCode();
        Object other$externalRecordCode = other.getExternalRecordCode();
        if (this$externalRecordCode == null ? other$externalRecordCode != null : !this$externalRecordCode.equals(other$externalRecordCode))
            return false;
        Object this$shopCode = this.getShopCode();
        Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$provinceCode = this.getProvinceCode();
        Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        Object this$cityCode = this.getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        Object this$districtCode = this.getDistrictCode();
        Object other$districtCode = other.getDistrictCode();
        if (this$districtCode == null ? other$districtCode != null : !this$districtCode.equals(other$districtCode))
            return false;
        Object this$orderSkuQty = this.getOrderSkuQty();
        Object other$orderSkuQty = other.getOrderSkuQty();
        // List.equals checks size and then elements in order, so the same SKUs listed in another
        // order make the two orders unequal.
        if (this$orderSkuQty == null ? other$orderSkuQty != null : !this$orderSkuQty.equals(other$orderSkuQty))
            return false;
        // The primitive flag is compared with != because it cannot be null.
        if (this.getIsSplitOrder() != other.getIsSplitOrder()) return false;
        Object this$channelSplitOrders = this.getChannelSplitOrders();
        Object other$channelSplitOrders = other.getChannelSplitOrders();
        if (this$channelSplitOrders == null ? other$channelSplitOrders != null : !this$channelSplitOrders.equals(other$channelSplitOrders))
            return false;
        Object this$deliveryType = this.getDeliveryType();
        Object other$deliveryType = other.getDeliveryType();
        if (this$deliveryType == null ? other$deliveryType != null : !this$deliveryType.equals(other$deliveryType))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelOrderParam;
    }

    @Override
    public int hashCode() {
        // The hash folds each field in declaration order as result = result * 59 + fieldHash,
        // using 43 for a null field; with channelCode and externalRecordCode both null the first
        // two steps give 1*59+43 = 102 and 102*59+43 = 6061, and later steps wrap around as int
        // arithmetic does.
        int PRIME = 59;
        int result = 1;
        Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        Object $externalRecordCode = this.getExternalRecordCode();
        result = result * PRIME + ($externalRecordCode == null ? 43 : $externalRecordCode.hashCode());
        Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $districtCode = this.getDistrictCode();
        result = result * PRIME + ($districtCode == null ? 43 : $districtCode.hashCode());
        Object $orderSkuQty = this.getOrderSkuQty();
        result = result * PRIME + ($orderSkuQty == null ? 43 : $orderSkuQty.hashCode());
        // The int flag is added as its raw value with no null case, so flag values 0 and 1 give
        // different hashes for otherwise equal orders.
        result = result * PRIME + this.getIsSplitOrder();
        Object $channelSplitOrders = this.getChannelSplitOrders();
        result = result * PRIME + ($channelSplitOrders == null ? 43 : $channelSplitOrders.hashCode());
        Object $deliveryType = this.getDeliveryType();
        result = result * PRIME + ($deliveryType == null ? 43 : $deliveryType.hashCode());
        return result;
    }

    /**
     * Nested lists print through their own toString, so each split entry appears in the output via
     * ChannelSplitOrderParam.toString.
     */
    public String toString() {
        return "ChannelOrderParam(channelCode=" + this.getChannelCode() + ", externalRecordCode=" + this.getExternalRecordCode() + ", shopCode=" + this.getShopCode() + ", orderNo=" + this.getOrderNo() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", districtCode=" + this.getDistrictCode() + ", orderSkuQty=" + this.getOrderSkuQty() + ", isSplitOrder=" + this.getIsSplitOrder() + ", channelSplitOrders=" + this.getChannelSplitOrders() + ", deliveryType=" + this.getDeliveryType() + ")";
    }
}
