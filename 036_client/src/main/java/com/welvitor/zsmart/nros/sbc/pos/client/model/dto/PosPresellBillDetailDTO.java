/*
 * Describes one presale sub-bill line from a POS: a sales bill number, a cashier desk
 * configuration number, the presale order number, the sales amount, the sale time and an org id.
 * It is a plain holder with getters and setters and value equality across these six fields. The
 * sale time is bound by Spring and read and written by Jackson in the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * pos预售子单
 */
public class PosPresellBillDetailDTO extends BaseModel {

    /** 销售单号 */
    private String billNo;

    /** 收银台配置编号 */
    private String cashierDeskNo;

    /** 预售单号 */
    private String orderNo;

    /** 销售金额 */
    private BigDecimal salesAmount;

    /** 销售时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date salesTime;

    /** 机构ID */
    private Long orgId;

    public String getBillNo() {
        return this.billNo;
    }
    public String getCashierDeskNo() {
        return this.cashierDeskNo;
    }
    public String getOrderNo() {
        return this.orderNo;
    }
    public BigDecimal getSalesAmount() {
        return this.salesAmount;
    }
    /**
     * Returns the stored Date reference, not a copy, so mutating it changes this object's equality
     * and hash.
     */
    public Date getSalesTime() {
        return this.salesTime;
    }
    public Long getOrgId() {
        return this.orgId;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }
    public void setCashierDeskNo(final String cashierDeskNo) {
        this.cashierDeskNo = cashierDeskNo;
    }
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }
    public void setSalesAmount(final BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }
    /**
     * Stores the Date as passed. Jackson fills it from text in the yyyy-MM-dd HH:mm:ss pattern,
     * using the ObjectMapper's time zone because the annotation sets none.
     */
    public void setSalesTime(final Date salesTime) {
        this.salesTime = salesTime;
    }
    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }


    /**
     * Compares the six fields with null-safe equality and stops at the first difference. A
     * salesAmount of 3.0 against 3.00 counts as different because BigDecimal.equals checks scale.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof PosPresellBillDetailDTO)) {
            return false;
        }
        final PosPresellBillDetailDTO other = (PosPresellBillDetailDTO)o;
        // The reversed call lets a subclass that overrides canEqual decline equality, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        final Object this$cashierDeskNo = this.getCashierDeskNo();
        final Object other$cashierDeskNo = other.getCashierDeskNo();
        if (this$cashierDeskNo == null ? other$cashierDeskNo != null : !this$cashierDeskNo.equals(other$cashierDeskNo)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$salesAmount = this.getSalesAmount();
        final Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        final Object this$salesTime = this.getSalesTime();
        final Object other$salesTime = other.getSalesTime();
        if (this$salesTime == null ? other$salesTime != null : !this$salesTime.equals(other$salesTime)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof PosPresellBillDetailDTO;
    }

    /**
     * Builds result * 59 + fieldHash per field, with 43 for null. With all six fields null it runs
     * 102, 6061, 357642, 21100921, 1244954382, and the last step overflows and wraps to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $cashierDeskNo = this.getCashierDeskNo();
        result = result * PRIME + ($cashierDeskNo == null ? 43 : $cashierDeskNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $salesAmount = this.getSalesAmount();
        result = result * PRIME + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $salesTime = this.getSalesTime();
        result = result * PRIME + ($salesTime == null ? 43 : $salesTime.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the six fields by name, with salesTime through Date.toString rather than the
        // annotated pattern.
        return "PosPresellBillDetailDTO(billNo=" + this.getBillNo() + ", cashierDeskNo=" + this.getCashierDeskNo() + ", orderNo=" + this.getOrderNo() + ", salesAmount=" + this.getSalesAmount() + ", salesTime=" + this.getSalesTime() + ", orgId=" + this.getOrgId() + ")";
    }

}
