/*
 * Carries one row of a summary sales report as a plain serializable value: a bill date, store,
 * department, floor, counter, item, brand, supplier and contract descriptors, six amount fields
 * plus a deduct rate, and audit details. Nothing is computed here: callers fill each field through
 * its setter and read it back through its getter, and the swagger annotations only describe the
 * fields for API documentation. Equality, hashing and the text form are all built field by field
 * over the same twenty-six declared fields in declaration order. Two rows are therefore equal
 * exactly when every one of those fields matches, nulls included, and fields inherited from
 * BaseModel take no part.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 汇总统计报表
 */
public class PosPartnershipSaleReportDTO  extends BaseModel implements Serializable {



    /**账单日期*/
    @ApiModelProperty(value = "账单日期")
    private Date billDate;

    /**门店编码*/
    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    /**门店名称*/
    @ApiModelProperty(value = "门店名称")
    private String storeName;

    /**部门ID*/
    @ApiModelProperty(value = "部门ID")
    private String groupOrgId;

    /**部门名称*/
    @ApiModelProperty(value = "部门名称")
    private String groupOrgName;

    /**楼层*/
    @ApiModelProperty(value = "楼层")
    private String saleLocationName;

    /**铺位编码*/
    @ApiModelProperty(value = "铺位编码")
    private String counterId;

    /**铺位Code*/
    @ApiModelProperty(value = "铺位Code")
    private String counterCode;

    /**铺位名称*/
    @ApiModelProperty(value = "铺位名称")
    private String counterName;

    /**商品代码*/
    @ApiModelProperty(value = "商品代码")
    private String itemCode;

    /**商品名称*/
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**商品扣率*/
    @ApiModelProperty(value = "商品扣率")
    private BigDecimal deductTax;

    /**品牌编码*/
    @ApiModelProperty(value = "品牌编码")
    private String brandCode;

    /**品牌名称*/
    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    /**供应商名称*/
    @ApiModelProperty(value = "供应商名称")
    private String supplierName;

    /**合同号*/
    @ApiModelProperty(value = "合同号")
    private String contractCode;

    /**录入金额*/
    @ApiModelProperty(value = "录入金额")
    private BigDecimal inputAmount;

    /**销售金额*/
    @ApiModelProperty(value = "销售金额")
    private BigDecimal salesAmount;

    /**确认金额*/
    @ApiModelProperty(value = "确认金额")
    private BigDecimal affirmAmount;

    /**调账金额*/
    @ApiModelProperty(value = "调账金额")
    private BigDecimal adjustAmount;

    /**差额（审核金额-销售金额）*/
    @ApiModelProperty(value = "差额（审核金额-销售金额）")
    private BigDecimal differentAmount;

    /**调账差额（调账金额+差额）*/
    @ApiModelProperty(value = "调账差额（调账金额+差额）")
    private BigDecimal adjustDifferentAmount;

    /**审核人*/
    @ApiModelProperty(value = "审核人")
    private String auditor;

    /**审核状态*/
    @ApiModelProperty(value = "审核状态")
    private Integer auditStatus;

    /**审核状态含义*/
    @ApiModelProperty(value = "审核状态含义")
    private String auditStatusText;

