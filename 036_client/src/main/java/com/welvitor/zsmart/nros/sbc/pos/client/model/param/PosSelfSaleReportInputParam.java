/*
 * Holds the input for recording a self-sale amount. Bean validation rejects a missing date, store
 * or amount, and a blank contract or counter code, before the values are used.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosSelfSaleReportInputParam {


    /**
     * Both annotations use the yyyy-MM-dd pattern, so form parameters and JSON bodies parse and
     * print the day the same way, with no time part.
     */
    @ApiModelProperty("账单日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "账单日期不能为空")
    private Date billDate;

    @ApiModelProperty("合同号")
    @NotBlank(message = "合同号不能为空")
    private String contractCode;

    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty("铺位编码")
    @NotBlank(message = "铺位编码不能为空")
    private String counterId;

    @ApiModelProperty("录入金额")
    @NotNull(message = "录入金额不能为空")
    private BigDecimal inputAmount;

    /**
     * Unlike every other field here, it has no constraint or format annotation, so it may be null
     * or hold any string.
     */
    private String sellDate;
}
