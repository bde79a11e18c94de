/*
 * Holds one row of a cashier reconciliation report, keyed by cashier, payment method, store and
 * business date. It carries the cashier's counted amount, the sales amount, the audited amount,
 * their difference, any cash or other top-up, and the audit status and auditor. Date-only fields
 * use the yyyy-MM-dd pattern both for request binding and for JSON, while the audit time keeps
 * seconds. Only the reason field is bound to a spreadsheet column, at index 10.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, equals, hashCode and toString. Its default equals and hashCode
 * ignore the inherited BaseModel fields, so two rows compare by the fields declared here.
 */
@Data
public class PosCashierCheckAccountReportDTO extends BaseModel implements Serializable {

    /**
     * 收银员工号
     */
    private String cashierUserCode;

    /**
     * 收银员名称
     */
    private String cashierUserName;

    /**
     * 支付方式code
     */
    private String paymentCode;

    /**
     * 支付方式名
     */
    private String paymentName;

    /**
     * 收银员结余（实收）金额
     */
    private BigDecimal actualAmount;

    /**
     * 实际销售金额
     */
    private BigDecimal salesAmount;

    /**
     * 审计实际金额
     */
    private BigDecimal auditAmount;

    /**
     * 差额
     */
    private BigDecimal differenceAmount;

    /**
     * 原因ID
     */
    private Integer reasonId;

    /**
     * 原因
     */
    @ExcelProperty(value = "查找原因", index = 10)
    private String reason;

    /**
     * 现金充款金额
     */
    private BigDecimal cashFillAmount;

    /**
     * 其他充款金额
     */
    private BigDecimal otherFillAmount;

    /**
     * 充款日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date fillTime;

    /**
     * 审计状态
     */
    private Integer auditStatus;

    /**
     * 审核人
     */
    private String auditor;

    /**
     * 审核时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date auditTime;

    /**
     * 营业日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date saleDate;

    /**
     * 店铺ID
     */
    private Long storeId;

    /**
     * 店铺名
     */
    private String storeName;

    /**
     * 所属公司code
     */
    private String groupOrgId;

    /**
     * 所属公司名
     */
    private String groupOrgName;

    /**
     * 组织ID
     */
    private Long orgId;
}
