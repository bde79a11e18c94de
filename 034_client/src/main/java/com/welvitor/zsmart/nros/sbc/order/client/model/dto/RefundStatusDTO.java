/*
 * Pairs an Integer refund status with a failure reason text, and both stay null until set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefundStatusDTO implements Serializable {
    private Integer status;
    private String failReason;
}
