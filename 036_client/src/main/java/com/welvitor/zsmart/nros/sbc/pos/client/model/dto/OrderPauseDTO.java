/*
 * Carries a paused order for the POS: its ticket and pause ticket numbers, order time, unpaid
 * amount and one item line.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderDetailLineParam;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class OrderPauseDTO {
    private String ticketNumber;
    private String pauseTicketNumber;
    /**
     * Jackson applies this pattern to JSON and Spring to bound request parameters, so orderTime
     * takes the same 24-hour text form both ways.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;
    private BigDecimal unPaidAmount;

    private TmpOrderDetailLineParam itemInfo;
}
