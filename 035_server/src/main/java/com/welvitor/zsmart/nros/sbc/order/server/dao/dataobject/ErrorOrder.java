/*
 * Holds one error-order row: amount, order ids, Short codes, and a startTime/endTime pair next to
 * orderDate. Lombok @Data adds accessors, and its equals/hashCode cover only the fields declared
 * here, not those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ErrorOrder extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private Date endTime;
    private Date orderDate;
    private String orderIdOut;
    private Long orderNo;
    private Short orderSource;
    private Short orderTender;
    private Short saleType;
    private String shopCode;
    private Date startTime;
    private Short tradeStatus;
    private Short tradeType;
}
