/*
 * Holds one payment on an order with its amount, codes and apportion detail list; Lombok @Data
 * generates accessors, equals, hashCode and toString over every field.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderPaymentApportionDetailParam;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PayApportionDataRepairDTO {
    private String outSourceOrderNo;
    private String orderNo;
    private String tradeType;
    private String paymentNo;
    private String paymentCode;
    private String paymentName;
    private BigDecimal paymentAmount;
    /**
     * Creator and modifier are untyped fastjson objects, so their keys are not checked at compile
     * time and callers must agree on the shape.
     */
    private JSONObject creator;
    private Date gmtCreate;
    private JSONObject modifier;
    private List<OrderPaymentApportionDetailParam> apportionInfos;
}
