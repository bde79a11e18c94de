/*
 * Carries one demand-note detail line between client and service, covering payment method and
 * channel, sale and confirmation data, several monetary amounts, an error type and bill and batch
 * identifiers; it holds data only and does no calculation.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared in
 * this class.
 */
@Data
public class PosDemandNoteDetailParam extends BaseModel implements Serializable {

    @ApiModelProperty("确认金额")
    private BigDecimal confirmAmount;

    @ApiModelProperty("收款方式代码")
    private String paymentCode;

    @ApiModelProperty("收款方式名称")
    private String paymentName;

    @ApiModelProperty("收款渠道编码")
    private Long paymentChannelId;

    @ApiModelProperty("收款渠道名称")
    private String paymentChannelName;

    /**
     * The same pattern applies to JSON bodies and to form or query binding, so both carry values
     * like 2024-01-31 18:05:00.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("销售日期")
    private Date saleDate;

    @ApiModelProperty("实收金额(实退)")
    private BigDecimal actualAmount;

    private BigDecimal salesAmount;

    @ApiModelProperty("收款员差错类型")
    private Integer errorType;

    private String billNo;

    private BigDecimal serviceCharge;

    private BigDecimal netAmount;

    private Integer tradeCount;

    private BigDecimal differenceAmount;

    private String confirmUserCode;

    private String confirmUserName;

    /**
     * Without format annotations, this date uses the mapper's and binder's default date handling.
     */
    private Date confirmTime;

    private Long orgId;

    private String batchNo;
}
