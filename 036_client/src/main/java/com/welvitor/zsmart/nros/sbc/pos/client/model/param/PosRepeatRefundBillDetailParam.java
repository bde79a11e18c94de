/*
 * Holds one repeat-refund bill detail as request data, requiring trade date, amount, payment id
 * and customer card number, while bill number and payment name are left unconstrained. The trade
 * date is day-only: Spring parameter binding and Jackson JSON binding both use yyyy-MM-dd, as in
 * 2019-02-20.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosRepeatRefundBillDetailParam extends BaseModel implements Serializable {

    private String billNo;

    /**
     * 交易日期:yyyy-MM-dd
     */

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "交易日期不能为空")
    private Date tradeDate;

    /**
     * 交易金额
     */
    @NotNull(message = "交易金额不能为空")
    private BigDecimal tradeAmount;

    /**
     * 支付方式
     */
    @NotNull(message = "支付方式不能为空")
    @NotBlank(message = "支付方式不能为空")
    private String paymentId;

    /**
     * 支付方式名称
     */
    private String paymentName;

    /**
     * 客户银行卡号
     */
    @NotNull(message = "客户银行卡号不能为空")
    @NotBlank(message = "客户银行卡号不能为空")
    private String customerCardNo;

    /**
     * 数据动作类型
     */
    @ApiModelProperty(value = "数据动作类型", example = "0.删除，1.新增，2.修改")
    private Integer actionType;
}
