/*
 * Carries one reverse order's data as a mutable bean: forty private fields, each with a plain
 * getter and setter that do no validation, defaulting or copying. Equality, hashing and the text
 * form are all built from the same forty getters in the same declaration order. So two plain
 * instances of this class are equal exactly when every one of those values matches. No call order
 * is required, and any field left unset stays null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseModel, but the equals, hashCode and toString below read only the fields declared in
 * this class and never call the superclass versions. Whatever BaseModel holds therefore has no
 * effect on whether two instances compare equal, on their hash, or on their printed form.
 */
public class ReverseOrderBO extends BaseModel {
    /**
     * 逆向单号
     */

    private Long reverseOrderNo;
    /**
     * 订单号
     */

    private Long orderNo;
    /**
     * 单据类型
     */

    private Short tradeType;
    /**
     * 单据状态
     */

    private Short tradeStatus;
    /**
     * 售后拒绝操作人
     */

    private Long auditUserId;
    /**
     * 支付流水
     */

    private String paymentNo;
    /**
     * 物流单号
     */

    private String shipmentNo;
    /**
     * 审核状态
     */

    private Short auditStatus;
    /**
     * 审核拒绝原因
     */

    private String auditRemarks;
    /**
     * 售后审核时间
     */

    private Date auditTime;
    /**
     * 退货申请时间
     */

    private Date applyTime;
    /**
     * 支付时间
     */

    private Date paymentTime;
    /**
     * 申请售后原因
     */

    private String reverseCause;
    /**
     * 卖家ID
     */

    private Long sellerId;
    /**
     * 买家ID
     */

    private Long buyerId;
    /**
     * 门店编码
     */

    private String shopCode;
    /**
     * 单据来源
     */

    private Short reverseOrderSource;
    /**
     * 应退金额
     */

    private BigDecimal amount;
    /**
     * 实退金额
     */

    private BigDecimal actualAmount;
    /**
     * 券金额
     */

    private BigDecimal payTicket;
    /**
     * 0.售后单 ，1.退货单 ，2.拒收单
     */

    private Short reverseType;
    /**
     * 买家门店编码
     */

    private String buyerShopCode;
    /**
     * 商品状态
     */

    private String goodsStatus;
    /**
     * 退款状态(0:默认，1：退款中，2：退款成功，3：退款失败, 4:已审核退款中)
     */

    private Integer refundStatus;
    /**
     * 会员卡号
     */

    private Long memberCardId;
    /**
     * 渠道编码
     */

    private String channelId;
    /**
     * 下单端订单号
     */

    private String orderIdOut;
    /**
     * 个销/团购
     */

    private Short saleType;
    /**
     * 外部流水号
     */

    private String reverseOrderIdOut;
    /**
     * 运费
     */

    private BigDecimal shipmentFee;
    /**
     * 描述
     */

    private String description;
    /**
     * 订单实际金额
     */

    private BigDecimal orderActualAmount;
    /**
     * 售后拒绝原因
     */

    private String auditCause;
    /**
     * 退款方式
     */

    private Integer refundType;

    /**
     * Detail lines of the reverse order, held as the exact list the caller passed in. Adding or
     * removing lines through either reference changes this object, its equality and its hash code.
     */
    private List<ReverseOrderLineBean> reverseOrderLineList;
    /**
     * Address attached to the reverse order. Like the line list, it is stored by reference and
     * takes part in equality only through its own equals method.
     */
    private OrderAddressBean addressBean;
    /**
     * 旧状态
     */
    private Short oldTradeStatus;
    /**
     * 新状态
     */
    private Short toTradeStatus;
    /**
     * 操作人
     */
    private String operatorId;

    /**
     * Kept as a plain string with no format check. It is compared, hashed and printed like every
     * other field, and comes last in each of those sequences.
     */
    private String trtPosPaySerialId;

