/*
 * Looks up a prize win by receipt number and win time. Unlike the other queries here, it does not
 * extend BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class TicketBonusQuery implements Serializable {

    @ApiModelProperty("小票号")
    private String outSourceOrderNo;

    /**
     * Both annotations use the same pattern, so the time is read to the second from request
     * parameters (Spring) and from JSON bodies (Jackson).
     */
    @ApiModelProperty("中奖时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date bonusTime;
}
