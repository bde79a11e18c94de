/*
 * Holds one order's data for the order admin layer: its numbers, status and type codes with their
 * display names, money amounts, timestamps, and nested lists of lines, payments, shipments,
 * invoices, returns and related orders. Callers fill an instance through setters and read it back
 * through getters. No method here computes, checks, rounds or converts a value, so every total,
 * average and name string is exactly what a caller stored. The parent and childOrders fields link
 * OrderVO instances into a tree. equals, hashCode and toString read every field declared here
 * through its getter and descend into nested objects and lists. canEqual keeps equality symmetric
 * when subclasses exist.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Extends BaseModel, so an instance also carries whatever state BaseModel defines. The equals,
 * hashCode and toString below never call their super versions and read only this class's own
 * getters, so two orders that differ only in inherited state compare equal, hash alike and print
 * the same. Because Serializable is declared, Java serialization writes these fields, and the
 * language requires every non-null referenced object to be serializable as well for that to
 * succeed.
 */
public class OrderVO extends BaseModel implements Serializable{

    /**
     * 根订单号
     */
    private Long rootOrderNo;

    /**
     * 父订单号
     */
    private Long parentOrderNo;


    /**
     * 销售订单编码 or主订单号
     */
    private Long orderNo;

    /**
     * 外部订单号
     */
    private String orderIdOut;

    /**
     * 会员id/商户id
     */
    private Long sellerId;

    /**
     * 购买该订单的顾客会员卡id
     */
    private Long memberCardId;

    /**
     * 购买人shopCode，用于出库扣点
     */
    private String buyerShopCode;

    /**
     * 购买人id
     */
    private Long buyerId;

    /**
     *  订单留言
     */
    private String comment;

    /**
     * 卖家remark
     */
    private String remark;

    /**
     * 交易类型(10:自用采存；20:采存销)
     */
    private Short tradeType;
    /**
     * 交易类型名称
     */
    private String tradeTypeName;

    /**
     * 交易子类型(自提，交租，购物商城，面对面扫码点菜)
     */
    private Short orderType;

    /**
     * 交易子类型
     */
    private String orderTypeName;

    /**
     * 订单状态(未审核:10，部分审核:20，已审核:30，部分发货:40，已发货：50，已拣货：60，配送中：70，提货待付款:80，已完结:90，已关闭:100)
     */
    private Short tradeStatus;

    /**
     * Display text stored beside the tradeStatus code. Nothing in the class derives one from the
     * other, so a caller who changes the code must set the matching name too, or the two will
     * disagree. equals compares them as separate fields.
     */
    private String tradeStatusName;

    /**
     * 订单来源(门店POS，MALL)
     */
    private Short orderSource;
    /**
     * Label for the orderSource code, set on its own. Because equals compares both fields, two
     * orders with the same source code but different label text are not equal.
     */
    private String orderSourceName;

    /**
     *  配送方式(1:店铺自提 2:快递 3:商家配送)
     */
    private Integer deliveryType;

    /**
     * Label for deliveryType. Unlike most other code fields in this class, deliveryType is an
     * Integer rather than a Short. The label is kept as given and is never looked up from the
     * code.
     */
    private String deliveryTypeName;

    /**
     * 支付方式(01: 微信支付;10:支付宝)
     */
    private Short paymentOption;

    /**
     * 支付状态(0：未支付，1：已支付)
     */
    private Short payStatus;

    /**
     * 第三方支付流水号
     */
    private String paymentNo;

    /**
     * 支付时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    /**
     *  订单总金额（订单所有商品的原始总价，不算邮费，精确到分）
     */
    private BigDecimal  amount;

    /**
     * 邮费（订单总邮费，精确到分）
     */
    private BigDecimal shipmentFee;

    /**
     *  实付总金额
     */
    private BigDecimal actualAmount;


    /**
     * 订单状态, -1: 全部退货完成,0: 待支付,1: 未确认,2: 已确认,3: 已发货,4: 已签收,201:申请取消状态(待取消),202:同意取消完成(已取消)
     */
    private Short orderStatus;

    /**
     * 订单是否支持新的售后逻辑:0:订单不支持新售后,1:订单支持新售后
     */
    private Short orderSupportReverse;

    /**
     * 订单是否命中订单级营销: 0,未命中,1命中
     */
    private Short orderPromotion;

    /**
     * 卖家门店代码
     */
    private String shopCode;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 操作员工ID
     */
    private String operatorId;

    /**
     * 餐厅订单号
     */
    private String outRecordCode;

    /**
     * 订单发货时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date shipmentTime;

    /**
     * 发货单号
     */
    private String shipmentNo;

    /**
     * 赊购销售单--提货券支付金额
     */
    private BigDecimal payTicket;

    /**
     * 是否可售后0-订单不可申请售后1-订单可申请售后
     */
    private Short isReverse;

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 餐厅订单信息json
     */
    private JSONObject restaurantData;

    /**
     * 订单类型,0:总订单,1:子订单
     */
    private Short orderClassify;

    /**
     * 销售单类型(11:网上销售单,13:休闲食品门店销售单,17:快递点开单,19:前台报单;)
     */
    private Short  saleType;
    /**
     * Label paired with saleType. Like the other name fields, it is plain caller-supplied data.
     * When null, it prints as the text null in toString and adds the constant 43 in hashCode.
     */
    private String saleTypeName;

    /**
     * 审核标识(1:一等,2:二等,3:三等,4:四等,5:五等)
     */
    private Short auditLabel;

    /**
     * 渠道id appid
     */
    private String channelId;


    /**
     * 创建时间-结束时间【分销订单查询时使用】
     */
    private Date orderDateEnd;

    /**
     * 创建时间-起始时间【分销订单查询时使用】
     */
    private Date orderDate;

    /**
     * 丢单金额
     */
    private BigDecimal lostAmount;

    /**
     * 运单号
     */
    private String fulfillOrderNo;

    /**
     * 抵扣积分
     */
    private Long deductionPoint;

    /**
     * 抵扣金额
     */
    private BigDecimal deductionPointAmount;

    /**
     * 赠送积分
     */
    private Long addPoint;

    /**
     * 接单时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date receiveOrderTime;

    /**
     * 收货时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date receiveGoodsTime;



    /**
     * Address held by reference. The setter stores the caller's object and the getter returns that
     * same object, so a change made through either side shows up in this order and in its equals
     * and hashCode results.
     */
    private AddressVO address;

    /**
     * Lines of the order, kept as the caller's list without copying. List equality is positional,
     * so two orders holding the same lines in a different order are unequal. An empty list and
     * null are also unequal.
     */
    private List<OrderLineVO> orderLineList;

    /**
     * Object link to another OrderVO. Nothing here ties it to parentOrderNo or rootOrderNo, so the
     * numeric keys and the object can be set independently. equals compares the whole parent
     * object field by field, not just its number.
     */
    private OrderVO parent;

    /**
     * Nested orders of the same type. equals and hashCode descend into each child through List
     * equality and hashing, so their cost grows with the size of the whole tree below this order.
     */
    private List<OrderVO> childOrders;
    /**
     * List of ActionVO values held by reference. This class neither fills nor filters it, so
     * whatever a caller sets is returned, compared and printed as is.
     */
    private List<ActionVO> nextAction;

