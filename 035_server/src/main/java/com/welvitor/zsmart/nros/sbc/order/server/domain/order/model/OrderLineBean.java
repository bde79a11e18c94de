/*
 * Holds one order line's data as a mutable bean: identifiers, item and shop details, quantities
 * and prices as BigDecimal values, promotion labels, and lists of promotions, batches, gifts and
 * purchases attached to the line. Every getter and setter reads or assigns its field directly,
 * with one exception: the SKU unit quantity is computed on each read from the scale factor and the
 * SKU quantity. A line keeps a reference to its parent order object, which the generated equals,
 * hashCode and toString leave out. No method validates or copies its input, so callers own the
 * consistency of the values they set.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
public class OrderLineBean extends BaseModel {

    /**
     * order line id
     */
    private Long orderLineId;

    /**
     * order number
     */
    private Long orderNo;

    /**
     * main bar code
     */
    private String barcode;

    /**
     * item id
     */
    private Long itemId;

    /**
     * item name
     */
    private String itemName;

    /**
     * category id
     */
    private Long categoryId;

    /**
     * brand id
     */
    private Long brandId;

    /**
     * sell unit
     */
    private Short sellUnit;

    /**
     * seller id
     */
    private Long sellerId;

    /**
     * buyer id
     */
    private Long buyerId;

    /**
     * order line status
     */
    private Short orderLineStatus;

    /**
     * sku unit quantity.
     */
    private BigDecimal skuUnitQuantity;

    /**
     * total quantity
     */
    private BigDecimal amount;

    /**
     * sku quantity
     */
    private BigDecimal skuQuantity;

    /**
     * origin price
     */
    private BigDecimal originPrice;

    /**
     * sku price
     */
    private BigDecimal skuPrice;

    /**
     * price after discount
     */
    private BigDecimal discount;

    /**
     * actual price
     */
    private BigDecimal actualPrice;

    /**
     * total discount amount
     */
    private BigDecimal totalDiscountAmt;

    /**
     * order line actual amount
     */
    private BigDecimal actualAmount;

    /**
     * sell unit id
     */
    private Long unitId;

    /**
     * is support reverse.
     */
    private Short isSupportReverse;

    /**
     * packaging unit.
     */
    private Long packingUnit;

    /**
     * shop code.
     */
    private String shopCode;

    /**
     * storage quantity.
     */
    private Integer storageQuantity;

    /**
     * pay ticket
     */
    private BigDecimal payTicket;

    /**
     * total pay ticket
     */
    private BigDecimal totalPayTicket;

    /**
     * (D,S,I..) .
     */
    private String adjustLable;

    /**
     * 商品类型：成品、赠品，采购
     */
    private String itemType;

    /**
     * 扩展商品主标识
     */
    private JSONObject extItem;

    /**
     * skuCode
     */
    private String skuCode;

    /**
     * 根订单号
     */
    private Long rootOrderNo;

    /**
     * 限量数
     */
    private BigDecimal quantityLimit;

    /**
     * 单品总优惠金额
     */
    private BigDecimal singleDiscountAmt;

    /**
     * 订单优惠信息
     */
    private List<OrderPromotionBean> orderPromotionBeanList;

    /**
     * 退货数量
     */
    private BigDecimal retiredSkuQuantity;

    /**
     * 父订单
     */
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private OrderBO parentOrderBO;

    /**
     * 订单批次
     */
    private List<OrderBatchBean> batchList;

    /**
     * 关联赠品单品
     */
    private List<GiftBean> giftList;

    /**
     * 关联采购单品
     */
    private List<PurchaseBean> purchaseList;

    /**
     * 活动类型
     */
    private String activeType;

    /**
     * 活动名称
     */
    private String activeName;

    /**
     * 活动编码
     */
    private String activeCode;

    /**
     * 优惠名称
     */
    private String discountName;

    /**
     * skuUnitQuantity计算系数
     */
    private BigDecimal scale;

    /**
     * 商品标签
     */
    private String skuType;

    /**
     * 父订单行号
     */
    private Long parentOrderLineId;



    /**
     * Computes the value on every call instead of returning the skuUnitQuantity field, so whatever
     * setSkuUnitQuantity stored is not what this method reports. With scale 0.5 and skuQuantity 4
     * it returns 2.0; BigDecimal.multiply adds the operands' scales, so 1.5 times 2.00 gives
     * 3.000, which matters to callers comparing with equals rather than compareTo.
     */
    public BigDecimal getSkuUnitQuantity() {
        // A null scale means no conversion factor: the SKU quantity is returned as is, including
        // null when skuQuantity is also unset.
        if (scale == null) {
            return skuQuantity;
        } else {
            // Reached only with a non-null scale; if skuQuantity is null here, BigDecimal.multiply
            // throws NullPointerException rather than returning null.
            return scale.multiply(skuQuantity);
        }
    }

    /**
     * This hand-written accessor and those that follow return the stored field as is; every
     * wrapper type can be null, so callers unboxing a Long, Short or Integer must check first.
     */
    public Long getOrderLineId() {
        return this.orderLineId;
    }

    public Long getOrderNo() {
        return this.orderNo;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public Short getSellUnit() {
        return this.sellUnit;
    }

    public Long getSellerId() {
        return this.sellerId;
    }

    public Long getBuyerId() {
        return this.buyerId;
    }

    public Short getOrderLineStatus() {
        return this.orderLineStatus;
    }

    /**
     * Returns the stored total quantity; nothing in this class derives it from skuQuantity or the
     * unit quantity, so the values stay in step only through whoever sets them.
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * The raw SKU quantity, which getSkuUnitQuantity also uses as its multiplicand.
     */
    public BigDecimal getSkuQuantity() {
        return this.skuQuantity;
    }

    public BigDecimal getOriginPrice() {
        return this.originPrice;
    }

    public BigDecimal getSkuPrice() {
        return this.skuPrice;
    }

    public BigDecimal getDiscount() {
        return this.discount;
    }

    public BigDecimal getActualPrice() {
        return this.actualPrice;
    }

    public BigDecimal getTotalDiscountAmt() {
        return this.totalDiscountAmt;
    }

    /**
     * Returns the stored actual amount; no method here recomputes it from price, quantity or
     * discounts.
     */
    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public Long getUnitId() {
        return this.unitId;
    }

    public Short getIsSupportReverse() {
        return this.isSupportReverse;
    }

    public Long getPackingUnit() {
        return this.packingUnit;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public Integer getStorageQuantity() {
        return this.storageQuantity;
    }

    public BigDecimal getPayTicket() {
        return this.payTicket;
    }

    public BigDecimal getTotalPayTicket() {
        return this.totalPayTicket;
    }

    public String getAdjustLable() {
        return this.adjustLable;
    }

    public String getItemType() {
        return this.itemType;
    }

    /**
     * Returns the same JSONObject instance that was set, so edits to it change this line's data.
     */
    public JSONObject getExtItem() {
        return this.extItem;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public Long getRootOrderNo() {
        return this.rootOrderNo;
    }

    public BigDecimal getQuantityLimit() {
        return this.quantityLimit;
    }

    public BigDecimal getSingleDiscountAmt() {
        return this.singleDiscountAmt;
    }

    /**
     * Returns the live list reference or null; adding to or removing from it changes this line
     * directly.
     */
    public List<OrderPromotionBean> getOrderPromotionBeanList() {
        return this.orderPromotionBeanList;
    }

    public BigDecimal getRetiredSkuQuantity() {
        return this.retiredSkuQuantity;
    }

    /**
     * Back reference to the owning order; it is left out of toString, equals and hashCode, so
     * printing or comparing a line does not reach into the parent order.
     */
    public OrderBO getParentOrderBO() {
        return this.parentOrderBO;
    }

    public List<OrderBatchBean> getBatchList() {
        return this.batchList;
    }

    public List<GiftBean> getGiftList() {
        return this.giftList;
    }

    public List<PurchaseBean> getPurchaseList() {
        return this.purchaseList;
    }

    public String getActiveType() {
        return this.activeType;
    }

    public String getActiveName() {
        return this.activeName;
    }

    public String getActiveCode() {
        return this.activeCode;
    }

    public String getDiscountName() {
        return this.discountName;
    }

    /**
     * May be null; getSkuUnitQuantity treats null as no conversion.
     */
    public BigDecimal getScale() {
        return this.scale;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public Long getParentOrderLineId() {
        return this.parentOrderLineId;
    }

    public void setOrderLineId(Long orderLineId) {
        this.orderLineId = orderLineId;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setSellUnit(Short sellUnit) {
        this.sellUnit = sellUnit;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setOrderLineStatus(Short orderLineStatus) {
        this.orderLineStatus = orderLineStatus;
    }

    public void setSkuUnitQuantity(BigDecimal skuUnitQuantity) {
        this.skuUnitQuantity = skuUnitQuantity;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Changing the SKU quantity also changes what getSkuUnitQuantity returns on its next call,
     * since that value is derived rather than stored.
     */
    public void setSkuQuantity(BigDecimal skuQuantity) {
        this.skuQuantity = skuQuantity;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public void setSkuPrice(BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setTotalDiscountAmt(BigDecimal totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;
    }

    public void setIsSupportReverse(Short isSupportReverse) {
        this.isSupportReverse = isSupportReverse;
    }

    public void setPackingUnit(Long packingUnit) {
        this.packingUnit = packingUnit;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStorageQuantity(Integer storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public void setPayTicket(BigDecimal payTicket) {
        this.payTicket = payTicket;
    }

    public void setTotalPayTicket(BigDecimal totalPayTicket) {
        this.totalPayTicket = totalPayTicket;
    }

    public void setAdjustLable(String adjustLable) {
        this.adjustLable = adjustLable;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setExtItem(JSONObject extItem) {
        this.extItem = extItem;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setRootOrderNo(Long rootOrderNo) {
        this.rootOrderNo = rootOrderNo;
    }

    public void setQuantityLimit(BigDecimal quantityLimit) {
        this.quantityLimit = quantityLimit;
    }

    public void setSingleDiscountAmt(BigDecimal singleDiscountAmt) {
        this.singleDiscountAmt = singleDiscountAmt;
    }

    /**
     * Stores the caller's list without copying, so the caller and this line share one list from
     * here on.
     */
    public void setOrderPromotionBeanList(List<OrderPromotionBean> orderPromotionBeanList) {
        this.orderPromotionBeanList = orderPromotionBeanList;
    }

    public void setRetiredSkuQuantity(BigDecimal retiredSkuQuantity) {
        this.retiredSkuQuantity = retiredSkuQuantity;
    }

    /**
     * Only the reference is kept; nothing here adds this line to the parent order's own data, so
     * the caller must link both sides.
     */
    public void setParentOrderBO(OrderBO parentOrderBO) {
        this.parentOrderBO = parentOrderBO;
    }

    /**
     * Stores the batch list by reference, like the other list setters below; passing null leaves
     * the line with no batch list rather than an empty one.
     */
    public void setBatchList(List<OrderBatchBean> batchList) {
        this.batchList = batchList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public void setPurchaseList(List<PurchaseBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    /**
     * Sets the factor applied by getSkuUnitQuantity; for example scale 12 with skuQuantity 2 makes
     * that getter return 24, while a null scale makes it return 2.
     */
    public void setScale(BigDecimal scale) {
        this.scale = scale;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    /**
     * Stores the parent line id as given; no check ties it to an existing line or to
     * parentOrderBO.
     */
    public void setParentOrderLineId(Long parentOrderLineId) {
        this.parentOrderLineId = parentOrderLineId;
    }
}
