/*
 * Carries the send code, since fields, time limit and SMS send data of one order, linked by
 * orderNo; sinceDate and sinceTime are separate Date values.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderSinceDTO extends BaseModel implements Serializable {
    private String sendCode;
    private Date sinceDate;
    private String sinceDrugMachine;
    private Date sinceTime;
    private String timeLimit;
    private Long orderNo;
    private String sendFlag;
    private Date sendSmsDate;
}
