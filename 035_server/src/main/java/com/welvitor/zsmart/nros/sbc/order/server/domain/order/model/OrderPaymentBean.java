/*
 * Carries one payment against an order, linked by orderNo, with its amount, vendor, account,
 * serial number, status and JSON extras. Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderPaymentBean extends BaseModel {

    private Long orderNo;

    private Long paymentType;

    private String paymentNo;

    private String paymentVendor;

    /**
     * BigDecimal keeps the money amount exact in decimal.
     */
    private BigDecimal paymentAmount;

    private String paymentAccount;

    private String serialNumber;

    private String status;

    private JSONObject extInfo;

    /**
     * Jackson writes and reads this as yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's time
     * zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date paymentTime;
}
