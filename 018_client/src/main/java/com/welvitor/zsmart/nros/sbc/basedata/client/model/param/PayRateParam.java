/*
 * Carries a rate setting for one store and payment method, optionally narrowed to a cashier
 * channel. It holds supplier and bank rates, bank and financial item codes, a fee-percentage
 * reference and a validity window. Only the store id and the payment method id are constrained.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here, not BaseModel's.
 */
@Data
public class PayRateParam extends BaseModel implements Serializable {
    /**
     * 门店Id
     */
    @NotNull(message = "门店id不能为空")
    private Long orgId;
    /**
     * 门店Name
     */
    private String orgName;
    /**
     * 收银台Id
     */
    private Long salesChannelId;
    /**
     * 收银台Name
     */
    private String salesChannelName;
    /**
     * 支付方式id
     */
    @NotBlank(message = "支付方式不能为空")
    private String payMethodId;
    /**
     * 支付方式名称
     */
    private String payMethodName;
    /**
     * 供应商扣率
     */
    private BigDecimal supplierRate;
    /**
     * 银行扣率
     */
    private BigDecimal bankRate;
    /**
     * 银行编码
     */
    private String bankCode;
    /**
     * 财务科目
     */
    private String financialItemCode;

    /**
     * This field and the rates and dates below carry no constraint, so any of them may be null.
     * The rates also have no range check.
     */
    private Long percentageId;
    /**
     * 手续费比例名称
     */
    private String percentageName;
    /**
     * 生效日期
     */
    private Date inureDate;
    /**
     * 失效日期
     */
    private Date abateDate;
    private static final long serialVersionUID = 1L;
}
