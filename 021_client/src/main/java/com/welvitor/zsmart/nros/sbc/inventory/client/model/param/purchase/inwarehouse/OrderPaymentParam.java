/*
 * Describes one payment applied to an order, with its amount, time, channel, cashier and
 * point-of-sale details, as a Lombok @Data bean whose generated accessors and equality cover only
 * the fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderPaymentParam extends BaseModel {
    private String orderNo;
    private String paymentNo;
    private String paymentSerialNumber;
    private String paymentCardNo;
    private String paymentCode;
    private String paymentName;
    private String paymentDetail;
    /**
     * BigDecimal keeps amounts exact in decimal; assignAmount is held as a separate value.
     */
    private BigDecimal paymentAmount;
    private Date paymentTime;
    private Long paymentChannelId;
    private BigDecimal assignAmount;
    private String cashierCode;
    private String posCode;
    /**
     * These Integer flags stay null when unset rather than defaulting to zero.
     */
    private Integer whetherOfflinePay;
    private Integer paymentDirection;
    private Long orgId;

}
