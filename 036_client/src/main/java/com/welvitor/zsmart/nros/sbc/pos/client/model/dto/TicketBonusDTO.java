/*
 * Records when a receipt, identified by its order number, won a bonus; the class is Serializable
 * and Lombok generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class TicketBonusDTO implements Serializable {

    @ApiModelProperty(value = "小票号")
    private String outSourceOrderNo;

    /**
     * Request parameters and JSON share one pattern here, but no JSON timezone is set.
     */
    @ApiModelProperty(value = "中奖时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat( pattern = "yyyy-MM-dd HH:mm:ss")
    private Date bonusTime;

}
