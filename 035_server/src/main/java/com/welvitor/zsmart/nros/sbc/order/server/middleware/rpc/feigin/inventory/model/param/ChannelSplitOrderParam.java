/*
 * Holds one shipment slice of a split order: an outbound record code, the code and name of the
 * warehouse shipping it, and the SKU quantities in that slice. ChannelOrderParam keeps a list of
 * these in channelSplitOrders, and its equals, hashCode and toString reach each entry through that
 * list. Here all four fields are compared, hashed and printed through their getters.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "库存出库明细",description = "包括出单号、发货仓库、发货商品集合")
public class ChannelSplitOrderParam extends BaseModel {

    @ApiModelProperty(value = "出库单号",name = "childOrderNo")
    private String realwarehouseOutRecordCode;

    @ApiModelProperty(value = "仓库编码",name = "realWarehouseCode")
    private String realWarehouseCode;

    @ApiModelProperty(value = "仓库名称",name = "realWarehouseName")
    private String realWarehouseName;

    /**
     * The setter stores the given list itself, so one list object passed to two slices is shared
     * between them.
     */
    @ApiModelProperty(value = "Sku编码及对应数量",name = "orderSkuQty")
    private List<OrderSkuParam> orderSkuQty;

    public String getRealwarehouseOutRecordCode() {
        return realwarehouseOutRecordCode;
    }

    public String getRealWarehouseCode() {
        return realWarehouseCode;
    }

    public String getRealWarehouseName() {
        return realWarehouseName;
    }

    public List<OrderSkuParam> getOrderSkuQty() {
        return orderSkuQty;
    }

    public void setRealwarehouseOutRecordCode(String realwarehouseOutRecordCode) {
        this.realwarehouseOutRecordCode = realwarehouseOutRecordCode;
    }

    public void setRealWarehouseCode(String realWarehouseCode) {
        this.realWarehouseCode = realWarehouseCode;
    }

    public void setRealWarehouseName(String realWarehouseName) {
        this.realWarehouseName = realWarehouseName;
    }

    public void setOrderSkuQty(List<OrderSkuParam> orderSkuQty) {
        this.orderSkuQty = orderSkuQty;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSplitOrderParam)) return false;
        ChannelSplitOrderParam other = (ChannelSplitOrderParam) o;
        // canEqual runs on the other object so a subclass can decline the match from either side.
        if (!other.canEqual((Object) this)) return false;
        Object this$realwarehouseOutRecordCode = this.getRealwarehouseOutRecordCode();
        Object other$realwarehouseOutRecordCode = other.getRealwarehouseOutRecordCode();
        if (this$realwarehouseOutRecordCode == null ? other$realwarehouseOutRecordCode != null : !this$realwarehouseOutRecordCode.equals(other$realwarehouseOutRecordCode))
            return false;
        Object this$realWarehouseCode = this.getRealWarehouseCode();
        Object other$realWarehouseCode = other.getRealWarehouseCode();
        if (this$realWarehouseCode == null ? other$realWarehouseCode != null : !this$realWarehouseCode.equals(other$realWarehouseCode))
            return false;
        Object this$realWarehouseName = this.getRealWarehouseName();
        Object other$realWarehouseName = other.getRealWarehouseName();
        if (this$realWarehouseName == null ? other$realWarehouseName != null : !this$realWarehouseName.equals(other$realWarehouseName))
            return false;
        Object this$orderSkuQty = this.getOrderSkuQty();
        Object other$orderSkuQty = other.getOrderSkuQty();
        // List equality is order-sensitive, so two slices with the same SKUs in a different order
        // are unequal.
        if (this$orderSkuQty == null ? other$orderSkuQty != null : !this$orderSkuQty.equals(other$orderSkuQty))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelSplitOrderParam;
    }

    @Override
    public int hashCode() {
        // With all four fields null the fold gives 1, then 102, 6061, 357642 and finally 21100921,
        // which stays within int range, so every empty slice hashes to 21100921.
        int PRIME = 59;
        int result = 1;
        Object $realwarehouseOutRecordCode = this.getRealwarehouseOutRecordCode();
        result = result * PRIME + ($realwarehouseOutRecordCode == null ? 43 : $realwarehouseOutRecordCode.hashCode());
        Object $realWarehouseCode = this.getRealWarehouseCode();
        result = result * PRIME + ($realWarehouseCode == null ? 43 : $realWarehouseCode.hashCode());
        Object $realWarehouseName = this.getRealWarehouseName();
        result = result * PRIME + ($realWarehouseName == null ? 43 : $realWarehouseName.hashCode());
        Object $orderSkuQty = this.getOrderSkuQty();
        result = result * PRIME + ($orderSkuQty == null ? 43 : $orderSkuQty.hashCode());
        return result;
    }

    /**
     * Prints the SKU list through its own toString, and unset fields appear as null.
     */
    public String toString() {
        return "ChannelSplitOrderParam(realwarehouseOutRecordCode=" + this.getRealwarehouseOutRecordCode() + ", realWarehouseCode=" + this.getRealWarehouseCode() + ", realWarehouseName=" + this.getRealWarehouseName() + ", orderSkuQty=" + this.getOrderSkuQty() + ")";
    }
}