    //如果该用户参与了会员,以下则是需要领取的信息
    private String memberLevel;

    /**
     * Field written by the overriding setAppId below and read by getAppId here. equals, hashCode
     * and toString therefore see the value kept in this field, whatever BaseModel stores for the
     * same name.
     */
    private String appId;

    //购物车主键
    private List<Long> cartIds;
    //订单等级促销信息
    List<OrderPromotionVO> orderPromotionDoList;
    //订单内的赠品信息
    private List<GiftVO> giftList;
    //订单内使用的购物金信息
    private List<PurchaseVO> purchaseList;

    /**
     * This and the following quantity, total and average fields are stored exactly as set. No
     * method here sums or averages orderLineList or reverseOrderLineList to produce them, so they
     * stay null until a caller sets them and can differ from the lines.
     */
    private BigDecimal sumQuantity;
    private BigDecimal totalCount;
    /**
     * The accessors keep this spelling, getTotalActAmout and setTotalActAmout. Any mapping driven
     * by bean property names therefore uses the same spelling, and renaming the field alone would
     * leave the accessors unchanged.
     */
    private BigDecimal totalActAmout;
    private BigDecimal totalQuantity;
    /**
     * Held as a BigDecimal, so equality depends on scale. A stored 0.5 and a stored 0.50 make two
     * otherwise identical orders unequal, even though compareTo would report the numbers as the
     * same.
     */
    private BigDecimal aveDiscount;
    private BigDecimal aveAmount;
    /**
     * A count kept as a BigDecimal rather than an integer type. It can therefore carry decimal
     * places, and its scale affects equals and hashCode just as it does for the amount fields.
     */
    private BigDecimal totalRevCount;
    private BigDecimal totalRevAmount;
    /**
     * Invoice entries held by the caller's list reference. Element order matters for equality, and
     * each OrderInvoiceVO is compared through its own equals.
     */
    private List<OrderInvoiceVO> orderInvoices;
    /**
     * Shipment entries, stored and compared the same way as orderInvoices. They are separate from
     * the single shipmentNo and shipmentTime fields, which nothing here keeps in step with this
     * list.
     */
    private List<OrderShipmentVO> orderShipments;

