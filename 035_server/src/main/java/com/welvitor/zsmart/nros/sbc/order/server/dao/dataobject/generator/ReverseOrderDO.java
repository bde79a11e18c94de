/*
 * Holds the header of a reverse order as a Lombok bean: amounts, audit fields, buyer and seller
 * ids and status codes, tied to both reverseOrderNo and orderNo. ReverseOrderMapper returns it,
 * and ReverseOrderDOMapper writes it.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ReverseOrderDO extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private BigDecimal amount;
    private Date applyTime;
    private String auditCause;
    private String auditRemarks;
    /**
     * The status fields here mix Short and Integer. A Short never equals an Integer under equals,
     * even when both hold the same number.
     */
    private Short auditStatus;
    private Date auditTime;
    private Long auditUserId;
    private Long buyerId;
    private String buyerShopCode;
    private String channelId;
    private String description;
    private String goodsStatus;
    private Long memberCardId;
    private BigDecimal orderActualAmount;
    private String orderIdOut;
    /**
     * These ids are boxed Longs, so == compares references, which is reliable only for the cached
     * values -128 to 127; use equals instead.
     */
    private Long orderNo;
    private BigDecimal payTicket;
    private String paymentNo;
    private Date paymentTime;
    private Integer refundStatus;
    private Integer refundType;
    private String reverseCause;
    private String reverseOrderIdOut;
    private Long reverseOrderNo;
    private Short reverseOrderSource;
    private Short reverseType;
    private Short saleType;
    private Long sellerId;
    private BigDecimal shipmentFee;
    private String shipmentNo;
    private String shopCode;
    private Short tradeStatus;
    private Short tradeType;
}