    /**
     * Getters hand back the stored value without copying or substituting for null. A field that
     * was never set returns null, so callers must guard before unboxing a Long or Short into a
     * primitive, or a NullPointerException follows.
     */
    public Long getReverseOrderNo() {
        return reverseOrderNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public Short getTradeType() {
        return tradeType;
    }

    public Short getTradeStatus() {
        return tradeStatus;
    }

    public Long getAuditUserId() {
        return auditUserId;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public Short getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemarks() {
        return auditRemarks;
    }

    /**
     * Date is mutable and the same instance is returned, so calling setTime on the result silently
     * changes this bean's audit time, and with it the bean's equality and hash code.
     */
    public Date getAuditTime() {
        return auditTime;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public String getReverseCause() {
        return reverseCause;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Short getReverseOrderSource() {
        return reverseOrderSource;
    }

    /**
     * Refundable amount exactly as stored; nothing here rounds it or sets its scale. A value 10.5
     * set by one caller and 10.50 set by another stay distinct and make otherwise identical beans
     * unequal.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getPayTicket() {
        return payTicket;
    }

    public Short getReverseType() {
        return reverseType;
    }

    public String getBuyerShopCode() {
        return buyerShopCode;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    /**
     * Refund status is an Integer while the other status fields are Short. Integer.equals matches
     * only other Integer objects, so a Short holding the same number would not compare equal to
     * this value.
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Long getMemberCardId() {
        return memberCardId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getOrderIdOut() {
        return orderIdOut;
    }

    public Short getSaleType() {
        return saleType;
    }

    public String getReverseOrderIdOut() {
        return reverseOrderIdOut;
    }

    public BigDecimal getShipmentFee() {
        return shipmentFee;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getOrderActualAmount() {
        return orderActualAmount;
    }

    public String getAuditCause() {
        return auditCause;
    }

    public Integer getRefundType() {
        return refundType;
    }

    /**
     * Returns the live list, or null if it was never set, rather than a copy. Callers that add,
     * remove or edit lines through it change this bean directly.
     */
    public List<ReverseOrderLineBean> getReverseOrderLineList() {
        return reverseOrderLineList;
    }

    /**
     * Returns the stored address object itself, or null when none was set. Changes made to it are
     * visible through this bean and alter its hash.
     */
    public OrderAddressBean getAddressBean() {
        return addressBean;
    }

    public Short getOldTradeStatus() {
        return oldTradeStatus;
    }

    public Short getToTradeStatus() {
        return toTradeStatus;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getTrtPosPaySerialId() {
        return trtPosPaySerialId;
    }

    /**
     * Setters accept null and overwrite the field without checks. reverseOrderNo gets no special
     * treatment as an identity: changing it alters equality and hashing exactly like any other
     * field.
     */
    public void setReverseOrderNo(Long reverseOrderNo) {
        this.reverseOrderNo = reverseOrderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeType(Short tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Setting tradeStatus does not touch oldTradeStatus or toTradeStatus. Keeping those three
     * fields consistent with one another is left entirely to the caller.
     */
    public void setTradeStatus(Short tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setAuditUserId(Long auditUserId) {
        this.auditUserId = auditUserId;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public void setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditRemarks(String auditRemarks) {
        this.auditRemarks = auditRemarks;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setReverseCause(String reverseCause) {
        this.reverseCause = reverseCause;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setReverseOrderSource(Short reverseOrderSource) {
        this.reverseOrderSource = reverseOrderSource;
    }

    /**
     * amount, actualAmount and payTicket are set independently. Nothing here checks that
     * actualAmount stays within amount, or that any of them is non-negative.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setPayTicket(BigDecimal payTicket) {
        this.payTicket = payTicket;
    }

    public void setReverseType(Short reverseType) {
        this.reverseType = reverseType;
    }

    public void setBuyerShopCode(String buyerShopCode) {
        this.buyerShopCode = buyerShopCode;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setMemberCardId(Long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOrderIdOut(String orderIdOut) {
        this.orderIdOut = orderIdOut;
    }

    public void setSaleType(Short saleType) {
        this.saleType = saleType;
    }

    public void setReverseOrderIdOut(String reverseOrderIdOut) {
        this.reverseOrderIdOut = reverseOrderIdOut;
    }

    /**
     * Shipment fee is stored on its own. Nothing here adds it into amount or actualAmount, so any
     * total that should include it has to be computed by the caller.
     */
    public void setShipmentFee(BigDecimal shipmentFee) {
        this.shipmentFee = shipmentFee;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The order's actual amount sits beside the refund amounts with no check tying them together.
     * For example, an amount above orderActualAmount is accepted as is.
     */
    public void setOrderActualAmount(BigDecimal orderActualAmount) {
        this.orderActualAmount = orderActualAmount;
    }

    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    /**
     * Stores the caller's list itself. Passing an unmodifiable list makes later additions through
     * getReverseOrderLineList throw, while passing a mutable one lets the caller keep editing the
     * lines afterward.
     */
    public void setReverseOrderLineList(List<ReverseOrderLineBean> reverseOrderLineList) {
        this.reverseOrderLineList = reverseOrderLineList;
    }

    /**
     * Replaces the address reference outright; null is accepted and later prints as null in
     * toString.
     */
    public void setAddressBean(OrderAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * oldTradeStatus and toTradeStatus are plain fields with no link to tradeStatus. No setter
     * here copies one into another or checks that a transition is allowed.
     */
    public void setOldTradeStatus(Short oldTradeStatus) {
        this.oldTradeStatus = oldTradeStatus;
    }

    public void setToTradeStatus(Short toTradeStatus) {
        this.toTradeStatus = toTradeStatus;
    }

    /**
     * operatorId is a String although auditUserId is a Long. The two are separate fields, and
     * neither setter fills the other.
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setTrtPosPaySerialId(String trtPosPaySerialId) {
        this.trtPosPaySerialId = trtPosPaySerialId;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without any of the forty fields
        // being read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Subclass instances pass this test and are filtered by canEqual next.
        if (!(o instanceof ReverseOrderBO)) return false;
        final ReverseOrderBO other = (ReverseOrderBO) o;
        // Asks the other object whether it accepts this one, which keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain ReverseOrderBO instances. When both objects
        // are of this exact class, it always passes.
        if (!other.canEqual((Object) this)) return false;
        final Object this$reverseOrderNo = this.getReverseOrderNo();
        final Object other$reverseOrderNo = other.getReverseOrderNo();
        // Each field follows the same null-safe rule: two nulls match, null against a value fails,
        // and otherwise the value's own equals decides. The first mismatch returns false, so later
        // fields are not read.
        if (this$reverseOrderNo == null ? other$reverseOrderNo != null : !this$reverseOrderNo.equals(other$reverseOrderNo))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$tradeType = this.getTradeType();
        final Object other$tradeType = other.getTradeType();
        if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType)) return false;
        final Object this$tradeStatus = this.getTradeStatus();
        final Object other$tradeStatus = other.getTradeStatus();
        if (this$tradeStatus == null ? other$tradeStatus != null : !this$tradeStatus.equals(other$tradeStatus))
            return false;
        final Object this$auditUserId = this.getAuditUserId();
        final Object other$auditUserId = other.getAuditUserId();
        if (this$auditUserId == null ? other$auditUserId != null : !this$auditUserId.equals(other$auditUserId))
            return false;
        final Object this$paymentNo = this.getPaymentNo();
        final Object other$paymentNo = other.getPaymentNo();
        if (this$paymentNo == null ? other$paymentNo != null : !this$paymentNo.equals(other$paymentNo)) return false;
        final Object this$shipmentNo = this.getShipmentNo();
        final Object other$shipmentNo = other.getShipmentNo();
        if (this$shipmentNo == null ? other$shipmentNo != null : !this$shipmentNo.equals(other$shipmentNo))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditRemarks = this.getAuditRemarks();
        final Object other$auditRemarks = other.getAuditRemarks();
        if (this$auditRemarks == null ? other$auditRemarks != null : !this$auditRemarks.equals(other$auditRemarks))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        // Date equals compares millisecond timestamps. Two audit times that print the same to the
        // second still differ if their milliseconds differ.
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        final Object this$applyTime = this.getApplyTime();
        final Object other$applyTime = other.getApplyTime();
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) return false;
        final Object this$paymentTime = this.getPaymentTime();
        final Object other$paymentTime = other.getPaymentTime();
        if (this$paymentTime == null ? other$paymentTime != null : !this$paymentTime.equals(other$paymentTime))
            return false;
        final Object this$reverseCause = this.getReverseCause();
        final Object other$reverseCause = other.getReverseCause();
        if (this$reverseCause == null ? other$reverseCause != null : !this$reverseCause.equals(other$reverseCause))
            return false;
        final Object this$sellerId = this.getSellerId();
        final Object other$sellerId = other.getSellerId();
        if (this$sellerId == null ? other$sellerId != null : !this$sellerId.equals(other$sellerId)) return false;
        final Object this$buyerId = this.getBuyerId();
        final Object other$buyerId = other.getBuyerId();
        if (this$buyerId == null ? other$buyerId != null : !this$buyerId.equals(other$buyerId)) return false;
        final Object this$shopCode = this.getShopCode();
        final Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        final Object this$reverseOrderSource = this.getReverseOrderSource();
        final Object other$reverseOrderSource = other.getReverseOrderSource();
        if (this$reverseOrderSource == null ? other$reverseOrderSource != null : !this$reverseOrderSource.equals(other$reverseOrderSource))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // BigDecimal equals also compares scale. Amounts 5.0 and 5.00 make this return false even
        // though compareTo reports them equal, so both beans need the same scale to match.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        final Object this$payTicket = this.getPayTicket();
        final Object other$payTicket = other.getPayTicket();
        if (this$payTicket == null ? other$payTicket != null : !this$payTicket.equals(other$payTicket)) return false;
        final Object this$reverseType = this.getReverseType();
        final Object other$reverseType = other.getReverseType();
        if (this$reverseType == null ? other$reverseType != null : !this$reverseType.equals(other$reverseType))
            return false;
        final Object this$buyerShopCode = this.getBuyerShopCode();
        final Object other$buyerShopCode = other.getBuyerShopCode();
        if (this$buyerShopCode == null ? other$buyerShopCode != null : !this$buyerShopCode.equals(other$buyerShopCode))
            return false;
        final Object this$goodsStatus = this.getGoodsStatus();
        final Object other$goodsStatus = other.getGoodsStatus();
        if (this$goodsStatus == null ? other$goodsStatus != null : !this$goodsStatus.equals(other$goodsStatus))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        // Refund status compares as Integer against Integer, since both sides come from the same
        // getter. A mismatch in any numeric code ends the comparison here.
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$memberCardId = this.getMemberCardId();
        final Object other$memberCardId = other.getMemberCardId();
        if (this$memberCardId == null ? other$memberCardId != null : !this$memberCardId.equals(other$memberCardId))
            return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$orderIdOut = this.getOrderIdOut();
        final Object other$orderIdOut = other.getOrderIdOut();
        if (this$orderIdOut == null ? other$orderIdOut != null : !this$orderIdOut.equals(other$orderIdOut))
            return false;
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        final Object this$reverseOrderIdOut = this.getReverseOrderIdOut();
        final Object other$reverseOrderIdOut = other.getReverseOrderIdOut();
        if (this$reverseOrderIdOut == null ? other$reverseOrderIdOut != null : !this$reverseOrderIdOut.equals(other$reverseOrderIdOut))
            return false;
        final Object this$shipmentFee = this.getShipmentFee();
        final Object other$shipmentFee = other.getShipmentFee();
        if (this$shipmentFee == null ? other$shipmentFee != null : !this$shipmentFee.equals(other$shipmentFee))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$orderActualAmount = this.getOrderActualAmount();
        final Object other$orderActualAmount = other.getOrderActualAmount();
        if (this$orderActualAmount == null ? other$orderActualAmount != null : !this$orderActualAmount.equals(other$orderActualAmount))
            return false;
        final Object this$auditCause = this.getAuditCause();
        final Object other$auditCause = other.getAuditCause();
        if (this$auditCause == null ? other$auditCause != null : !this$auditCause.equals(other$auditCause))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$reverseOrderLineList = this.getReverseOrderLineList();
        final Object other$reverseOrderLineList = other.getReverseOrderLineList();
        // List equals requires the same size and the same elements in the same order, each
        // compared with the line's own equals. The same lines in a different order make the beans
        // unequal.
        if (this$reverseOrderLineList == null ? other$reverseOrderLineList != null : !this$reverseOrderLineList.equals(other$reverseOrderLineList))
            return false;
        final Object this$addressBean = this.getAddressBean();
        final Object other$addressBean = other.getAddressBean();
        // Address comparison is left entirely to OrderAddressBean's equals, so its rules decide
        // this step.
        if (this$addressBean == null ? other$addressBean != null : !this$addressBean.equals(other$addressBean))
            return false;
        final Object this$oldTradeStatus = this.getOldTradeStatus();
        final Object other$oldTradeStatus = other.getOldTradeStatus();
        if (this$oldTradeStatus == null ? other$oldTradeStatus != null : !this$oldTradeStatus.equals(other$oldTradeStatus))
            return false;
        final Object this$toTradeStatus = this.getToTradeStatus();
        final Object other$toTradeStatus = other.getToTradeStatus();
        // Both transition fields take part in equality. Two beans describing the same reverse
        // order at different steps of a status change therefore compare unequal.
        if (this$toTradeStatus == null ? other$toTradeStatus != null : !this$toTradeStatus.equals(other$toTradeStatus))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$trtPosPaySerialId = this.getTrtPosPaySerialId();
        final Object other$trtPosPaySerialId = other.getTrtPosPaySerialId();
        if (this$trtPosPaySerialId == null ? other$trtPosPaySerialId != null : !this$trtPosPaySerialId.equals(other$trtPosPaySerialId))
            return false;
        // Reached only when all forty fields matched in turn.
        return true;
    }

    /**
     * Hook for the symmetry check in equals. It accepts any ReverseOrderBO, including subclasses,
     * so a subclass that adds fields has to override both this and equals to keep comparisons
     * consistent in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ReverseOrderBO;
    }

    @Override
    public int hashCode() {
        // Reads the same forty getters as equals, so equal beans always produce equal hashes.
        // Folding starts at 1, and the running result is multiplied by 59 before each field's hash
        // is added.
        final int PRIME = 59;
        int result = 1;
        final Object $reverseOrderNo = this.getReverseOrderNo();
        // A null field contributes the constant 43 instead of calling hashCode. With every field
        // null: after the first field 1*59+43 = 102, after the second 102*59+43 = 6061, and so on
        // for all forty, wrapping silently on int overflow.
        result = result * PRIME + ($reverseOrderNo == null ? 43 : $reverseOrderNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $tradeType = this.getTradeType();
        result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
        final Object $tradeStatus = this.getTradeStatus();
        result = result * PRIME + ($tradeStatus == null ? 43 : $tradeStatus.hashCode());
        final Object $auditUserId = this.getAuditUserId();
        result = result * PRIME + ($auditUserId == null ? 43 : $auditUserId.hashCode());
        final Object $paymentNo = this.getPaymentNo();
        result = result * PRIME + ($paymentNo == null ? 43 : $paymentNo.hashCode());
        final Object $shipmentNo = this.getShipmentNo();
        result = result * PRIME + ($shipmentNo == null ? 43 : $shipmentNo.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditRemarks = this.getAuditRemarks();
        result = result * PRIME + ($auditRemarks == null ? 43 : $auditRemarks.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $applyTime = this.getApplyTime();
        result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        final Object $paymentTime = this.getPaymentTime();
        result = result * PRIME + ($paymentTime == null ? 43 : $paymentTime.hashCode());
        final Object $reverseCause = this.getReverseCause();
        result = result * PRIME + ($reverseCause == null ? 43 : $reverseCause.hashCode());
        final Object $sellerId = this.getSellerId();
        result = result * PRIME + ($sellerId == null ? 43 : $sellerId.hashCode());
        final Object $buyerId = this.getBuyerId();
        result = result * PRIME + ($buyerId == null ? 43 : $buyerId.hashCode());
        final Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        final Object $reverseOrderSource = this.getReverseOrderSource();
        result = result * PRIME + ($reverseOrderSource == null ? 43 : $reverseOrderSource.hashCode());
        final Object $amount = this.getAmount();
        // BigDecimal's hash depends on scale as well as value, matching its equals. So 5.0 and
        // 5.00 generally hash differently, just as they compare unequal.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $payTicket = this.getPayTicket();
        result = result * PRIME + ($payTicket == null ? 43 : $payTicket.hashCode());
        final Object $reverseType = this.getReverseType();
        result = result * PRIME + ($reverseType == null ? 43 : $reverseType.hashCode());
        final Object $buyerShopCode = this.getBuyerShopCode();
        result = result * PRIME + ($buyerShopCode == null ? 43 : $buyerShopCode.hashCode());
        final Object $goodsStatus = this.getGoodsStatus();
        result = result * PRIME + ($goodsStatus == null ? 43 : $goodsStatus.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $memberCardId = this.getMemberCardId();
        result = result * PRIME + ($memberCardId == null ? 43 : $memberCardId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $orderIdOut = this.getOrderIdOut();
        result = result * PRIME + ($orderIdOut == null ? 43 : $orderIdOut.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        final Object $reverseOrderIdOut = this.getReverseOrderIdOut();
        result = result * PRIME + ($reverseOrderIdOut == null ? 43 : $reverseOrderIdOut.hashCode());
        final Object $shipmentFee = this.getShipmentFee();
        result = result * PRIME + ($shipmentFee == null ? 43 : $shipmentFee.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $orderActualAmount = this.getOrderActualAmount();
        result = result * PRIME + ($orderActualAmount == null ? 43 : $orderActualAmount.hashCode());
        final Object $auditCause = this.getAuditCause();
        result = result * PRIME + ($auditCause == null ? 43 : $auditCause.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $reverseOrderLineList = this.getReverseOrderLineList();
        // List hash combines its elements' hashes in order. Reordering or editing lines after the
        // bean is put in a HashSet, or used as a HashMap key, moves it to a different bucket and
        // lookups then miss; the same holds for changing any other field.
        result = result * PRIME + ($reverseOrderLineList == null ? 43 : $reverseOrderLineList.hashCode());
        final Object $addressBean = this.getAddressBean();
        result = result * PRIME + ($addressBean == null ? 43 : $addressBean.hashCode());
        final Object $oldTradeStatus = this.getOldTradeStatus();
        result = result * PRIME + ($oldTradeStatus == null ? 43 : $oldTradeStatus.hashCode());
        final Object $toTradeStatus = this.getToTradeStatus();
        result = result * PRIME + ($toTradeStatus == null ? 43 : $toTradeStatus.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $trtPosPaySerialId = this.getTrtPosPaySerialId();
        result = result * PRIME + ($trtPosPaySerialId == null ? 43 : $trtPosPaySerialId.hashCode());
        // Field order feeds the repeated multiply, so moving these lines around changes every hash
        // value while equality stays the same.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates all forty getters in declaration order, with null fields printed as null.
        // The line list prints through its own toString and each line's, and the address through
        // OrderAddressBean's, so output length grows with the number of lines.
        return "ReverseOrderBO(reverseOrderNo=" + this.getReverseOrderNo() + ", orderNo=" + this.getOrderNo() + ", tradeType=" + this.getTradeType() + ", tradeStatus=" + this.getTradeStatus() + ", auditUserId=" + this.getAuditUserId() + ", paymentNo=" + this.getPaymentNo() + ", shipmentNo=" + this.getShipmentNo() + ", auditStatus=" + this.getAuditStatus() + ", auditRemarks=" + this.getAuditRemarks() + ", auditTime=" + this.getAuditTime() + ", applyTime=" + this.getApplyTime() + ", paymentTime=" + this.getPaymentTime() + ", reverseCause=" + this.getReverseCause() + ", sellerId=" + this.getSellerId() + ", buyerId=" + this.getBuyerId() + ", shopCode=" + this.getShopCode() + ", reverseOrderSource=" + this.getReverseOrderSource() + ", amount=" + this.getAmount() + ", actualAmount=" + this.getActualAmount() + ", payTicket=" + this.getPayTicket() + ", reverseType=" + this.getReverseType() + ", buyerShopCode=" + this.getBuyerShopCode() + ", goodsStatus=" + this.getGoodsStatus() + ", refundStatus=" + this.getRefundStatus() + ", memberCardId=" + this.getMemberCardId() + ", channelId=" + this.getChannelId() + ", orderIdOut=" + this.getOrderIdOut() + ", saleType=" + this.getSaleType() + ", reverseOrderIdOut=" + this.getReverseOrderIdOut() + ", shipmentFee=" + this.getShipmentFee() + ", description=" + this.getDescription() + ", orderActualAmount=" + this.getOrderActualAmount() + ", auditCause=" + this.getAuditCause() + ", refundType=" + this.getRefundType() + ", reverseOrderLineList=" + this.getReverseOrderLineList() + ", addressBean=" + this.getAddressBean() + ", oldTradeStatus=" + this.getOldTradeStatus() + ", toTradeStatus=" + this.getToTradeStatus() + ", operatorId=" + this.getOperatorId() + ", trtPosPaySerialId=" + this.getTrtPosPaySerialId() + ")";
    }
}
