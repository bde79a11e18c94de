/*
 * Serializable holder of a single BigDecimal amount, with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PointDeductDTO implements Serializable {
    private BigDecimal amount;
}
