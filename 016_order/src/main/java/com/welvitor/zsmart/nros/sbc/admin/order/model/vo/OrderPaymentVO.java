/*
 * Holds one payment of an order: a Long payment type code with its name, payment number, vendor
 * code and name, a BigDecimal amount and the paying account.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderPaymentVO extends BaseModel implements Serializable {
    private Long orderNo;
    private Long paymentType;
    private String paymentTypeName;
    private String paymentNo;
    private String paymentVendor;
    private String paymentVendorName;
    private BigDecimal paymentAmount;
    private String paymentAccount;
}
