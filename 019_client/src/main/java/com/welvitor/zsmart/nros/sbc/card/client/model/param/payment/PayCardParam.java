/*
 * Holds the request for a card payment as a mutable bean. It has top-level signature, order and
 * amount fields, one OperAttrStruct, one PayUserAttr, and two lists: CommodityDetailAttr and
 * PayDetailAttr entries. Callers fill it through the setters and read it back through the getters,
 * and no method here checks or derives any value. equals, hashCode and toString each walk the same
 * fifteen fields in declaration order. They pass nested objects and list elements to those
 * objects' own methods, so PayUserAttr and PayDetailAttr below decide how their parts compare,
 * hash and print.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.annotation.IgnoreEncrypt;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PayCardParam extends BaseModel {

    /**签名串*/
    private String sign;
    /**签名方式*/
    private String signType;
    /**操作人员属性*/
    @IgnoreEncrypt
    private OperAttrStruct operAttrStruct;
    /**支付用户属性*/
    @IgnoreEncrypt
    private PayUserAttr payUserAttr;
    /**订单生成时间*/
    private String timeStart;

    /**交易类型*/
    private Integer tradeType;
    /**商户单号（业务单号）*/
    private String orderNumber;
    /**订单总金额（单位分）*/
    private Integer orderAmount;

    /**交易总金额（单位分）*/
    private Integer totalAmount;
    /**交易总面额*/
    private Long totalCardSum;
    /**消息通知地址*/
    private String notifyUrl;
    /**商品信息列表*/
    @IgnoreEncrypt
    private List<CommodityDetailAttr> commodityDetailAttr;

    /**支付方式*/
    private Integer payMethodId;
    /**支付信息列表*/
    @IgnoreEncrypt
    private List<PayDetailAttr> payDetailAttr;

    /**
     * cardFlag is a free String with no allowed values enforced here. It is the last field in
     * equals, hashCode and toString, so a field added after it takes part in none of them until it
     * is appended to all three.
     */
    @ApiModelProperty("卡管标志")
    @IgnoreEncrypt
    private String cardFlag;


    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public OperAttrStruct getOperAttrStruct() {
        return operAttrStruct;
    }

    public PayUserAttr getPayUserAttr() {
        return payUserAttr;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * orderAmount and totalAmount are Integer counts of fen, so each caps at 2147483647 fen; null
     * means unset, and unboxing a null into int arithmetic throws NullPointerException.
     */
    public Integer getOrderAmount() {
        return orderAmount;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    /**
     * totalCardSum is a Long while the two amounts are Integer, so comparisons need a widening
     * first: Long.valueOf(100).equals(Integer.valueOf(100)) is false even though both hold 100.
     */
    public Long getTotalCardSum() {
        return totalCardSum;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * Returns the very list the setter stored, not a copy, so items added or removed through it
     * change this object's equals and hashCode results.
     */
    public List<CommodityDetailAttr> getCommodityDetailAttr() {
        return commodityDetailAttr;
    }

    /**
     * payMethodId is Integer here but Long in PayDetailAttr, so copying between the two needs an
     * explicit conversion, and boxed equals between them is false for any value.
     */
    public Integer getPayMethodId() {
        return payMethodId;
    }

    public List<PayDetailAttr> getPayDetailAttr() {
        return payDetailAttr;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    /**
     * Setters store whatever they are given, null included, with no validation; the last call
     * wins.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setOperAttrStruct(OperAttrStruct operAttrStruct) {
        this.operAttrStruct = operAttrStruct;
    }

    public void setPayUserAttr(PayUserAttr payUserAttr) {
        this.payUserAttr = payUserAttr;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCardSum(Long totalCardSum) {
        this.totalCardSum = totalCardSum;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * appear in this object, including in a hash already computed and stored elsewhere.
     */
    public void setCommodityDetailAttr(List<CommodityDetailAttr> commodityDetailAttr) {
        this.commodityDetailAttr = commodityDetailAttr;
    }

    public void setPayMethodId(Integer payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setPayDetailAttr(List<PayDetailAttr> payDetailAttr) {
        this.payDetailAttr = payDetailAttr;
    }

    public void setCardFlag(String cardFlag) {
        this.cardFlag = cardFlag;
    }

    /**
     * Returns true at once for the same instance, and false for null or a non-PayCardParam via
     * instanceof. It then asks the other side's canEqual, so a subclass that overrides canEqual
     * can refuse equality with a plain PayCardParam and keep the relation symmetric. Each field is
     * then compared null-safely: two nulls match, null against non-null fails, otherwise the
     * field's own equals decides. The method stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PayCardParam)) return false;
        PayCardParam other = (PayCardParam) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$sign = this.getSign();
        Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        Object this$signType = this.getSignType();
        Object other$signType = other.getSignType();
        if (this$signType == null ? other$signType != null : !this$signType.equals(other$signType)) return false;
        // Nested objects compare through their own equals methods, so this outcome depends on how
        // OperAttrStruct and PayUserAttr define equality.
        Object this$operAttrStruct = this.getOperAttrStruct();
        Object other$operAttrStruct = other.getOperAttrStruct();
        if (this$operAttrStruct == null ? other$operAttrStruct != null : !this$operAttrStruct.equals(other$operAttrStruct))
            return false;
        Object this$payUserAttr = this.getPayUserAttr();
        Object other$payUserAttr = other.getPayUserAttr();
        if (this$payUserAttr == null ? other$payUserAttr != null : !this$payUserAttr.equals(other$payUserAttr))
            return false;
        Object this$timeStart = this.getTimeStart();
        Object other$timeStart = other.getTimeStart();
        if (this$timeStart == null ? other$timeStart != null : !this$timeStart.equals(other$timeStart)) return false;
        Object this$tradeType = this.getTradeType();
        Object other$tradeType = other.getTradeType();
        if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType)) return false;
        Object this$orderNumber = this.getOrderNumber();
        Object other$orderNumber = other.getOrderNumber();
        if (this$orderNumber == null ? other$orderNumber != null : !this$orderNumber.equals(other$orderNumber))
            return false;
        Object this$orderAmount = this.getOrderAmount();
        Object other$orderAmount = other.getOrderAmount();
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        Object this$totalAmount = this.getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        Object this$totalCardSum = this.getTotalCardSum();
        Object other$totalCardSum = other.getTotalCardSum();
        if (this$totalCardSum == null ? other$totalCardSum != null : !this$totalCardSum.equals(other$totalCardSum))
            return false;
        Object this$notifyUrl = this.getNotifyUrl();
        Object other$notifyUrl = other.getNotifyUrl();
        if (this$notifyUrl == null ? other$notifyUrl != null : !this$notifyUrl.equals(other$notifyUrl)) return false;
        Object this$commodityDetailAttr = this.getCommodityDetailAttr();
        Object other$commodityDetailAttr = other.getCommodityDetailAttr();
        // List.equals requires the same size and equal elements in the same order, so two requests
        // whose commodity lists hold the same items in a different order are unequal.
        if (this$commodityDetailAttr == null ? other$commodityDetailAttr != null : !this$commodityDetailAttr.equals(other$commodityDetailAttr))
            return false;
        Object this$payMethodId = this.getPayMethodId();
        Object other$payMethodId = other.getPayMethodId();
        if (this$payMethodId == null ? other$payMethodId != null : !this$payMethodId.equals(other$payMethodId))
            return false;
        Object this$payDetailAttr = this.getPayDetailAttr();
        Object other$payDetailAttr = other.getPayDetailAttr();
        // Each PayDetailAttr element is compared by PayDetailAttr.equals, so one differing
        // ticketNumber in one payment line makes the whole requests unequal.
        if (this$payDetailAttr == null ? other$payDetailAttr != null : !this$payDetailAttr.equals(other$payDetailAttr))
            return false;
        Object this$cardFlag = this.getCardFlag();
        Object other$cardFlag = other.getCardFlag();
        if (this$cardFlag == null ? other$cardFlag != null : !this$cardFlag.equals(other$cardFlag)) return false;
        return true;
    }

    /**
     * Subclasses that add fields are expected to override this so that equals stays symmetric
     * across the class hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PayCardParam;
    }

    /**
     * Folds the same fifteen fields in the same order as equals: result = result * 59 + fieldHash,
     * with 43 standing in for null. Because of this, equal objects always hash equal. With sign
     * and signType both null, result goes 1 → 1*59+43 = 102 → 102*59+43 = 6061. Overflow wraps
     * silently, which is allowed for hash codes. Mutating a field changes the hash, so don't
     * change an instance while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        Object $signType = this.getSignType();
        result = result * PRIME + ($signType == null ? 43 : $signType.hashCode());
        Object $operAttrStruct = this.getOperAttrStruct();
        result = result * PRIME + ($operAttrStruct == null ? 43 : $operAttrStruct.hashCode());
        Object $payUserAttr = this.getPayUserAttr();
        result = result * PRIME + ($payUserAttr == null ? 43 : $payUserAttr.hashCode());
        Object $timeStart = this.getTimeStart();
        result = result * PRIME + ($timeStart == null ? 43 : $timeStart.hashCode());
        Object $tradeType = this.getTradeType();
        result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
        Object $orderNumber = this.getOrderNumber();
        result = result * PRIME + ($orderNumber == null ? 43 : $orderNumber.hashCode());
        Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $totalCardSum = this.getTotalCardSum();
        result = result * PRIME + ($totalCardSum == null ? 43 : $totalCardSum.hashCode());
        Object $notifyUrl = this.getNotifyUrl();
        result = result * PRIME + ($notifyUrl == null ? 43 : $notifyUrl.hashCode());
        Object $commodityDetailAttr = this.getCommodityDetailAttr();
        result = result * PRIME + ($commodityDetailAttr == null ? 43 : $commodityDetailAttr.hashCode());
        Object $payMethodId = this.getPayMethodId();
        result = result * PRIME + ($payMethodId == null ? 43 : $payMethodId.hashCode());
        Object $payDetailAttr = this.getPayDetailAttr();
        result = result * PRIME + ($payDetailAttr == null ? 43 : $payDetailAttr.hashCode());
        Object $cardFlag = this.getCardFlag();
        result = result * PRIME + ($cardFlag == null ? 43 : $cardFlag.hashCode());
        return result;
    }

    /**
     * Concatenates every field, sign included. Nulls print as "null", nested objects print through
     * their own toString (PayUserAttr gives "PayUserAttr(storeCode=...)"), and lists print through
     * List.toString.
     */
    @Override
    public String toString() {
        return "PayCardParam(sign=" + this.getSign() + ", signType=" + this.getSignType() + ", operAttrStruct=" + this.getOperAttrStruct() + ", payUserAttr=" + this.getPayUserAttr() + ", timeStart=" + this.getTimeStart() + ", tradeType=" + this.getTradeType() + ", orderNumber=" + this.getOrderNumber() + ", orderAmount=" + this.getOrderAmount() + ", totalAmount=" + this.getTotalAmount() + ", totalCardSum=" + this.getTotalCardSum() + ", notifyUrl=" + this.getNotifyUrl() + ", commodityDetailAttr=" + this.getCommodityDetailAttr() + ", payMethodId=" + this.getPayMethodId() + ", payDetailAttr=" + this.getPayDetailAttr() + ", cardFlag=" + this.getCardFlag() + ")";
    }
}