    /**审核时间*/
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    /**
     * Fixed at 1 so that Java serialization accepts streams written by any build carrying the same
     * value. If this number changes, rows serialized under the old value fail to deserialize with
     * an InvalidClassException. Adding or removing fields without changing it is tolerated by the
     * default serialization rules.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each getter returns the stored reference as is, with no copy and no default, so an unset
     * field comes back null. The Date returned here is the same mutable object held by the row, so
     * calling setTime on it alters this DTO and its hashCode as well.
     */
    public Date getBillDate() {
        return billDate;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGroupOrgId() {
        return groupOrgId;
    }

    public String getGroupOrgName() {
        return groupOrgName;
    }

    public String getSaleLocationName() {
        return saleLocationName;
    }

    public String getCounterId() {
        return counterId;
    }

    public String getCounterCode() {
        return counterCode;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * deductTax is held at whatever scale the caller supplied. Because equals and hashCode below
     * rely on BigDecimal's own methods, a rate of 0.15 and one of 0.150 make two rows unequal.
     */
    public BigDecimal getDeductTax() {
        return deductTax;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public BigDecimal getInputAmount() {
        return inputAmount;
    }

    public BigDecimal getSalesAmount() {
        return salesAmount;
    }

    public BigDecimal getAffirmAmount() {
        return affirmAmount;
    }

    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    /**
     * The class never computes differentAmount; it returns what setDifferentAmount last stored.
     * The relation in the field comment holds only if the caller computed the value that way
     * before setting it: for example, an audited amount of 100 against a salesAmount of 90 gives
     * 10.
     */
    public BigDecimal getDifferentAmount() {
        return differentAmount;
    }

    /**
     * adjustDifferentAmount is also stored verbatim. Following its field comment, an adjustAmount
     * of 5 added to a difference of 10 would be set as 15 by the caller, and changing either input
     * later does not update it.
     */
    public BigDecimal getAdjustDifferentAmount() {
        return adjustDifferentAmount;
    }

    public String getAuditor() {
        return auditor;
    }

    /**
     * auditStatus and auditStatusText are independent fields, and setting one never updates the
     * other. A caller that changes the status code must set the matching text itself.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusText() {
        return auditStatusText;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    /**
     * Setters assign the argument directly with no validation, so null, negative amounts or any
     * scale are accepted. The caller keeps a shared reference to any Date or BigDecimal it passes;
     * BigDecimal is immutable, but Date is not.
     */
    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setGroupOrgId(final String groupOrgId) {
        this.groupOrgId = groupOrgId;
    }

    public void setGroupOrgName(final String groupOrgName) {
        this.groupOrgName = groupOrgName;
    }

    public void setSaleLocationName(final String saleLocationName) {
        this.saleLocationName = saleLocationName;
    }

    public void setCounterId(final String counterId) {
        this.counterId = counterId;
    }

    public void setCounterCode(final String counterCode) {
        this.counterCode = counterCode;
    }

    public void setCounterName(final String counterName) {
        this.counterName = counterName;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setDeductTax(final BigDecimal deductTax) {
        this.deductTax = deductTax;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setInputAmount(final BigDecimal inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setSalesAmount(final BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setAffirmAmount(final BigDecimal affirmAmount) {
        this.affirmAmount = affirmAmount;
    }

    public void setAdjustAmount(final BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setDifferentAmount(final BigDecimal differentAmount) {
        this.differentAmount = differentAmount;
    }

    public void setAdjustDifferentAmount(final BigDecimal adjustDifferentAmount) {
        this.adjustDifferentAmount = adjustDifferentAmount;
    }

    public void setAuditor(final String auditor) {
        this.auditor = auditor;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusText(final String auditStatusText) {
        this.auditStatusText = auditStatusText;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Compares the twenty-six declared fields one by one in declaration order and returns false at
     * the first mismatch. It does not call super.equals, so fields of BaseModel never affect the
     * result.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without walking any of the
        // twenty-six field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        // Objects of unrelated classes are rejected before the cast below.
        if (!(o instanceof PosPartnershipSaleReportDTO)) {
            return false;
        }
        final PosPartnershipSaleReportDTO other = (PosPartnershipSaleReportDTO) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. If a
        // subclass overrides canEqual to accept only its own type, both a.equals(b) and
        // b.equals(a) come out false, rather than only one direction.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // Null-safe test repeated for each field: two nulls count as equal, a null on one side
        // only is a mismatch, and otherwise the field's own equals decides. For example, a null
        // billDate against a set one returns false at once.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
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
        final Object this$saleLocationName = this.getSaleLocationName();
        final Object other$saleLocationName = other.getSaleLocationName();
        if (this$saleLocationName == null ? other$saleLocationName != null : !this$saleLocationName.equals(other$saleLocationName)) {
            return false;
        }
        final Object this$counterId = this.getCounterId();
        final Object other$counterId = other.getCounterId();
        if (this$counterId == null ? other$counterId != null : !this$counterId.equals(other$counterId)) {
            return false;
        }
        final Object this$counterCode = this.getCounterCode();
        final Object other$counterCode = other.getCounterCode();
        if (this$counterCode == null ? other$counterCode != null : !this$counterCode.equals(other$counterCode)) {
            return false;
        }
        final Object this$counterName = this.getCounterName();
        final Object other$counterName = other.getCounterName();
        if (this$counterName == null ? other$counterName != null : !this$counterName.equals(other$counterName)) {
            return false;
        }
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
            return false;
        }
        // BigDecimal.equals compares value and scale, so 1.0 and 1.00 differ here. The same holds
        // for the six amount fields below, so rows that differ only in the scale of an amount are
        // unequal.
        final Object this$deductTax = this.getDeductTax();
        final Object other$deductTax = other.getDeductTax();
        if (this$deductTax == null ? other$deductTax != null : !this$deductTax.equals(other$deductTax)) {
            return false;
        }
        final Object this$brandCode = this.getBrandCode();
        final Object other$brandCode = other.getBrandCode();
        if (this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) {
            return false;
        }
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode)) {
            return false;
        }
        final Object this$inputAmount = this.getInputAmount();
        final Object other$inputAmount = other.getInputAmount();
        if (this$inputAmount == null ? other$inputAmount != null : !this$inputAmount.equals(other$inputAmount)) {
            return false;
        }
        final Object this$salesAmount = this.getSalesAmount();
        final Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        final Object this$affirmAmount = this.getAffirmAmount();
        final Object other$affirmAmount = other.getAffirmAmount();
        if (this$affirmAmount == null ? other$affirmAmount != null : !this$affirmAmount.equals(other$affirmAmount)) {
            return false;
        }
        final Object this$adjustAmount = this.getAdjustAmount();
        final Object other$adjustAmount = other.getAdjustAmount();
        if (this$adjustAmount == null ? other$adjustAmount != null : !this$adjustAmount.equals(other$adjustAmount)) {
            return false;
        }
        final Object this$differentAmount = this.getDifferentAmount();
        final Object other$differentAmount = other.getDifferentAmount();
        if (this$differentAmount == null ? other$differentAmount != null : !this$differentAmount.equals(other$differentAmount)) {
            return false;
        }
        final Object this$adjustDifferentAmount = this.getAdjustDifferentAmount();
        final Object other$adjustDifferentAmount = other.getAdjustDifferentAmount();
        if (this$adjustDifferentAmount == null ? other$adjustDifferentAmount != null : !this$adjustDifferentAmount.equals(other$adjustDifferentAmount)) {
            return false;
        }
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) {
            return false;
        }
        final Object this$auditStatusText = this.getAuditStatusText();
        final Object other$auditStatusText = other.getAuditStatusText();
        if (this$auditStatusText == null ? other$auditStatusText != null : !this$auditStatusText.equals(other$auditStatusText)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two audit times that print alike but
        // differ in milliseconds make the rows unequal.
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) {
            return false;
        }
        // Reached only when every field matched, including fields that were null on both sides.
        return true;
    }

    /**
     * Returns true for this class and any subclass. Because equals above calls it on the other
     * object, a subclass can narrow equality by overriding this method together with equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPartnershipSaleReportDTO;
    }

    /**
     * Folds the same twenty-six fields, in the same order, as equals, so rows that are equal
     * always share a hash code. A null field contributes 43, and every step multiplies the running
     * value by 59 before adding the next field's hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example with every field null: starting from 1, billDate gives 1*59+43 = 102,
        // storeId gives 102*59+43 = 6061, and so on for all twenty-six fields. Int overflow wraps
        // around silently, and only equality of hashes is relied on.
        int result = 1;
        final Object $billDate = this.getBillDate();
        result = result * 59 + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * 59 + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * 59 + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $groupOrgId = this.getGroupOrgId();
        result = result * 59 + ($groupOrgId == null ? 43 : $groupOrgId.hashCode());
        final Object $groupOrgName = this.getGroupOrgName();
        result = result * 59 + ($groupOrgName == null ? 43 : $groupOrgName.hashCode());
        final Object $saleLocationName = this.getSaleLocationName();
        result = result * 59 + ($saleLocationName == null ? 43 : $saleLocationName.hashCode());
        final Object $counterId = this.getCounterId();
        result = result * 59 + ($counterId == null ? 43 : $counterId.hashCode());
        final Object $counterCode = this.getCounterCode();
        result = result * 59 + ($counterCode == null ? 43 : $counterCode.hashCode());
        final Object $counterName = this.getCounterName();
        result = result * 59 + ($counterName == null ? 43 : $counterName.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * 59 + ($itemName == null ? 43 : $itemName.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, matching its equals, so 0.15 and
        // 0.150 hash differently just as they compare unequal.
        final Object $deductTax = this.getDeductTax();
        result = result * 59 + ($deductTax == null ? 43 : $deductTax.hashCode());
        final Object $brandCode = this.getBrandCode();
        result = result * 59 + ($brandCode == null ? 43 : $brandCode.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * 59 + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $inputAmount = this.getInputAmount();
        result = result * 59 + ($inputAmount == null ? 43 : $inputAmount.hashCode());
        final Object $salesAmount = this.getSalesAmount();
        result = result * 59 + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $affirmAmount = this.getAffirmAmount();
        result = result * 59 + ($affirmAmount == null ? 43 : $affirmAmount.hashCode());
        final Object $adjustAmount = this.getAdjustAmount();
        result = result * 59 + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        final Object $differentAmount = this.getDifferentAmount();
        result = result * 59 + ($differentAmount == null ? 43 : $differentAmount.hashCode());
        final Object $adjustDifferentAmount = this.getAdjustDifferentAmount();
        result = result * 59 + ($adjustDifferentAmount == null ? 43 : $adjustDifferentAmount.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * 59 + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * 59 + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditStatusText = this.getAuditStatusText();
        result = result * 59 + ($auditStatusText == null ? 43 : $auditStatusText.hashCode());
        // auditTime is a mutable Date. Changing it after the row is placed in a HashSet, or used
        // as a HashMap key, changes this hash while the entry stays in the bucket chosen from the
        // old one.
        final Object $auditTime = this.getAuditTime();
        result = result * 59 + ($auditTime == null ? 43 : $auditTime.hashCode());
        return result;
    }

    /**
     * Builds a one-line text form listing every declared field in declaration order; nothing from
     * BaseModel is included. Null fields print as the word null, and Dates use Date.toString in
     * the JVM's default time zone. BigDecimal amounts use BigDecimal.toString, which can print
     * scientific notation for some scales.
     */
    @Override
    public String toString() {
        return "PosPartnershipSaleReportDTO(billDate=" + this.getBillDate() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", groupOrgId=" + this.getGroupOrgId() + ", groupOrgName=" + this.getGroupOrgName() + ", saleLocationName=" + this.getSaleLocationName() + ", counterId=" + this.getCounterId() + ", counterCode=" + this.getCounterCode() + ", counterName=" + this.getCounterName() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", deductTax=" + this.getDeductTax() + ", brandCode=" + this.getBrandCode() + ", brandName=" + this.getBrandName() + ", supplierName=" + this.getSupplierName() + ", contractCode=" + this.getContractCode() + ", inputAmount=" + this.getInputAmount() + ", salesAmount=" + this.getSalesAmount() + ", affirmAmount=" + this.getAffirmAmount() + ", adjustAmount=" + this.getAdjustAmount() + ", differentAmount=" + this.getDifferentAmount() + ", adjustDifferentAmount=" + this.getAdjustDifferentAmount() + ", auditor=" + this.getAuditor() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusText=" + this.getAuditStatusText() + ", auditTime=" + this.getAuditTime() + ")";
    }
}
