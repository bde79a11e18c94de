/*
 * Carries one order between services as a Lombok bean, with getters, setters, equality and string
 * output generated from its fields. It holds header data such as order numbers, channel, amounts,
 * times, staff and statuses, and nested lists of lines, payments, invoices, promotions, shipments
 * and reverse orders. Orders can form a tree through childOrders and the back-pointer parent.
 * Equality, hashing and toString follow childOrders but skip parent, so visiting a child never
 * climbs back up. Several pieces of data appear under two fields with different names or types,
 * and nothing in this class copies values between them.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ComputeGiftDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ComputePurchaseDTO;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberDetailInfoDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单
 */
@Data
@EqualsAndHashCode(exclude = "parent")
@ToString(exclude = "parent")
public class OrderDTO extends BaseModel implements Serializable {

    /**
     * Fixed so that serialized orders stay readable after fields are added; changing it makes
     * earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1930141183695706551L;
    /**
     * 外部平台订单编码
     */
    private String outSourceOrderNo;
    /**
     * 主订单编码
     */
    private Long parentOrderNo;
    /**
     * 订单编码
     */
    private Long orderNo;
    /**
     * 购买人id(用户ID/登录名称）
     */
    private Long buyerId;
    /**
     * 会员id
     */
    private String memberId;
    /**
     * 会员卡号
     */
    private String memberCardNo;
    /**
     * 订单渠道ID
     */
    private Integer orderChannelId;
    /**
     * 订单渠道名
     */
    private java.lang.String orderChannelName;
    /**
     * 订单来源
     */
    private Short orderSource;
    /**
     * 订单来源名称
     */
    private java.lang.String orderSourceName;
    /**
     * 配送类型
     */
    private Integer deliveryType;
    /**
     * 配送类型名称
     */
    private java.lang.String deliveryTypeName;
    /**
     * 订单类型
     */
    private Short orderType;
    /**
     * 订单类型名称
     */
    private java.lang.String orderTypeName;
    /**
     * 销售类型
     */
    private Integer salesType;
    /**
     * 销售类型名称
     */
    private java.lang.String salesTypeName;

    /**
     * 交易类型
     */
    private Short tradeType;
    /**
     * 订单总额
     */
    private BigDecimal totalAmount;
    /**
     * 优惠金额
     */
    private BigDecimal discountAmount;
    /**
     * 运费金额
     */
    private BigDecimal shipmentFee;
    /**
     * 手续费
     */
    private BigDecimal serviceCharge;

    /**
     * 押金
     */
    private BigDecimal pledgeAmount;
    /**
     * 实际支付金额
     */
    private BigDecimal actulAmount;
    /**
     * 按单拆分金额*配货金额
     */
    private BigDecimal assignAmount;
    /**
     * 订单归属门店ID
     */
    private String storeOrgId;

    /**
     * 订单归属门店名称
     */
    private String storeName;
    /**
     * 订单下单时间
     */
    private Date orderTime;
    /**
     * 订单支付时间
     */
    private Date paymentTime;
    /**
     * 订单发货时间
     */
    private Date deliverTime;
    /**
     * 订单完结时间
     */
    private Date orderCompleteTime;
    /**
     * 收银员工号
     */
    private String cashierCode;
    /**
     * 收银员名称
     */
    private String cashierName;
    /**
     * 导购员工号
     */
    private String salesmanCode;
    /**
     * 导购员名称
     */
    private String salesmanName;
    /**
     * POS机号
     */
    private String posCode;

    /**
     * 提货人会员卡号
     */
    private String managementCardNo;
    /**
     * 提货人会员卡姓名
     */
    private String manageCardUser;
    /**
     * 订单状态
     */
    private Short orderStatus;
    /**
     * 订单状态名称
     */
    private java.lang.String orderStatusName;
    /**
     * 拆单状态
     */
    private Integer splitOrderStatus;
    /**
     * 促销状态
     */
    private Integer promitionStatus;
    /**
     * 出库记录
     */
    private String outWarehouseRecord;
    /**
     * 抵扣的积分
     */
    private BigDecimal orderIntegral;
    /**
     * 餐饮扩展
     */
    private JSONObject cateringExt;
    /**
     * 剩余可退款金额
     */
    private BigDecimal residueRefundAmount;
    /**
     * 备注
     */
    private String remark;
    /**
     * 明细
     */

    private List<OrderDetailLineDTO> detailLines;

    /**
     * 支付明细
     */
    private List<OrderPaymentDTO> paymentInfos;
    /**
     * 订单地址
     */
    private OrderAddressDTO orderAddress;
    /**
     * 发票
     */
    private OrderInvoiceDTO orderInvoice;
    /**
     * 订单活动记录
     */
    private List<OrderActiveRecordDTO> activeRecords;