    /**
     * The ApiModelProperty value only supplies a description for Swagger's generated API
     * documentation. It does not validate, round or convert the amount.
     */
    @ApiModelProperty(value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * Readable name stored beside warehouseCode. The two are set independently and neither is
     * filled from the other in this class.
     */
    @ApiModelProperty(value = "仓库名称")
    private String warehouseName;

    /**
     * Name text paired with shopCode, again set separately. equals will report two orders unequal
     * if only this text differs.
     */
    @ApiModelProperty(value = "店铺名称")
    private String shopName;

    /**
     * Payment entries as a list. This class does not reconcile them with the single paymentNo,
     * paymentTime, paymentOption or payStatus fields.
     */
    @ApiModelProperty(value = "支付信息")
    private List<OrderPaymentVO> orderPayments;

    /**
     * Label for auditLabel, supplied by the caller and never derived from the numeric grade.
     */
    @ApiModelProperty(value = "审核状态名称")
    private String auditLabelName;

    /**
     * Return orders attached to this order, held by reference. They are compared element by
     * element in list order.
     */
    private List<ReverseOrderVO> reverseOrders;

    /**
     * Return lines kept as a flat list separate from reverseOrders. The class does not check that
     * the two agree.
     */
    private List<ReverseOrderLineVO> reverseOrderLineList;

    /**
     * Member details held as one object. Equality falls back to reference identity unless
     * MemberDetailVO or one of its supertypes overrides equals.
     */
    private MemberDetailVO memberDetail;

    /**
     * Activity records for the order, stored as the caller's list and included in equals, hashCode
     * and toString like every other field.
     */
    private List<OrderActiveRecordVO> orderActiveRecordVOList;

    /**
     * 买家手机号
     */
    private String memberMobileNum;

    /**
     * Returns the boxed Long as stored. Assigning the result to a primitive long throws
     * NullPointerException when the field was never set.
     */
    public Long getRootOrderNo() {
        return rootOrderNo;
    }

    public Long getParentOrderNo() {
        return parentOrderNo;
    }

    /**
     * May return null for an order whose number has not been assigned. Comparing two results needs
     * equals, because == on Long objects checks identity, and Long caches only values from -128 to
     * 127.
     */
    public Long getOrderNo() {
        return orderNo;
    }

    public String getOrderIdOut() {
        return orderIdOut;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Long getMemberCardId() {
        return memberCardId;
    }

    public String getBuyerShopCode() {
        return buyerShopCode;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getComment() {
        return comment;
    }

    public String getRemark() {
        return remark;
    }

    public Short getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public Short getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public Short getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeStatusName() {
        return tradeStatusName;
    }

    public Short getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceName() {
        return orderSourceName;
    }

    /**
     * Returns an Integer, not a Short like the neighbouring code getters. A Short holding the same
     * number is never equal to it under equals.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public Short getPaymentOption() {
        return paymentOption;
    }

    public Short getPayStatus() {
        return payStatus;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    /**
     * Returns the stored Date itself. java.util.Date is mutable, so calling setTime on the result
     * changes this order's paymentTime and, with it, its hashCode.
     */
    public Date getPaymentTime() {
        return paymentTime;
    }

    /**
     * BigDecimal is immutable, so arithmetic on the returned value produces new objects and leaves
     * this field as it was.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getShipmentFee() {
        return shipmentFee;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    /**
     * Returns a boxed Short. Short caches only -128 to 127, so two Short objects both holding 201
     * can be different instances, and checking them with == may give false. Use equals instead.
     */
    public Short getOrderStatus() {
        return orderStatus;
    }

    public Short getOrderSupportReverse() {
        return orderSupportReverse;
    }

    public Short getOrderPromotion() {
        return orderPromotion;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOutRecordCode() {
        return outRecordCode;
    }

    public Date getShipmentTime() {
        return shipmentTime;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public BigDecimal getPayTicket() {
        return payTicket;
    }

    public Short getIsReverse() {
        return isReverse;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Returns the fastjson JSONObject by reference. Putting or removing keys on the result changes
     * this order's state directly.
     */
    public JSONObject getRestaurantData() {
        return restaurantData;
    }

    public Short getOrderClassify() {
        return orderClassify;
    }

    public Short getSaleType() {
        return saleType;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public Short getAuditLabel() {
        return auditLabel;
    }

    public String getChannelId() {
        return channelId;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public BigDecimal getLostAmount() {
        return lostAmount;
    }

    public String getFulfillOrderNo() {
        return fulfillOrderNo;
    }

    public Long getDeductionPoint() {
        return deductionPoint;
    }

    public BigDecimal getDeductionPointAmount() {
        return deductionPointAmount;
    }

    public Long getAddPoint() {
        return addPoint;
    }

    public Date getReceiveOrderTime() {
        return receiveOrderTime;
    }

    public Date getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public AddressVO getAddress() {
        return address;
    }

    /**
     * Returns null when no list was set, and the list itself otherwise. Callers that iterate must
     * check for null, and adding to the returned list adds to this order.
     */
    public List<OrderLineVO> getOrderLineList() {
        return orderLineList;
    }

    /**
     * Returns the linked parent object, or null. Its presence says nothing about whether
     * parentOrderNo is set, since the two are stored independently.
     */
    public OrderVO getParent() {
        return parent;
    }

    public List<OrderVO> getChildOrders() {
        return childOrders;
    }

    public List<ActionVO> getNextAction() {
        return nextAction;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    /**
     * Reads this class's own appId field, the one written by the overriding setAppId.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Returns the cart key list by reference, or null. Element order counts in equality.
     */
    public List<Long> getCartIds() {
        return cartIds;
    }

    public List<OrderPromotionVO> getOrderPromotionDoList() {
        return orderPromotionDoList;
    }

    public List<GiftVO> getGiftList() {
        return giftList;
    }

    public List<PurchaseVO> getPurchaseList() {
        return purchaseList;
    }

    public BigDecimal getSumQuantity() {
        return sumQuantity;
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public BigDecimal getTotalActAmout() {
        return totalActAmout;
    }

    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public BigDecimal getAveDiscount() {
        return aveDiscount;
    }

    public BigDecimal getAveAmount() {
        return aveAmount;
    }

    public BigDecimal getTotalRevCount() {
        return totalRevCount;
    }

    public BigDecimal getTotalRevAmount() {
        return totalRevAmount;
    }

    public List<OrderInvoiceVO> getOrderInvoices() {
        return orderInvoices;
    }

    public List<OrderShipmentVO> getOrderShipments() {
        return orderShipments;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getShopName() {
        return shopName;
    }

    public List<OrderPaymentVO> getOrderPayments() {
        return orderPayments;
    }

    public String getAuditLabelName() {
        return auditLabelName;
    }

    public List<ReverseOrderVO> getReverseOrders() {
        return reverseOrders;
    }

    public List<ReverseOrderLineVO> getReverseOrderLineList() {
        return reverseOrderLineList;
    }

    public MemberDetailVO getMemberDetail() {
        return memberDetail;
    }

    public List<OrderActiveRecordVO> getOrderActiveRecordVOList() {
        return orderActiveRecordVOList;
    }

    public String getMemberMobileNum() {
        return memberMobileNum;
    }

    /**
     * Accepts null. equals treats null as matching only another null, and hashCode adds 43 for it,
     * so null is not interchangeable with zero.
     */
    public void setRootOrderNo(Long rootOrderNo) {
        this.rootOrderNo = rootOrderNo;
    }

    public void setParentOrderNo(Long parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderIdOut(String orderIdOut) {
        this.orderIdOut = orderIdOut;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setMemberCardId(Long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setBuyerShopCode(String buyerShopCode) {
        this.buyerShopCode = buyerShopCode;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTradeType(Short tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public void setOrderType(Short orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setTradeStatus(Short tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    public void setOrderSource(Short orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceName(String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    /**
     * Takes an Integer. Callers holding a Short code must convert it, since the parameter type
     * does not accept a Short directly.
     */
    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public void setPaymentOption(Short paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setPayStatus(Short payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    /**
     * Stores the caller's Date without copying. Later changes to that Date object by the caller
     * also change this order.
     */
    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    /**
     * Keeps the value with whatever scale it arrives in. Setting 10 on one order and 10.00 on
     * another makes the two unequal.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setShipmentFee(BigDecimal shipmentFee) {
        this.shipmentFee = shipmentFee;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setOrderStatus(Short orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSupportReverse(Short orderSupportReverse) {
        this.orderSupportReverse = orderSupportReverse;
    }

    public void setOrderPromotion(Short orderPromotion) {
        this.orderPromotion = orderPromotion;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOutRecordCode(String outRecordCode) {
        this.outRecordCode = outRecordCode;
    }

    public void setShipmentTime(Date shipmentTime) {
        this.shipmentTime = shipmentTime;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public void setPayTicket(BigDecimal payTicket) {
        this.payTicket = payTicket;
    }

    public void setIsReverse(Short isReverse) {
        this.isReverse = isReverse;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * Keeps the caller's JSONObject instance, so both sides share one mutable map of keys to
     * values.
     */
    public void setRestaurantData(JSONObject restaurantData) {
        this.restaurantData = restaurantData;
    }

    public void setOrderClassify(Short orderClassify) {
        this.orderClassify = orderClassify;
    }

    public void setSaleType(Short saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public void setAuditLabel(Short auditLabel) {
        this.auditLabel = auditLabel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setLostAmount(BigDecimal lostAmount) {
        this.lostAmount = lostAmount;
    }

    public void setFulfillOrderNo(String fulfillOrderNo) {
        this.fulfillOrderNo = fulfillOrderNo;
    }

    public void setDeductionPoint(Long deductionPoint) {
        this.deductionPoint = deductionPoint;
    }

    public void setDeductionPointAmount(BigDecimal deductionPointAmount) {
        this.deductionPointAmount = deductionPointAmount;
    }

    public void setAddPoint(Long addPoint) {
        this.addPoint = addPoint;
    }

    public void setReceiveOrderTime(Date receiveOrderTime) {
        this.receiveOrderTime = receiveOrderTime;
    }

    public void setReceiveGoodsTime(Date receiveGoodsTime) {
        this.receiveGoodsTime = receiveGoodsTime;
    }

    public void setAddress(AddressVO address) {
        this.address = address;
    }

    /**
     * Stores the list reference as passed. Passing null clears the lines, and passing an empty
     * list gives a value that equals treats as different from null.
     */
    public void setOrderLineList(List<OrderLineVO> orderLineList) {
        this.orderLineList = orderLineList;
    }

    /**
     * Only sets this field. It neither adds this order to the parent's childOrders nor fills
     * parentOrderNo, so keeping both sides in agreement is up to the caller.
     */
    public void setParent(OrderVO parent) {
        this.parent = parent;
    }

    /**
     * Stores the list as given, without setting each child's parent field or parentOrderNo.
     */
    public void setChildOrders(List<OrderVO> childOrders) {
        this.childOrders = childOrders;
    }

    public void setNextAction(List<ActionVO> nextAction) {
        this.nextAction = nextAction;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * Overrides a setter inherited through BaseModel. The body does not call super.setAppId, so
     * BaseModel's own implementation is not run, and the value lands only in this class's appId
     * field.
     */
    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCartIds(List<Long> cartIds) {
        this.cartIds = cartIds;
    }

    public void setOrderPromotionDoList(List<OrderPromotionVO> orderPromotionDoList) {
        this.orderPromotionDoList = orderPromotionDoList;
    }

    public void setGiftList(List<GiftVO> giftList) {
        this.giftList = giftList;
    }

    public void setPurchaseList(List<PurchaseVO> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public void setSumQuantity(BigDecimal sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalActAmout(BigDecimal totalActAmout) {
        this.totalActAmout = totalActAmout;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setAveDiscount(BigDecimal aveDiscount) {
        this.aveDiscount = aveDiscount;
    }

    public void setAveAmount(BigDecimal aveAmount) {
        this.aveAmount = aveAmount;
    }

    public void setTotalRevCount(BigDecimal totalRevCount) {
        this.totalRevCount = totalRevCount;
    }

    public void setTotalRevAmount(BigDecimal totalRevAmount) {
        this.totalRevAmount = totalRevAmount;
    }

    public void setOrderInvoices(List<OrderInvoiceVO> orderInvoices) {
        this.orderInvoices = orderInvoices;
    }

    public void setOrderShipments(List<OrderShipmentVO> orderShipments) {
        this.orderShipments = orderShipments;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setOrderPayments(List<OrderPaymentVO> orderPayments) {
        this.orderPayments = orderPayments;
    }

    public void setAuditLabelName(String auditLabelName) {
        this.auditLabelName = auditLabelName;
    }

    public void setReverseOrders(List<ReverseOrderVO> reverseOrders) {
        this.reverseOrders = reverseOrders;
    }

    public void setReverseOrderLineList(List<ReverseOrderLineVO> reverseOrderLineList) {
        this.reverseOrderLineList = reverseOrderLineList;
    }

    public void setMemberDetail(MemberDetailVO memberDetail) {
        this.memberDetail = memberDetail;
    }

    public void setOrderActiveRecordVOList(List<OrderActiveRecordVO> orderActiveRecordVOList) {
        this.orderActiveRecordVOList = orderActiveRecordVOList;
    }

    /**
     * Stored exactly as passed, with no format check. The value is also compared in equals and
     * written out by toString.
     */
    public void setMemberMobileNum(String memberMobileNum) {
        this.memberMobileNum = memberMobileNum;
    }

    /**
     * Compares every field this class declares, in declaration order, through its getter, and
     * returns false at the first mismatch. Because it reads getters, a subclass that overrides a
     * getter changes what is compared here.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once. This also ends a nested comparison early when both
        // sides hold the very same child or parent object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(o instanceof OrderVO)) return false;
        OrderVO other = (OrderVO) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual to require its own type then makes it and a plain OrderVO unequal in
        // both directions, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$rootOrderNo = this.getRootOrderNo();
        Object other$rootOrderNo = other.getRootOrderNo();
        // When this side is null, the fields match only if the other side is null as well.
        // Otherwise Long.equals decides, and it is true only for another Long with the same value.
        if (this$rootOrderNo == null ? other$rootOrderNo != null : !this$rootOrderNo.equals(other$rootOrderNo))
            return false;
        Object this$parentOrderNo = this.getParentOrderNo();
        Object other$parentOrderNo = other.getParentOrderNo();
        if (this$parentOrderNo == null ? other$parentOrderNo != null : !this$parentOrderNo.equals(other$parentOrderNo))
            return false;
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$orderIdOut = this.getOrderIdOut();
        Object other$orderIdOut = other.getOrderIdOut();
        if (this$orderIdOut == null ? other$orderIdOut != null : !this$orderIdOut.equals(other$orderIdOut))
            return false;
        Object this$sellerId = this.getSellerId();
        Object other$sellerId = other.getSellerId();
        if (this$sellerId == null ? other$sellerId != null : !this$sellerId.equals(other$sellerId)) return false;
        Object this$memberCardId = this.getMemberCardId();
        Object other$memberCardId = other.getMemberCardId();
        if (this$memberCardId == null ? other$memberCardId != null : !this$memberCardId.equals(other$memberCardId))
            return false;
        Object this$buyerShopCode = this.getBuyerShopCode();
        Object other$buyerShopCode = other.getBuyerShopCode();
        if (this$buyerShopCode == null ? other$buyerShopCode != null : !this$buyerShopCode.equals(other$buyerShopCode))
            return false;
        Object this$buyerId = this.getBuyerId();
        Object other$buyerId = other.getBuyerId();
        if (this$buyerId == null ? other$buyerId != null : !this$buyerId.equals(other$buyerId)) return false;
        Object this$comment = this.getComment();
        Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$tradeType = this.getTradeType();
        Object other$tradeType = other.getTradeType();
        // Short.equals is true only for another Short with the same value, so the comparison works
        // for any code, including those outside the Short cache.
        if (this$tradeType == null ? other$tradeType != null : !this$tradeType.equals(other$tradeType)) return false;
        Object this$tradeTypeName = this.getTradeTypeName();
        Object other$tradeTypeName = other.getTradeTypeName();
        if (this$tradeTypeName == null ? other$tradeTypeName != null : !this$tradeTypeName.equals(other$tradeTypeName))
            return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        Object this$orderTypeName = this.getOrderTypeName();
        Object other$orderTypeName = other.getOrderTypeName();
        if (this$orderTypeName == null ? other$orderTypeName != null : !this$orderTypeName.equals(other$orderTypeName))
            return false;
        Object this$tradeStatus = this.getTradeStatus();
        Object other$tradeStatus = other.getTradeStatus();
        if (this$tradeStatus == null ? other$tradeStatus != null : !this$tradeStatus.equals(other$tradeStatus))
            return false;
        Object this$tradeStatusName = this.getTradeStatusName();
        Object other$tradeStatusName = other.getTradeStatusName();
        if (this$tradeStatusName == null ? other$tradeStatusName != null : !this$tradeStatusName.equals(other$tradeStatusName))
            return false;
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        Object this$orderSourceName = this.getOrderSourceName();
        Object other$orderSourceName = other.getOrderSourceName();
        if (this$orderSourceName == null ? other$orderSourceName != null : !this$orderSourceName.equals(other$orderSourceName))
            return false;
        Object this$deliveryType = this.getDeliveryType();
        Object other$deliveryType = other.getDeliveryType();
        // Compared with Integer.equals, matching this field's declared type.
        if (this$deliveryType == null ? other$deliveryType != null : !this$deliveryType.equals(other$deliveryType))
            return false;
        Object this$deliveryTypeName = this.getDeliveryTypeName();
        Object other$deliveryTypeName = other.getDeliveryTypeName();
        if (this$deliveryTypeName == null ? other$deliveryTypeName != null : !this$deliveryTypeName.equals(other$deliveryTypeName))
            return false;
        Object this$paymentOption = this.getPaymentOption();
        Object other$paymentOption = other.getPaymentOption();
        if (this$paymentOption == null ? other$paymentOption != null : !this$paymentOption.equals(other$paymentOption))
            return false;
        Object this$payStatus = this.getPayStatus();
        Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        Object this$paymentNo = this.getPaymentNo();
        Object other$paymentNo = other.getPaymentNo();
        if (this$paymentNo == null ? other$paymentNo != null : !this$paymentNo.equals(other$paymentNo)) return false;
        Object this$paymentTime = this.getPaymentTime();
        Object other$paymentTime = other.getPaymentTime();
        // Date.equals compares the millisecond instant. Two different Date objects for the same
        // moment therefore count as equal here.
        if (this$paymentTime == null ? other$paymentTime != null : !this$paymentTime.equals(other$paymentTime))
            return false;
        Object this$amount = this.getAmount();
        Object other$amount = other.getAmount();
        // BigDecimal.equals checks both value and scale, so amounts of 10.0 and 10.00 fail this
        // check, even though compareTo would return 0 for them.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        Object this$shipmentFee = this.getShipmentFee();
        Object other$shipmentFee = other.getShipmentFee();
        if (this$shipmentFee == null ? other$shipmentFee != null : !this$shipmentFee.equals(other$shipmentFee))
            return false;
        Object this$actualAmount = this.getActualAmount();
        Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        Object this$orderStatus = this.getOrderStatus();
        Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        Object this$orderSupportReverse = this.getOrderSupportReverse();
        Object other$orderSupportReverse = other.getOrderSupportReverse();
        if (this$orderSupportReverse == null ? other$orderSupportReverse != null : !this$orderSupportReverse.equals(other$orderSupportReverse))
            return false;
        Object this$orderPromotion = this.getOrderPromotion();
        Object other$orderPromotion = other.getOrderPromotion();
        if (this$orderPromotion == null ? other$orderPromotion != null : !this$orderPromotion.equals(other$orderPromotion))
            return false;
        Object this$shopCode = this.getShopCode();
        Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        Object this$deviceId = this.getDeviceId();
        Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$operatorId = this.getOperatorId();
        Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        Object this$outRecordCode = this.getOutRecordCode();
        Object other$outRecordCode = other.getOutRecordCode();
        if (this$outRecordCode == null ? other$outRecordCode != null : !this$outRecordCode.equals(other$outRecordCode))
            return false;
        Object this$shipmentTime = this.getShipmentTime();
        Object other$shipmentTime = other.getShipmentTime();
        if (this$shipmentTime == null ? other$shipmentTime != null : !this$shipmentTime.equals(other$shipmentTime))
            return false;
        Object this$shipmentNo = this.getShipmentNo();
        Object other$shipmentNo = other.getShipmentNo();
        if (this$shipmentNo == null ? other$shipmentNo != null : !this$shipmentNo.equals(other$shipmentNo))
            return false;
        Object this$payTicket = this.getPayTicket();
        Object other$payTicket = other.getPayTicket();
        if (this$payTicket == null ? other$payTicket != null : !this$payTicket.equals(other$payTicket)) return false;
        Object this$isReverse = this.getIsReverse();
        Object other$isReverse = other.getIsReverse();
        if (this$isReverse == null ? other$isReverse != null : !this$isReverse.equals(other$isReverse)) return false;
        Object this$warehouseCode = this.getWarehouseCode();
        Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        Object this$restaurantData = this.getRestaurantData();
        Object other$restaurantData = other.getRestaurantData();
        if (this$restaurantData == null ? other$restaurantData != null : !this$restaurantData.equals(other$restaurantData))
            return false;
        Object this$orderClassify = this.getOrderClassify();
        Object other$orderClassify = other.getOrderClassify();
        if (this$orderClassify == null ? other$orderClassify != null : !this$orderClassify.equals(other$orderClassify))
            return false;
        Object this$saleType = this.getSaleType();
        Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        Object this$saleTypeName = this.getSaleTypeName();
        Object other$saleTypeName = other.getSaleTypeName();
        if (this$saleTypeName == null ? other$saleTypeName != null : !this$saleTypeName.equals(other$saleTypeName))
            return false;
        Object this$auditLabel = this.getAuditLabel();
        Object other$auditLabel = other.getAuditLabel();
        if (this$auditLabel == null ? other$auditLabel != null : !this$auditLabel.equals(other$auditLabel))
            return false;
        Object this$channelId = this.getChannelId();
        Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        Object this$orderDateEnd = this.getOrderDateEnd();
        Object other$orderDateEnd = other.getOrderDateEnd();
        if (this$orderDateEnd == null ? other$orderDateEnd != null : !this$orderDateEnd.equals(other$orderDateEnd))
            return false;
        Object this$orderDate = this.getOrderDate();
        Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate)) return false;
        Object this$lostAmount = this.getLostAmount();
        Object other$lostAmount = other.getLostAmount();
        if (this$lostAmount == null ? other$lostAmount != null : !this$lostAmount.equals(other$lostAmount))
            return false;
        Object this$fulfillOrderNo = this.getFulfillOrderNo();
        Object other$fulfillOrderNo = other.getFulfillOrderNo();
        if (this$fulfillOrderNo == null ? other$fulfillOrderNo != null : !this$fulfillOrderNo.equals(other$fulfillOrderNo))
            return false;
        Object this$deductionPoint = this.getDeductionPoint();
        Object other$deductionPoint = other.getDeductionPoint();
        if (this$deductionPoint == null ? other$deductionPoint != null : !this$deductionPoint.equals(other$deductionPoint))
            return false;
        Object this$deductionPointAmount = this.getDeductionPointAmount();
        Object other$deductionPointAmount = other.getDeductionPointAmount();
        if (this$deductionPointAmount == null ? other$deductionPointAmount != null : !this$deductionPointAmount.equals(other$deductionPointAmount))
            return false;
        Object this$addPoint = this.getAddPoint();
        Object other$addPoint = other.getAddPoint();
        if (this$addPoint == null ? other$addPoint != null : !this$addPoint.equals(other$addPoint)) return false;
        Object this$receiveOrderTime = this.getReceiveOrderTime();
        Object other$receiveOrderTime = other.getReceiveOrderTime();
        if (this$receiveOrderTime == null ? other$receiveOrderTime != null : !this$receiveOrderTime.equals(other$receiveOrderTime))
            return false;
        Object this$receiveGoodsTime = this.getReceiveGoodsTime();
        Object other$receiveGoodsTime = other.getReceiveGoodsTime();
        if (this$receiveGoodsTime == null ? other$receiveGoodsTime != null : !this$receiveGoodsTime.equals(other$receiveGoodsTime))
            return false;
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        // Delegates to AddressVO.equals. If neither AddressVO nor any of its supertypes overrides
        // equals, this is a reference check, and two separately built but identical addresses make
        // the orders unequal.
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$orderLineList = this.getOrderLineList();
        Object other$orderLineList = other.getOrderLineList();
        // List.equals matches size, then each pair of elements in order using each OrderLineVO's
        // own equals.
        if (this$orderLineList == null ? other$orderLineList != null : !this$orderLineList.equals(other$orderLineList))
            return false;
        Object this$parent = this.getParent();
        Object other$parent = other.getParent();
        // Calls OrderVO.equals on the parents, which in turn compares their own parent,
        // childOrders and all other fields.
        if (this$parent == null ? other$parent != null : !this$parent.equals(other$parent)) return false;
        Object this$childOrders = this.getChildOrders();
        Object other$childOrders = other.getChildOrders();
        // Compares child lists in order. Each pair of children goes through this same method, so
        // the whole subtree is checked.
        if (this$childOrders == null ? other$childOrders != null : !this$childOrders.equals(other$childOrders))
            return false;
        Object this$nextAction = this.getNextAction();
        Object other$nextAction = other.getNextAction();
        if (this$nextAction == null ? other$nextAction != null : !this$nextAction.equals(other$nextAction))
            return false;
        Object this$memberLevel = this.getMemberLevel();
        Object other$memberLevel = other.getMemberLevel();
        if (this$memberLevel == null ? other$memberLevel != null : !this$memberLevel.equals(other$memberLevel))
            return false;
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        // Uses getAppId, so the value compared is the one kept in this class's own field.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        Object this$cartIds = this.getCartIds();
        Object other$cartIds = other.getCartIds();
        if (this$cartIds == null ? other$cartIds != null : !this$cartIds.equals(other$cartIds)) return false;
        Object this$orderPromotionDoList = this.getOrderPromotionDoList();
        Object other$orderPromotionDoList = other.getOrderPromotionDoList();
        if (this$orderPromotionDoList == null ? other$orderPromotionDoList != null : !this$orderPromotionDoList.equals(other$orderPromotionDoList))
            return false;
        Object this$giftList = this.getGiftList();
        Object other$giftList = other.getGiftList();
        if (this$giftList == null ? other$giftList != null : !this$giftList.equals(other$giftList)) return false;
        Object this$purchaseList = this.getPurchaseList();
        Object other$purchaseList = other.getPurchaseList();
        if (this$purchaseList == null ? other$purchaseList != null : !this$purchaseList.equals(other$purchaseList))
            return false;
        Object this$sumQuantity = this.getSumQuantity();
        Object other$sumQuantity = other.getSumQuantity();
        if (this$sumQuantity == null ? other$sumQuantity != null : !this$sumQuantity.equals(other$sumQuantity))
            return false;
        Object this$totalCount = this.getTotalCount();
        Object other$totalCount = other.getTotalCount();
        if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount))
            return false;
        Object this$totalActAmout = this.getTotalActAmout();
        Object other$totalActAmout = other.getTotalActAmout();
        if (this$totalActAmout == null ? other$totalActAmout != null : !this$totalActAmout.equals(other$totalActAmout))
            return false;
        Object this$totalQuantity = this.getTotalQuantity();
        Object other$totalQuantity = other.getTotalQuantity();
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
            return false;
        Object this$aveDiscount = this.getAveDiscount();
        Object other$aveDiscount = other.getAveDiscount();
        if (this$aveDiscount == null ? other$aveDiscount != null : !this$aveDiscount.equals(other$aveDiscount))
            return false;
        Object this$aveAmount = this.getAveAmount();
        Object other$aveAmount = other.getAveAmount();
        if (this$aveAmount == null ? other$aveAmount != null : !this$aveAmount.equals(other$aveAmount))
            return false;
        Object this$totalRevCount = this.getTotalRevCount();
        Object other$totalRevCount = other.getTotalRevCount();
        if (this$totalRevCount == null ? other$totalRevCount != null : !this$totalRevCount.equals(other$totalRevCount))
            return false;
        Object this$totalRevAmount = this.getTotalRevAmount();
        Object other$totalRevAmount = other.getTotalRevAmount();
        if (this$totalRevAmount == null ? other$totalRevAmount != null : !this$totalRevAmount.equals(other$totalRevAmount))
            return false;
        Object this$orderInvoices = this.getOrderInvoices();
        Object other$orderInvoices = other.getOrderInvoices();
        if (this$orderInvoices == null ? other$orderInvoices != null : !this$orderInvoices.equals(other$orderInvoices))
            return false;
        Object this$orderShipments = this.getOrderShipments();
        Object other$orderShipments = other.getOrderShipments();
        if (this$orderShipments == null ? other$orderShipments != null : !this$orderShipments.equals(other$orderShipments))
            return false;
        Object this$discountAmount = this.getDiscountAmount();
        Object other$discountAmount = other.getDiscountAmount();
        if (this$discountAmount == null ? other$discountAmount != null : !this$discountAmount.equals(other$discountAmount))
            return false;
        Object this$warehouseName = this.getWarehouseName();
        Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        Object this$shopName = this.getShopName();
        Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        Object this$orderPayments = this.getOrderPayments();
        Object other$orderPayments = other.getOrderPayments();
        if (this$orderPayments == null ? other$orderPayments != null : !this$orderPayments.equals(other$orderPayments))
            return false;
        Object this$auditLabelName = this.getAuditLabelName();
        Object other$auditLabelName = other.getAuditLabelName();
        if (this$auditLabelName == null ? other$auditLabelName != null : !this$auditLabelName.equals(other$auditLabelName))
            return false;
        Object this$reverseOrders = this.getReverseOrders();
        Object other$reverseOrders = other.getReverseOrders();
        if (this$reverseOrders == null ? other$reverseOrders != null : !this$reverseOrders.equals(other$reverseOrders))
            return false;
        Object this$reverseOrderLineList = this.getReverseOrderLineList();
        Object other$reverseOrderLineList = other.getReverseOrderLineList();
        if (this$reverseOrderLineList == null ? other$reverseOrderLineList != null : !this$reverseOrderLineList.equals(other$reverseOrderLineList))
            return false;
        Object this$memberDetail = this.getMemberDetail();
        Object other$memberDetail = other.getMemberDetail();
        if (this$memberDetail == null ? other$memberDetail != null : !this$memberDetail.equals(other$memberDetail))
            return false;
        Object this$orderActiveRecordVOList = this.getOrderActiveRecordVOList();
        Object other$orderActiveRecordVOList = other.getOrderActiveRecordVOList();
        if (this$orderActiveRecordVOList == null ? other$orderActiveRecordVOList != null : !this$orderActiveRecordVOList.equals(other$orderActiveRecordVOList))
            return false;
        Object this$memberMobileNum = this.getMemberMobileNum();
        Object other$memberMobileNum = other.getMemberMobileNum();
        if (this$memberMobileNum == null ? other$memberMobileNum != null : !this$memberMobileNum.equals(other$memberMobileNum))
            return false;
        // Reached only after every field has matched, whether both values were null or both were
        // equal.
        return true;
    }

    /**
     * Lets subclasses narrow equality. An override returning false for a plain OrderVO makes
     * equals fail in both directions through the check at the start of equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderVO;
    }

    /**
     * Folds the same fields in the same order as equals, so objects equal under equals get the
     * same hash. It starts at 1, and for each field multiplies by 59 and adds the field's hash, or
     * 43 when the field is null.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field's hash is added. It makes the result depend on
        // field order as well as field values.
        final int PRIME = 59;
        // Seed value. If every field were the same constant, the result would still depend on how
        // many fields were folded in.
        int result = 1;
        Object $rootOrderNo = this.getRootOrderNo();
        // Example: a Long rootOrderNo of 5 hashes to 5, giving 1 * 59 + 5 = 64. A null
        // parentOrderNo then gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($rootOrderNo == null ? 43 : $rootOrderNo.hashCode());
        Object $parentOrderNo = this.getParentOrderNo();
        result = result * PRIME + ($parentOrderNo == null ? 43 : $parentOrderNo.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $orderIdOut = this.getOrderIdOut();
        result = result * PRIME + ($orderIdOut == null ? 43 : $orderIdOut.hashCode());
        Object $sellerId = this.getSellerId();
        result = result * PRIME + ($sellerId == null ? 43 : $sellerId.hashCode());
        Object $memberCardId = this.getMemberCardId();
        result = result * PRIME + ($memberCardId == null ? 43 : $memberCardId.hashCode());
        Object $buyerShopCode = this.getBuyerShopCode();
        result = result * PRIME + ($buyerShopCode == null ? 43 : $buyerShopCode.hashCode());
        Object $buyerId = this.getBuyerId();
        result = result * PRIME + ($buyerId == null ? 43 : $buyerId.hashCode());
        Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $tradeType = this.getTradeType();
        result = result * PRIME + ($tradeType == null ? 43 : $tradeType.hashCode());
        Object $tradeTypeName = this.getTradeTypeName();
        result = result * PRIME + ($tradeTypeName == null ? 43 : $tradeTypeName.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderTypeName = this.getOrderTypeName();
        result = result * PRIME + ($orderTypeName == null ? 43 : $orderTypeName.hashCode());
        Object $tradeStatus = this.getTradeStatus();
        result = result * PRIME + ($tradeStatus == null ? 43 : $tradeStatus.hashCode());
        Object $tradeStatusName = this.getTradeStatusName();
        result = result * PRIME + ($tradeStatusName == null ? 43 : $tradeStatusName.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $orderSourceName = this.getOrderSourceName();
        result = result * PRIME + ($orderSourceName == null ? 43 : $orderSourceName.hashCode());
        Object $deliveryType = this.getDeliveryType();
        result = result * PRIME + ($deliveryType == null ? 43 : $deliveryType.hashCode());
        Object $deliveryTypeName = this.getDeliveryTypeName();
        result = result * PRIME + ($deliveryTypeName == null ? 43 : $deliveryTypeName.hashCode());
        Object $paymentOption = this.getPaymentOption();
        result = result * PRIME + ($paymentOption == null ? 43 : $paymentOption.hashCode());
        Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $paymentNo = this.getPaymentNo();
        result = result * PRIME + ($paymentNo == null ? 43 : $paymentNo.hashCode());
        Object $paymentTime = this.getPaymentTime();
        result = result * PRIME + ($paymentTime == null ? 43 : $paymentTime.hashCode());
        Object $amount = this.getAmount();
        // BigDecimal.hashCode depends on scale, just as its equals does. 10.0 and 10.00 generally
        // hash differently, which keeps this method consistent with equals.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        Object $shipmentFee = this.getShipmentFee();
        result = result * PRIME + ($shipmentFee == null ? 43 : $shipmentFee.hashCode());
        Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        Object $orderSupportReverse = this.getOrderSupportReverse();
        result = result * PRIME + ($orderSupportReverse == null ? 43 : $orderSupportReverse.hashCode());
        Object $orderPromotion = this.getOrderPromotion();
        result = result * PRIME + ($orderPromotion == null ? 43 : $orderPromotion.hashCode());
        Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        Object $outRecordCode = this.getOutRecordCode();
        result = result * PRIME + ($outRecordCode == null ? 43 : $outRecordCode.hashCode());
        Object $shipmentTime = this.getShipmentTime();
        result = result * PRIME + ($shipmentTime == null ? 43 : $shipmentTime.hashCode());
        Object $shipmentNo = this.getShipmentNo();
        result = result * PRIME + ($shipmentNo == null ? 43 : $shipmentNo.hashCode());
        Object $payTicket = this.getPayTicket();
        result = result * PRIME + ($payTicket == null ? 43 : $payTicket.hashCode());
        Object $isReverse = this.getIsReverse();
        result = result * PRIME + ($isReverse == null ? 43 : $isReverse.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $restaurantData = this.getRestaurantData();
        result = result * PRIME + ($restaurantData == null ? 43 : $restaurantData.hashCode());
        Object $orderClassify = this.getOrderClassify();
        result = result * PRIME + ($orderClassify == null ? 43 : $orderClassify.hashCode());
        Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        Object $saleTypeName = this.getSaleTypeName();
        result = result * PRIME + ($saleTypeName == null ? 43 : $saleTypeName.hashCode());
        Object $auditLabel = this.getAuditLabel();
        result = result * PRIME + ($auditLabel == null ? 43 : $auditLabel.hashCode());
        Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        Object $orderDateEnd = this.getOrderDateEnd();
        result = result * PRIME + ($orderDateEnd == null ? 43 : $orderDateEnd.hashCode());
        Object $orderDate = this.getOrderDate();
        result = result * PRIME + ($orderDate == null ? 43 : $orderDate.hashCode());
        Object $lostAmount = this.getLostAmount();
        result = result * PRIME + ($lostAmount == null ? 43 : $lostAmount.hashCode());
        Object $fulfillOrderNo = this.getFulfillOrderNo();
        result = result * PRIME + ($fulfillOrderNo == null ? 43 : $fulfillOrderNo.hashCode());
        Object $deductionPoint = this.getDeductionPoint();
        result = result * PRIME + ($deductionPoint == null ? 43 : $deductionPoint.hashCode());
        Object $deductionPointAmount = this.getDeductionPointAmount();
        result = result * PRIME + ($deductionPointAmount == null ? 43 : $deductionPointAmount.hashCode());
        Object $addPoint = this.getAddPoint();
        result = result * PRIME + ($addPoint == null ? 43 : $addPoint.hashCode());
        Object $receiveOrderTime = this.getReceiveOrderTime();
        result = result * PRIME + ($receiveOrderTime == null ? 43 : $receiveOrderTime.hashCode());
        Object $receiveGoodsTime = this.getReceiveGoodsTime();
        result = result * PRIME + ($receiveGoodsTime == null ? 43 : $receiveGoodsTime.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $orderLineList = this.getOrderLineList();
        result = result * PRIME + ($orderLineList == null ? 43 : $orderLineList.hashCode());
        Object $parent = this.getParent();
        // Calls the parent's hashCode, which folds in that parent's own fields, its parent and its
        // children.
        result = result * PRIME + ($parent == null ? 43 : $parent.hashCode());
        Object $childOrders = this.getChildOrders();
        // List.hashCode starts from 1 and folds in each element with 31. An empty list therefore
        // adds 1, while a null list adds 43, so the two hash differently.
        result = result * PRIME + ($childOrders == null ? 43 : $childOrders.hashCode());
        Object $nextAction = this.getNextAction();
        result = result * PRIME + ($nextAction == null ? 43 : $nextAction.hashCode());
        Object $memberLevel = this.getMemberLevel();
        result = result * PRIME + ($memberLevel == null ? 43 : $memberLevel.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $cartIds = this.getCartIds();
        result = result * PRIME + ($cartIds == null ? 43 : $cartIds.hashCode());
        Object $orderPromotionDoList = this.getOrderPromotionDoList();
        result = result * PRIME + ($orderPromotionDoList == null ? 43 : $orderPromotionDoList.hashCode());
        Object $giftList = this.getGiftList();
        result = result * PRIME + ($giftList == null ? 43 : $giftList.hashCode());
        Object $purchaseList = this.getPurchaseList();
        result = result * PRIME + ($purchaseList == null ? 43 : $purchaseList.hashCode());
        Object $sumQuantity = this.getSumQuantity();
        result = result * PRIME + ($sumQuantity == null ? 43 : $sumQuantity.hashCode());
        Object $totalCount = this.getTotalCount();
        result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
        Object $totalActAmout = this.getTotalActAmout();
        result = result * PRIME + ($totalActAmout == null ? 43 : $totalActAmout.hashCode());
        Object $totalQuantity = this.getTotalQuantity();
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        Object $aveDiscount = this.getAveDiscount();
        result = result * PRIME + ($aveDiscount == null ? 43 : $aveDiscount.hashCode());
        Object $aveAmount = this.getAveAmount();
        result = result * PRIME + ($aveAmount == null ? 43 : $aveAmount.hashCode());
        Object $totalRevCount = this.getTotalRevCount();
        result = result * PRIME + ($totalRevCount == null ? 43 : $totalRevCount.hashCode());
        Object $totalRevAmount = this.getTotalRevAmount();
        result = result * PRIME + ($totalRevAmount == null ? 43 : $totalRevAmount.hashCode());
        Object $orderInvoices = this.getOrderInvoices();
        result = result * PRIME + ($orderInvoices == null ? 43 : $orderInvoices.hashCode());
        Object $orderShipments = this.getOrderShipments();
        result = result * PRIME + ($orderShipments == null ? 43 : $orderShipments.hashCode());
        Object $discountAmount = this.getDiscountAmount();
        result = result * PRIME + ($discountAmount == null ? 43 : $discountAmount.hashCode());
        Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        Object $orderPayments = this.getOrderPayments();
        result = result * PRIME + ($orderPayments == null ? 43 : $orderPayments.hashCode());
        Object $auditLabelName = this.getAuditLabelName();
        result = result * PRIME + ($auditLabelName == null ? 43 : $auditLabelName.hashCode());
        Object $reverseOrders = this.getReverseOrders();
        result = result * PRIME + ($reverseOrders == null ? 43 : $reverseOrders.hashCode());
        Object $reverseOrderLineList = this.getReverseOrderLineList();
        result = result * PRIME + ($reverseOrderLineList == null ? 43 : $reverseOrderLineList.hashCode());
        Object $memberDetail = this.getMemberDetail();
        result = result * PRIME + ($memberDetail == null ? 43 : $memberDetail.hashCode());
        Object $orderActiveRecordVOList = this.getOrderActiveRecordVOList();
        result = result * PRIME + ($orderActiveRecordVOList == null ? 43 : $orderActiveRecordVOList.hashCode());
        Object $memberMobileNum = this.getMemberMobileNum();
        result = result * PRIME + ($memberMobileNum == null ? 43 : $memberMobileNum.hashCode());
        // int arithmetic wraps silently, so after many fields the result is often negative.
        // Callers must not assume it is positive or small.
        return result;
    }

    /**
     * Builds one line listing every field this class declares, in declaration order, as
     * name=value. Null fields print as null. Nested objects and lists use their own toString, so
     * parent and childOrders print their full contents. The text includes memberMobileNum, comment
     * and every other stored value.
     */
    @Override
    public String toString() {
        // BigDecimal values appear through BigDecimal.toString, which uses exponent notation for
        // some scales. A value stored as 1E+3 prints that way rather than as 1000.
        return "OrderVO(rootOrderNo=" + this.getRootOrderNo() + ", parentOrderNo=" + this.getParentOrderNo() + ", orderNo=" + this.getOrderNo() + ", orderIdOut=" + this.getOrderIdOut() + ", sellerId=" + this.getSellerId() + ", memberCardId=" + this.getMemberCardId() + ", buyerShopCode=" + this.getBuyerShopCode() + ", buyerId=" + this.getBuyerId() + ", comment=" + this.getComment() + ", remark=" + this.getRemark() + ", tradeType=" + this.getTradeType() + ", tradeTypeName=" + this.getTradeTypeName() + ", orderType=" + this.getOrderType() + ", orderTypeName=" + this.getOrderTypeName() + ", tradeStatus=" + this.getTradeStatus() + ", tradeStatusName=" + this.getTradeStatusName() + ", orderSource=" + this.getOrderSource() + ", orderSourceName=" + this.getOrderSourceName() + ", deliveryType=" + this.getDeliveryType() + ", deliveryTypeName=" + this.getDeliveryTypeName() + ", paymentOption=" + this.getPaymentOption() + ", payStatus=" + this.getPayStatus() + ", paymentNo=" + this.getPaymentNo() + ", paymentTime=" + this.getPaymentTime() + ", amount=" + this.getAmount() + ", shipmentFee=" + this.getShipmentFee() + ", actualAmount=" + this.getActualAmount() + ", orderStatus=" + this.getOrderStatus() + ", orderSupportReverse=" + this.getOrderSupportReverse() + ", orderPromotion=" + this.getOrderPromotion() + ", shopCode=" + this.getShopCode() + ", deviceId=" + this.getDeviceId() + ", operatorId=" + this.getOperatorId() + ", outRecordCode=" + this.getOutRecordCode() + ", shipmentTime=" + this.getShipmentTime() + ", shipmentNo=" + this.getShipmentNo() + ", payTicket=" + this.getPayTicket() + ", isReverse=" + this.getIsReverse() + ", warehouseCode=" + this.getWarehouseCode() + ", restaurantData=" + this.getRestaurantData() + ", orderClassify=" + this.getOrderClassify() + ", saleType=" + this.getSaleType() + ", saleTypeName=" + this.getSaleTypeName() + ", auditLabel=" + this.getAuditLabel() + ", channelId=" + this.getChannelId() + ", orderDateEnd=" + this.getOrderDateEnd() + ", orderDate=" + this.getOrderDate() + ", lostAmount=" + this.getLostAmount() + ", fulfillOrderNo=" + this.getFulfillOrderNo() + ", deductionPoint=" + this.getDeductionPoint() + ", deductionPointAmount=" + this.getDeductionPointAmount() + ", addPoint=" + this.getAddPoint() + ", receiveOrderTime=" + this.getReceiveOrderTime() + ", receiveGoodsTime=" + this.getReceiveGoodsTime() + ", address=" + this.getAddress() + ", orderLineList=" + this.getOrderLineList() + ", parent=" + this.getParent() + ", childOrders=" + this.getChildOrders() + ", nextAction=" + this.getNextAction() + ", memberLevel=" + this.getMemberLevel() + ", appId=" + this.getAppId() + ", cartIds=" + this.getCartIds() + ", orderPromotionDoList=" + this.getOrderPromotionDoList() + ", giftList=" + this.getGiftList() + ", purchaseList=" + this.getPurchaseList() + ", sumQuantity=" + this.getSumQuantity() + ", totalCount=" + this.getTotalCount() + ", totalActAmout=" + this.getTotalActAmout() + ", totalQuantity=" + this.getTotalQuantity() + ", aveDiscount=" + this.getAveDiscount() + ", aveAmount=" + this.getAveAmount() + ", totalRevCount=" + this.getTotalRevCount() + ", totalRevAmount=" + this.getTotalRevAmount() + ", orderInvoices=" + this.getOrderInvoices() + ", orderShipments=" + this.getOrderShipments() + ", discountAmount=" + this.getDiscountAmount() + ", warehouseName=" + this.getWarehouseName() + ", shopName=" + this.getShopName() + ", orderPayments=" + this.getOrderPayments() + ", auditLabelName=" + this.getAuditLabelName() + ", reverseOrders=" + this.getReverseOrders() + ", reverseOrderLineList=" + this.getReverseOrderLineList() + ", memberDetail=" + this.getMemberDetail() + ", orderActiveRecordVOList=" + this.getOrderActiveRecordVOList() + ", memberMobileNum=" + this.getMemberMobileNum() + ")";
    }
}
