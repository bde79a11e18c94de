/*
 * One order flagged as erroneous: order number and external id, date, shop, actual amount, and
 * source, tender, sale type, trade status and trade type, each as a Short code next to a display
 * name string.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ErrorOrderDTO extends BaseModel implements Serializable {
    private String orderSourceName;
    private String orderTenderName;
    private String saleTypeName;
    private String tradeStatusName;
    private String tradeTypeName;
    private BigDecimal actualAmount;
    private Date orderDate;
    private String orderIdOut;
    private Long orderNo;
    private Short orderSource;
    private Short orderTender;
    private Short saleType;
    private String shopCode;
    private Short tradeStatus;
    private Short tradeType;
    private String shopName;
}
