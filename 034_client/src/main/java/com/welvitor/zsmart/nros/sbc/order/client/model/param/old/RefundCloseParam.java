/*
 * Carries the order number, refund number and reason for closing a refund, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import lombok.Data;

import java.io.Serializable;

@Data
@SuppressWarnings("ALL")
public class RefundCloseParam implements Serializable {

    private String originalOrderId;
    private String refundNumber;
    private String refundReason;

}
