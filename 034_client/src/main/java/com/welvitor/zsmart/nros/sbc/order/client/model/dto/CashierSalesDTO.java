/*
 * Carries a cashier's sales, refund, income and discount amounts and the sales and refund counts
 * for a store and date. Lombok @Data generates the accessors. The Swagger name attributes give
 * each field a Chinese label.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class CashierSalesDTO {
    @ApiModelProperty(name = "销售金额")
    private BigDecimal salesAmount;
    @ApiModelProperty(name = "退款金额")
    private BigDecimal refundAmount;
    @ApiModelProperty(name = "收款金额")
    private BigDecimal incomeAmount;
    @ApiModelProperty(name = "折扣金额")
    private BigDecimal discountAmount;
    @ApiModelProperty(name = "销售次数")
    private Integer salesCount;
    @ApiModelProperty(name = "退款次数")
    private Integer refundCount;
    /**
     * The date is kept as text, and the shown code sets no format for it.
     */
    @ApiModelProperty(name = "日期")
    private String dates;
    @ApiModelProperty(name = "收款员编码")
    private String cashierCode;
    @ApiModelProperty(name = "收款员姓名")
    private String cashierName;
    @ApiModelProperty(name = "门店id")
    private Long storeOrgId;
    @ApiModelProperty(name = "门店名称")
    private String storeName;
}
