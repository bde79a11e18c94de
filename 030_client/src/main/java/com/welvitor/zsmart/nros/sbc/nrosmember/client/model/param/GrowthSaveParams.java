/*
 * Carries a growth value change for one member, with effective and expiry dates, a business order
 * reference, an amount and a channel. Jackson reads and writes both dates as yyyy-MM-dd HH:mm:ss
 * in GMT+8.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;

@Data
public class GrowthSaveParams {

    private Long memberId;

    /**
     * 成长值
     */
    private Integer growth;

    /**
     * 生效日期
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date effDate;

    /**
     * 失效日期
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expDate;

    /**
     * 业务订单号
     */
    private String bizOrder;

    /**
     * 订单金额
     */
    private Long amount;

    private String channel;
}
