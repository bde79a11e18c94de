/*
 * Carries one payment record for an order as a Lombok bean with generated getters, setters,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderPaymentDO extends BaseModel implements Serializable {
    private Long orderNo;
    private String paymentAccount;
    /**
     * BigDecimal.equals counts scale, so 5.0 and 5.00 are unequal under the generated equals; use
     * compareTo to compare amounts.
     */
    private BigDecimal paymentAmount;
    private String paymentNo;
    private Date paymentTime;
    private Long paymentType;
    private String paymentVendor;
    private String serialNumber;
}