    /**
     * 订单赠券列表
     */
    private List<OrderGiftCouponDTO> giftCoupons;
    /**
     * 订单充值金额
     */
    private List<OrderRechargeDetailDTO> rechargeDetails;

    /**
     * 同步标志
     */
    private Integer synFlag;
    /**
     * 预定手机号
     */
    private String parentPhone;

    /**
     * 会员等级
     */
    private Integer levelId;
    /**
     * Display name for the level held in levelId; the two are set independently.
     */
    private String levelName;
    /**
     * 进入状态
     */
    private Integer entryStatus;
    /**
     * 回收状态
     */
    private Integer recoverStatus;
    /**
     * Member profile type taken from the member client module, so this DTO depends on that module
     * being on the classpath.
     */
    private MemberDetailInfoDTO memberBaseInfoDTO;
    /**
     * Distinct from actulAmount above; each has its own accessors, so a writer must fill whichever
     * field its reader actually uses.
     */
    private BigDecimal actualAmount;
    private Long addPoint;
    private AddressDTO address;
    private BigDecimal amount;
    private Short auditLabel;
    private BigDecimal aveAmount;
    private BigDecimal aveDiscount;
    private String buyerShopCode;
    private List<Long> cartIds;
    private String channelId;
    private String comment;
    private Long deductionPoint;
    private BigDecimal deductionPointAmount;
    private String deviceId;
    private JSONObject extDistributionPlatform;
    private String fulfillOrderNo;
    private Short isReverse;
    private BigDecimal lostAmount;
    private Long memberCardId;
    private String memberLevel;
    private String operatorId;
    /**
     * Fully qualified because the promotion package has its own OrderActiveRecordDTO whose simple
     * name clashes with the same-package type in activeRecords, so these two lists hold different
     * element types.
     */
    private List<com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO> orderActiveRecordDTOList;
    private Short orderClassify;
    private Date orderDate;
    private Date orderDateEnd;
    private String orderIdOut;
    /**
     * A list, unlike the single orderInvoice above; both can be set at once and are compared
     * separately by equals.
     */
    private List<OrderInvoiceDTO> orderInvoiceDTOS;
    /**
     * Kept apart from detailLines, which uses a different element type.
     */
    private List<OrderLineDTO> orderLineList;
    /**
     * Same element type as paymentInfos, but a separate list; filling one leaves the other null.
     */
    private List<OrderPaymentDTO> orderPaymentDTOS;
    private Short orderPromotion;
    private List<OrderPromotionDTO> orderPromotionDoList;
    private List<OrderShipmentDTO> orderShipmentDTOS;
    private OrderSinceDTO orderSince;
    private Short orderSupportReverse;
    private String outRecordCode;
    private Short payStatus;
    private BigDecimal payTicket;
    private String paymentNo;
    private Short paymentOption;
    private Date receiveGoodsTime;
    private Date receiveOrderTime;
    private JSONObject restaurantData;
    private List<ReverseOrderDTO> reverseOrderDTOS;
    private Long rootOrderNo;
    /**
     * Short, while salesType above is Integer; the two are unrelated fields with separate names.
     */
    private Short saleType;
    private String saleTypeName;
    private Long sellerId;
    private String sendCode;
    private String shipmentNo;
    private Date shipmentTime;
    private String shopCode;
    private BigDecimal sumQuantity;
    private BigDecimal totalActAmout;
    private BigDecimal totalCount;
    private BigDecimal totalQuantity;
    private BigDecimal totalRevAmount;
    private BigDecimal totalRevCount;
    private Short tradeStatus;
    private String tradeStatusName;
    private String warehouseCode;
    private String auditLabelName;
    private String memberMobileNum;

    /**
     * Value of one key of extInfo converted to the given type, or null when extInfo or the key is
     * absent.
     */
    public <T> T getExtInfoByKey(String key, Class<T> clazz) {
        // getExtInfo is called twice, once for the null test and once for the lookup, so the
        // result relies on it returning the same object both times.
        return getExtInfo() == null ? null : getExtInfo().getObject(key, clazz);
    }
    /**
     * Included in equals, hashCode and toString, so comparing or printing an order walks its whole
     * subtree of children.
     */
    private List<OrderDTO> childOrders;
    private List<GiftDTO> giftList;
    private List<ActionDTO> nextAction;
    /**
     * Excluded from equals, hashCode and toString by the class annotations. Without that
     * exclusion, a child whose parent lists it in childOrders would recurse between the two
     * objects until the stack overflows.
     */
    private OrderDTO parent;
    private List<PurchaseDTO> purchaseList;
    private String shopName;
    private String tradeTypeName;
    private String warehouseName;
}
