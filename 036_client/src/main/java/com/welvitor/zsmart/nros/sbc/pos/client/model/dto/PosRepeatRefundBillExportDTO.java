/*
 * Describes one spreadsheet row for exporting repeated-refund bills through the EasyExcel library:
 * each annotated field is bound to a column by header title and an index running from 1 to 9. The
 * raw trade time is kept as a Date with no column, while the exported trade date is a separate
 * string the caller must fill, as nothing here derives one from the other. Extending BaseRowModel
 * lets the library treat instances as row models. equals, hashCode and toString cover all ten
 * declared fields, annotated or not.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 重复退款账单导出对象
 *
 */
public class PosRepeatRefundBillExportDTO extends BaseRowModel implements Serializable {

    /*记录编号*/
    @ExcelProperty(value = "记录编号", index = 1)
    private String billNo;

    /*门店名称*/
    @ExcelProperty(value = "门店名称", index = 2)
    private String storeName;

    /*交易时间 date类型*/
    private Date tradeDate;

    /*交易日期 字符类型 */
    @ExcelProperty(value = "交易日期", index = 3)
    private String tradeDateFormat;

    /*交易金额*/
    @ExcelProperty(value = "交易金额", index = 4)
    private BigDecimal tradeAmount;

    /*支付方式*/
    @ExcelProperty(value = "支付方式", index = 5)
    private String paymentName;

    /*客户银行卡号*/
    @ExcelProperty(value = "客户银行卡号", index = 6)
    private String customerCardNo;

    /*审核人*/
    @ExcelProperty(value = "审核人", index = 7)
    private String auditor;

    /*审核状态界面展示*/
    @ExcelProperty(value = "审核状态", index = 8)
    private String auditStatusDesc;

    /*审核时间*/
    @ExcelProperty(value = "审核时间", index = 9)
    private Date auditTime;

    /**
     * billNo fills index 1 under the record number header; no field here takes index 0.
     */
    public String getBillNo() {
        return this.billNo;
    }

    public String getStoreName() {
        return this.storeName;
    }

    /**
     * Not bound to any column, since the field carries no ExcelProperty; it only travels with the
     * row and takes part in equality.
     */
    public Date getTradeDate() {
        return this.tradeDate;
    }

    /**
     * The text bound to the trade date column, index 3; it stays null until a caller formats
     * tradeDate into it.
     */
    public String getTradeDateFormat() {
        return this.tradeDateFormat;
    }

    public BigDecimal getTradeAmount() {
        return this.tradeAmount;
    }

    public String getPaymentName() {
        return this.paymentName;
    }

    public String getCustomerCardNo() {
        return this.customerCardNo;
    }

    /**
     * Auditor name column, index 7; it is set independently of the status text and time, which
     * nothing here keeps in step.
     */
    public String getAuditor() {
        return this.auditor;
    }

    /**
     * Holds display text for the audit status column rather than a status code.
     */
    public String getAuditStatusDesc() {
        return this.auditStatusDesc;
    }

    /**
     * Unlike the trade date, the audit time is bound to column 9 as a Date directly, with no
     * string twin.
     */
    public Date getAuditTime() {
        return this.auditTime;
    }

    /**
     * Setters store given values with no checks, so any column field may be null.
     */
    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    /**
     * Setting the Date does not touch tradeDateFormat; the caller must keep the two in step, or
     * tradeDateFormat keeps its old value or null.
     */
    public void setTradeDate(final Date tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeDateFormat(final String tradeDateFormat) {
        this.tradeDateFormat = tradeDateFormat;
    }

    /**
     * Stores the BigDecimal unchanged; no rounding or scale is applied here before export.
     */
    public void setTradeAmount(final BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }

    public void setCustomerCardNo(final String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public void setAuditor(final String auditor) {
        this.auditor = auditor;
    }

    public void setAuditStatusDesc(final String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Compares only the ten fields declared here, in declaration order; anything held by
     * BaseRowModel is ignored because super.equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosRepeatRefundBillExportDTO)) {
            return false;
        }
        final PosRepeatRefundBillExportDTO other = (PosRepeatRefundBillExportDTO) o;
        // Delegating to the other object's canEqual keeps equals symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
            return false;
        }
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate)) {
            return false;
        }
        // tradeDate and tradeDateFormat are compared separately, so two rows with the same Date
        // but one left unformatted are unequal.
        final Object this$tradeDateFormat = this.getTradeDateFormat();
        final Object other$tradeDateFormat = other.getTradeDateFormat();
        if (this$tradeDateFormat == null ? other$tradeDateFormat != null : !this$tradeDateFormat.equals(other$tradeDateFormat)) {
            return false;
        }
        // BigDecimal.equals counts scale, so amounts 5.0 and 5.00 make the rows unequal.
        final Object this$tradeAmount = this.getTradeAmount();
        final Object other$tradeAmount = other.getTradeAmount();
        if (this$tradeAmount == null ? other$tradeAmount != null : !this$tradeAmount.equals(other$tradeAmount)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$customerCardNo = this.getCustomerCardNo();
        final Object other$customerCardNo = other.getCustomerCardNo();
        if (this$customerCardNo == null ? other$customerCardNo != null : !this$customerCardNo.equals(other$customerCardNo)) {
            return false;
        }
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        final Object this$auditStatusDesc = this.getAuditStatusDesc();
        final Object other$auditStatusDesc = other.getAuditStatusDesc();
        if (this$auditStatusDesc == null ? other$auditStatusDesc != null : !this$auditStatusDesc.equals(other$auditStatusDesc)) {
            return false;
        }
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosRepeatRefundBillExportDTO;
    }

    /**
     * Uses the equals field order with multiplier 59 and 43 per null field; for an all-null row
     * the first three steps give 102, 6061 and 357642, and the ten steps overflow int, which wraps
     * without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeDateFormat = this.getTradeDateFormat();
        result = result * PRIME + ($tradeDateFormat == null ? 43 : $tradeDateFormat.hashCode());
        final Object $tradeAmount = this.getTradeAmount();
        result = result * PRIME + ($tradeAmount == null ? 43 : $tradeAmount.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $customerCardNo = this.getCustomerCardNo();
        result = result * PRIME + ($customerCardNo == null ? 43 : $customerCardNo.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $auditStatusDesc = this.getAuditStatusDesc();
        result = result * PRIME + ($auditStatusDesc == null ? 43 : $auditStatusDesc.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        return result;
    }

    /**
     * Lists all ten fields, the raw tradeDate and the formatted tradeDateFormat side by side, plus
     * the customer card number as stored.
     */
    @Override
    public String toString() {
        return "PosRepeatRefundBillExportDTO(billNo=" + this.getBillNo() + ", storeName=" + this.getStoreName() + ", tradeDate=" + this.getTradeDate() + ", tradeDateFormat=" + this.getTradeDateFormat() + ", tradeAmount=" + this.getTradeAmount() + ", paymentName=" + this.getPaymentName() + ", customerCardNo=" + this.getCustomerCardNo() + ", auditor=" + this.getAuditor() + ", auditStatusDesc=" + this.getAuditStatusDesc() + ", auditTime=" + this.getAuditTime() + ")";
    }
}
