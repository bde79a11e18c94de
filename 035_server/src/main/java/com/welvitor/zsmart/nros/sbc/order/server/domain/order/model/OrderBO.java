/*
 * Carries one sales order through the order domain as a mutable bean. It holds header identifiers,
 * buyer and shop, type and status codes, amounts, points and timestamps, plus lists of lines,
 * batches, invoices, shipments, payments and promotion records. Orders form a tree through
 * rootOrderNo, parentOrderNo and orderNo, and parentOrderBO and childOrderBOList can hold the
 * linked objects themselves. Status and type values are raw Short codes with no checks here, so
 * callers decide what each code means. tradeStatus sits beside oldTradeStatus and toTradeStatus,
 * so one object can carry both ends of a status change.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ActivityParam;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over the fields declared here.
 * Without callSuper, equals and hashCode ignore fields inherited from BaseModel, so two orders
 * that differ only there compare equal. BigDecimal fields compare with BigDecimal.equals, which
 * counts scale: an amount of 10.0 in one order and 10.00 in another make the two orders unequal.
 * The generated hashCode and toString also walk the nested lists and the parent and child order
 * links.
 */
@Data
public class OrderBO extends BaseModel {

    /**
     * 根订单号
     */
    private Long rootOrderNo;

    /**
     * 父订单号
     */
    private Long parentOrderNo;

    /**
     * 销售订单号
     */
    private Long orderNo;

    /**
     * 客户订单号
     */
    private String orderIdOut;

    /**
     * 商户号
     */
    private Long sellerId;

    /**
     * 会员卡id
     */
    private Long memberCardId;

    /**
     * 下单门店号
     */
    private String buyerShopCode;

    /**
     * 下单会员id
     */
    private Long buyerId;

    /**
     * 订单备注
     */
    private String comment;

    /**
     * 交易类型
     */
    private Short tradeType;

    /**
     * 订单类型
     */
    private Short orderType;

    /**
     * 订单状态
     */
    private Short orderStatus;

    /**
     * 交易状态
     */
    private Short tradeStatus;

    /**
     * 交易状态名称
     */
    private String tradeStatusName;

    /**
     * 订单分类
     */
    private Short orderClassify;

    /**
     * 购买方式
     */
    private Short saleType;

    /**
     * 订单来源
     */
    private Short orderSource;

    /**
     * 订单来源名
     */
    private String orderSourceName;

    /**
     * 渠道id
     */
    private String channelId;

    /**
     * 支付方式
     */
    private Short paymentOption;

    /**
     * 订单支付状态
     */
    private Short payStatus;

    /**
     * 支付流水号
     */
    private String paymentNo;

    /**
     * 支付时间
     */
    private Date paymentTime;

    /**
     * 订单提交开始时间
     */
    private Date orderDate;

    /**
     * 订单提交结束时间
     */
    private Date orderDateEnd;

    /**
     * 订单金额
     */
    private BigDecimal amount;

    /**
     * 运费金额
     */
    private BigDecimal shipmentFee;

    /**
     * 损失金额
     */
    private BigDecimal lostAmount;

    /**
     * 实付金额
     */
    private BigDecimal actualAmount;

    /**
     * 订单是否支持退货
     */
    private Short orderSupportReverse;

    /**
     * 优惠信息
     */
    private Short orderPromotion;

    /**
     * 购买店铺号
     */
    private String shopCode;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 操作员id
     */
    private String operatorId;

    /**
     * 外部交易号
     */
    private String outRecordCode;

    /**
     * 发货时间
     */
    private Date shipmentTime;

    /**
     * 物流单号
     */
    private String shipmentNo;

    /**
     * 支持小票
     */
    private BigDecimal payTicket;

    /**
     * 是否有退货
     */
    private Short isReverse;

    /**
     * 仓库code
     */
    private String warehouseCode;

    /**
     * 餐饮数据
     */
    private JSONObject restaurantData;

    /**
     * 审核标注
     */
    private Short auditLabel;

    /**
     * fulfill订单号
     */
    private String fulfillOrderNo;

    /**
     * 抵扣积分
     */
    private Long deductionPoint;

    /**
     * 抵扣积分金额
     */
    private BigDecimal deductionPointAmount;

    /**
     * 增加积分
     */
    private Long addPoint;

    /**
     * 备注
     */
    private String remark;

    /**
     * 订单接收时间
     */
    private Date receiveOrderTime;

    /**
     * 订单收货时间
     */
    private Date receiveGoodsTime;

    /**
     * 父订单
     */
    private OrderBO parentOrderBO;

    /**
     * 子订单
     */
    private List<OrderBO> childOrderBOList;

    /**
     * 订单行
     */
    private List<OrderLineBean> orderLineList;

    /**
     * 订单批次
     */
    private List<OrderBatchBean> orderBatchBeanList;

    /**
     * 订单发票
     */
    private List<OrderInvoiceBean> orderInvoiceBeanList;

    /**
     * 订单物流
     */
    private List<OrderShipmentBO> orderShipmentBOList;

    /**
     * 自提订单
     */
    private OrderSinceBean orderSinceBean;

    /**
     * 订单拓展
     */
    private OrderExtBean orderExtBean;

    /**
     * 旧订单状态
     */
    private Short oldTradeStatus;

    /**
     * 新订单状态
     */
    private Short toTradeStatus;

    /**
     * 对应的物流单号
     */
    private List<String> shipmentNoList;

    /**
     * 地址
     */
    private OrderAddressBean address;

    /**
     * 会员等级
     */
    private String memberLevel;

    /**
     * This is a nullable wrapper, so it stays null until set, and no default value is applied
     * here.
     */
    private Long templateId;

    /**
     * This is Integer rather than int, so an unset value reads as null instead of 0 and must be
     * checked before unboxing.
     */
    private Integer reverseSize;

    /**
     * The generated setter stores the given list reference without copying it, so later changes to
     * the caller's list show through this order, and a null list stays null.
     */
    private List<Long> cartIds;

    /**
     * 订单支付
     */
    private List<OrderPaymentBean> orderPaymentBeanList;

    /**
     * 选中的活动
     */
    private List<ActivityParam> selectedActivityList;

    /**
     * 可使用的活动
     */
    private List<ActivityParam> appliedActivityList;

    /**
     * 运费券
     */
    private String freightCouponCode;

    /**
     * 订单商品卡券等优惠信息
     */
    private List<OrderPromotionBean> orderPromotionBeanList;

    /**
     * 订单参与的活动详情
     */
    private List<OrderActiveRecordBean> orderActiveRecordBeanList;

    /**
     * 赠送的满减券实例信息
     */
    private List<OrderGiftCouponBean> orderGiftCouponBeanList;

    /**
     * 支付时使用的优惠券 instanceCode
     */
    private String effectiveCouponInstanceCode;

    /**
     * 物流配送方式
     */
    private Integer deliveryType;

    /**
     * 赠送成长值
     */
    private Long memberGrowth;

    /**
     * 分销平台推荐码信息
     */
    private JSONObject extDistributionPlatform;

}
