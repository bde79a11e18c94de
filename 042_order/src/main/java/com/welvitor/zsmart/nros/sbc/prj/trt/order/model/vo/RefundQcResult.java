/*
 * Holds a refund order number, order number, outside order id, event and trade type as strings.
 * Lombok adds accessors, both constructors and a builder.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.model.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class RefundQcResult {
    private String refundOrderNo;
    private String orderNo;
    private String orderIdOut;
    private String event;
    private String tradeType;
}
