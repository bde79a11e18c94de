/*
 * Holds BigDecimal totals for a partnership sales report: entered, sales, confirmed and adjustment
 * amounts plus two difference sums.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosPartnershipSaleReportAmountVO {
    @ApiModelProperty("录入金额")
    private BigDecimal inputAmountSum;
    @ApiModelProperty("销售金额")
    private BigDecimal salesAmountSum;
    @ApiModelProperty("确认金额")
    private BigDecimal affirmAmountSum;
    @ApiModelProperty("调账金额")
    private BigDecimal adjustAmountSum;
    /**
     * The label defines this as audit minus sales, but nothing in this class computes it, so
     * whoever fills the object sets it.
     */
    @ApiModelProperty("差额（审核金额-销售金额）")
    private BigDecimal differentAmountSum;
    @ApiModelProperty("调账差额（调账金额+差额）")
    private BigDecimal adjustDifferentAmountSum;
}
