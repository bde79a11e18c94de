/*
 * One order row covering buyer, seller, shop and channel, with money fields as BigDecimal, point
 * fields as Long, status and type codes as Short, timestamps as Date, and two fastjson JSONObject
 * fields. orderNo, parentOrderNo and rootOrderNo are all Long. Order adds callSuper equality on
 * top of this class, but OrderDO's own @Data equals skips BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import com.alibaba.fastjson.JSONObject;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field therefore changes it, and previously serialized instances can no longer be read.
 */
@Data
public class OrderDO extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private Long addPoint;
    private BigDecimal amount;
    private Short auditLabel;
    private Long buyerId;
    private String buyerShopCode;
    private String channelId;
    private String comment;
    private Long deductionPoint;
    private BigDecimal deductionPointAmount;
    private Integer deliveryType;
    private String deviceId;
    /**
     * Lombok's getter returns this JSONObject itself, so changes made through it alter the order
     * object. restaurantData behaves the same way.
     */
    private JSONObject extDistributionPlatform;
    private String fulfillOrderNo;
    private Short isReverse;
    private BigDecimal lostAmount;
    private Long memberCardId;
    private String memberMobileNum;
    private String operatorId;
    private Short orderClassify;
    private Date orderDate;
    private Date orderDateEnd;
    private String orderIdOut;
    private Long orderNo;
    private Short orderPromotion;
    private Short orderSource;
    private Short orderStatus;
    private Short orderSupportReverse;
    private Short orderType;
    private String outRecordCode;
    private Long parentOrderNo;
    private Short payStatus;
    private BigDecimal payTicket;
    private String paymentNo;
    private Short paymentOption;
    private Date paymentTime;
    private Date receiveGoodsTime;
    private Date receiveOrderTime;
    private String remark;
    private JSONObject restaurantData;
    private Long rootOrderNo;
    private Short saleType;
    private Long sellerId;
    private BigDecimal shipmentFee;
    private String shipmentNo;
    private Date shipmentTime;
    private String shopCode;
    private Short tradeStatus;
    private Short tradeType;
    private String warehouseCode;
}
