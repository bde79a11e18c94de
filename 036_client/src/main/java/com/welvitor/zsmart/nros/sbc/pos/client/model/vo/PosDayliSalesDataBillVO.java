/*
 * Lombok data holder for daily sales bill figures: supplier code, contract number, a sales date
 * range, and summed tax-inclusive amount and sales count.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosDayliSalesDataBillVO  {

    @ApiModelProperty("供应商编号")
    private String supplierCode;

    @ApiModelProperty("合同编号")
    private String contractNo;

    @ApiModelProperty("销售开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date salesStartDate;


    /**
     * Uses the same second-precision pattern as the start date.
     */
    @ApiModelProperty("销售结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date salesEndDate;

    @ApiModelProperty("含税金额汇总")
    private BigDecimal containTaxAmountSum;

    @ApiModelProperty("销售笔数汇总")
    private Long sellNumberSum;

}
