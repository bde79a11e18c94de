/*
 * Holds one payment-report row for an Excel export built on the excel library's BaseRowModel. Only
 * the five fields tagged with ExcelProperty get a header title and a column index. The store,
 * group org, service charge, trade count and org id fields travel with the object but carry no
 * column mapping. equals, hashCode and toString cover the eleven declared fields through the
 * getters in declaration order and leave inherited BaseRowModel state out.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class PosPaymentReportExportDTO extends BaseRowModel implements Serializable {

    /** 门店id */
    private Long storeId;

    /** 集团机构编码 */
    private String groupOrgId;

    /** 集团机构名称 */
    private String groupOrgName;

    /**
     * Takes column index 1. Column position comes from the index, not from the order the fields
     * are declared in, and no field in this class claims index 0.
     */
    @ExcelProperty(value = "收款方式编码",index = 1)
    /** 支付方式代码 */
    private String paymentCode;

    /**
     * Index 2, placed right after the payment method code in the sheet.
     */
    @ExcelProperty(value = "收款方式名称",index = 2)
    /** 支付方式名称 */
    private String paymentName;

    /** 手续费 */
    private BigDecimal serviceCharge;

    /** 交易笔数 */
    private Integer tradeCount;

    /**
     * Index 4 puts the receivable amount after actualAmount (index 3) in the sheet, although it is
     * declared first. Changing either index reorders those columns.
     */
    @ExcelProperty(value = "应收金额",index = 4)
    /** 应收金额 */
    private BigDecimal salesAmount;

    /**
     * Index 3. Declared after salesAmount but written before it, because of the index values.
     */
    @ExcelProperty(value = "实收金额",index = 3)
    /** 实际收款 */
    private BigDecimal actualAmount;

    /**
     * Index 5, the last mapped column. It is stored as supplied, and nothing here computes it from
     * the two amounts before it.
     */
    @ExcelProperty(value = "长短款",index = 5)
    /** 长短款 */
    private BigDecimal differenceAmount;

    /** 机构ID */
    private Long orgId;

    /**
     * This field has no ExcelProperty, so it gives no column of its own in the sheet.
     */
    public Long getStoreId() {
        return this.storeId;
    }

    public String getGroupOrgId() {
        return this.groupOrgId;
    }
    public String getGroupOrgName() {
        return this.groupOrgName;
    }
    public String getPaymentCode() {
        return this.paymentCode;
    }
    public String getPaymentName() {
        return this.paymentName;
    }
    public BigDecimal getServiceCharge() {
        return this.serviceCharge;
    }
    /**
     * An Integer with no column mapping. Null and 0 still count as different in equals.
     */
    public Integer getTradeCount() {
        return this.tradeCount;
    }
    public BigDecimal getSalesAmount() {
        return this.salesAmount;
    }
    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }
    /**
     * Returned as stored, so the exported cell shows whatever value and scale the caller set.
     */
    public BigDecimal getDifferenceAmount() {
        return this.differenceAmount;
    }
    public Long getOrgId() {
        return this.orgId;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setGroupOrgId(final String groupOrgId) {
        this.groupOrgId = groupOrgId;
    }
    public void setGroupOrgName(final String groupOrgName) {
        this.groupOrgName = groupOrgName;
    }
    public void setPaymentCode(final String paymentCode) {
        this.paymentCode = paymentCode;
    }
    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }
    public void setServiceCharge(final BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
    public void setTradeCount(final Integer tradeCount) {
        this.tradeCount = tradeCount;
    }
    public void setSalesAmount(final BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }
    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
    public void setDifferenceAmount(final BigDecimal differenceAmount) {
        this.differenceAmount = differenceAmount;
    }
    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    
    /**
     * Null-safe comparison of the eleven fields, stopping at the first mismatch. BigDecimal
     * amounts also compare scale, so 5.0 and 5.00 make two rows unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof PosPaymentReportExportDTO)) {
            return false;
        }
        final PosPaymentReportExportDTO other = (PosPaymentReportExportDTO)o;
        // Lets the other object's canEqual decide, so a subclass can refuse equality with this
        // type and equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$groupOrgId = this.getGroupOrgId();
        final Object other$groupOrgId = other.getGroupOrgId();
        if (this$groupOrgId == null ? other$groupOrgId != null : !this$groupOrgId.equals(other$groupOrgId)) {
            return false;
        }
        final Object this$groupOrgName = this.getGroupOrgName();
        final Object other$groupOrgName = other.getGroupOrgName();
        if (this$groupOrgName == null ? other$groupOrgName != null : !this$groupOrgName.equals(other$groupOrgName)) {
            return false;
        }
        final Object this$paymentCode = this.getPaymentCode();
        final Object other$paymentCode = other.getPaymentCode();
        if (this$paymentCode == null ? other$paymentCode != null : !this$paymentCode.equals(other$paymentCode)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$serviceCharge = this.getServiceCharge();
        final Object other$serviceCharge = other.getServiceCharge();
        if (this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge)) {
            return false;
        }
        final Object this$tradeCount = this.getTradeCount();
        final Object other$tradeCount = other.getTradeCount();
        if (this$tradeCount == null ? other$tradeCount != null : !this$tradeCount.equals(other$tradeCount)) {
            return false;
        }
        final Object this$salesAmount = this.getSalesAmount();
        final Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
            return false;
        }
        final Object this$differenceAmount = this.getDifferenceAmount();
        final Object other$differenceAmount = other.getDifferenceAmount();
        if (this$differenceAmount == null ? other$differenceAmount != null : !this$differenceAmount.equals(other$differenceAmount)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        return true;
    }
    /**
     * A subclass with extra fields should override this along with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPaymentReportExportDTO;
    }
    
    /**
     * Same 59-multiplier scheme as equals' field order, with 43 for each null. With storeId and
     * groupOrgId null it gives 102 and then 6061 before the later fields are folded in, and
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $groupOrgId = this.getGroupOrgId();
        result = result * PRIME + ($groupOrgId == null ? 43 : $groupOrgId.hashCode());
        final Object $groupOrgName = this.getGroupOrgName();
        result = result * PRIME + ($groupOrgName == null ? 43 : $groupOrgName.hashCode());
        final Object $paymentCode = this.getPaymentCode();
        result = result * PRIME + ($paymentCode == null ? 43 : $paymentCode.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $serviceCharge = this.getServiceCharge();
        result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
        final Object $tradeCount = this.getTradeCount();
        result = result * PRIME + ($tradeCount == null ? 43 : $tradeCount.hashCode());
        final Object $salesAmount = this.getSalesAmount();
        result = result * PRIME + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $differenceAmount = this.getDifferenceAmount();
        result = result * PRIME + ($differenceAmount == null ? 43 : $differenceAmount.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Lists the eleven fields by name. The BigDecimal amounts print through their own
        // toString, so scale shows, for example as 5.00.
        return "PosPaymentReportExportDTO(storeId=" + this.getStoreId() + ", groupOrgId=" + this.getGroupOrgId() + ", groupOrgName=" + this.getGroupOrgName() + ", paymentCode=" + this.getPaymentCode() + ", paymentName=" + this.getPaymentName() + ", serviceCharge=" + this.getServiceCharge() + ", tradeCount=" + this.getTradeCount() + ", salesAmount=" + this.getSalesAmount() + ", actualAmount=" + this.getActualAmount() + ", differenceAmount=" + this.getDifferenceAmount() + ", orgId=" + this.getOrgId() + ")";
    }

}
