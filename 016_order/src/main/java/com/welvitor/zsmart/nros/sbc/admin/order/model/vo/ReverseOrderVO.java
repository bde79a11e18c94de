/*
 * Describes a reverse order for display: its number and the original order number, amounts, and
 * codes for trade type, source, sale type and reverse type, each paired with a name. It also holds
 * status fields, address, shipment, payment details, extension info, its lines and the operation
 * log.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderExtInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReverseOrderVO extends BaseModel implements Serializable {
    private Short reverseType;
    private Short tradeType;
    private Long reverseOrderNo;
    private Long orderNo;
    private BigDecimal amount;
    private BigDecimal actualAmount;
    /**
     * Nested line views; like the operation log list, it stays null until set.
     */
    private List<ReverseOrderLineVO> reverseOrderLineList;
    private Short tradeStatus;
    private AddressDTO address;
    private String shipmentNo;
    private String reverseCause;
    private Short reverseOrderSource;
    private String shopCode;
    private Long buyerId;
    private Long sellerId;
    /**
     * paymentNo is a Long and paymentAmount a String, unlike the BigDecimal amounts above.
     */
    private Long paymentNo;
    private BigDecimal payTicket;
    private Date paymentTime;
    private String paymentAmount;
    private String operatorId;
    private String buyerShopCode;
    private Integer refundStatus;
    private ReverseOrderExtInfo reverseOrderExtInfo;
    private String orderIdOut;
    private String tradeTypeName;
    private String reverseOrderSourceName;
    private String tradeStatusName;
    private Short saleType;
    private String saleTypeName;
    private String reverseTypeName;
    /**
     * shipmentFee is a Long, as in OrderShipmentVO.
     */
    private Long shipmentFee;
    private String description;
    private Long memberCardId;
    private Date applyTime;
    private List<OrderOpLogVO> orderOpLogList;
}
