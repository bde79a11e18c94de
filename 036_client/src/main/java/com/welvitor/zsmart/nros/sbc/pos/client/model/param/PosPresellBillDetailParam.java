/*
 * Holds one presale bill detail row as request data: desk and serial number must be non-blank,
 * amount and sales time non-null, and the time travels as yyyy-MM-dd HH:mm:ss text.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PosPresellBillDetailParam extends BaseModel {

    private String billNo;

    @ApiModelProperty(value = "收款台号", example = "1001010")
    @NotBlank(message = "明细收款台号不能为空")
    @NotNull(message = "明细收款台号不能为空")
    private String cashierDeskNo;

    @ApiModelProperty(value = "交易流水号", example = "2019022019203920")
    @NotBlank(message = "明细交易流水号不能为空")
    @NotNull(message = "明细交易流水号不能为空")
    private String orderNo;

    @ApiModelProperty(value = "销售金额", example = "100.00")
    @NotNull(message = "明细销售金额不能为空")
    private BigDecimal salesAmount;

    @ApiModelProperty(value = "销售时间", example = "2019-02-20 19:20:20")
    @NotNull(message = "明细销售时间不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date salesTime;

    private Long orgId;

    private Integer actionType;
}
