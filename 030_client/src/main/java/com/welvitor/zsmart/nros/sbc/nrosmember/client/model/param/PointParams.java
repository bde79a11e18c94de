/*
 * Lombok data holder for a member's points, with amount, bizOrder, channel and description. It
 * adds an effDate and expDate pair, and both stay null unless a caller sets them.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
public class PointParams {
    private Long amount;
    private String bizOrder;
    private String channel;
    private String description;
    private Date effDate;
    private Date expDate;
    private Long memberId;
    private Integer point;
}
