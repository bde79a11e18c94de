/*
 * Holds one order as a single mutable bean, together with its lines, batches, invoices, shipments,
 * payments, activity records and gift coupons. Lombok generates the accessors, equals, hashCode
 * and toString, and every field stays null until it is set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class OrderSyncParam {
    /**
     * The wrapper types let each number or code stay null when it is not supplied.
     */
    private Long rootOrderNo;
    private Long parentOrderNo;
    private Long orderNo;
    private String orderIdOut;
    private Long sellerId;
    private Long memberCardId;
    private String buyerShopCode;
    private Long buyerId;
    private String comment;
    private Short tradeType;
    private Short orderType;
    private Short orderStatus;
    private Short tradeStatus;
    private Short orderClassify;
    private Short saleType;
    private Short orderSource;
    private String channelId;
    private Short paymentOption;
    private Short payStatus;
    private String paymentNo;
    private Date paymentTime;
    private Date orderDate;
    private Date orderDateEnd;
    /**
     * Money fields use BigDecimal, whose equals also compares scale, so 1.0 and 1.00 make two
     * params unequal.
     */
    private BigDecimal amount;
    private BigDecimal shipmentFee;
    private BigDecimal lostAmount;
    private BigDecimal actualAmount;
    private Short orderSupportReverse;
    private Short orderPromotion;
    private String shopCode;
    private String deviceId;
    private String operatorId;
    private String outRecordCode;
    private Date shipmentTime;
    private String shipmentNo;
    private BigDecimal payTicket;
    private Short isReverse;
    private String warehouseCode;
    /**
     * Holds free-form JSON whose keys are not checked here.
     */
    private JSONObject restaurantData;
    private Short auditLabel;
    private String fulfillOrderNo;
    private Long deductionPoint;
    private BigDecimal deductionPointAmount;
    private Long addPoint;
    private String remark;
    private Date receiveOrderTime;
    private Date receiveGoodsTime;
    private Integer deliveryType;
    /**
     * Nested lists may be null or empty, and nothing here checks them.
     */
    private List<OrderLineParam> orderLineList;
    private List<OrderBatchParam> orderBatchBeanList;
    private List<OrderInvoiceParam> orderInvoiceBeanList;
    private List<OrderShipmentParam> orderShipmentBOList;
    private OrderSinceParam orderSinceBean;
    private List<String> shipmentNoList;
    private OrderAddressParam address;
    private String memberLevel;
    private Long templateId;
    private Integer reverseSize;
    private List<Long> cartIds;
    private List<PaymentOrderParam> orderPaymentBeanList;
    private List<OrderActiveRecordParam> orderActiveRecordBeanList;
    private List<OrderGiftCouponParam> orderGiftCouponBeanList;
}
