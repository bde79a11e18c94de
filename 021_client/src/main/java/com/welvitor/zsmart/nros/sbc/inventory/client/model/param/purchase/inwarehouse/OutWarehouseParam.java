/*
 * Carries one outbound warehouse document as a plain mutable bean. It holds header values such as
 * store, warehouse, business reference, amounts, status, settlement data and flags, plus a list of
 * OuItemParam lines. Each field is reached through a getter and setter that read or write it
 * directly, with no validation, defaulting or copying. equals, canEqual and hashCode compare and
 * hash all twenty-eight instance fields declared here through their getters, and toString prints
 * them in declaration order. Every field is mutable and feeds hashCode, so an instance must not be
 * changed while it sits in a hash-based collection.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param.purchase.inwarehouse;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Every declared field is a wrapper or reference type, so any of them may be null, and equals and
 * hashCode treat null as a value of its own. Only fields declared in this class take part in
 * equals, hashCode and toString; whatever BaseModel holds is not compared or printed by these
 * methods.
 */
public class OutWarehouseParam extends BaseModel implements Serializable {

    /**
     * Document number of the outbound record; it is compared and hashed first, but nothing here
     * enforces that it is present or unique.
     */
    private String outDocNo;

    /**
     * Compared with Long.equals in equals, so two params with storeId 42 match by value even when
     * they hold different Long objects.
     */
    private Long storeId;

    private String storeName;

    /**
     * Integer code whose allowed values are not checked here; any Integer, including null, is
     * accepted by the setter.
     */
    private Integer businessType;

    /**
     * Paired with businessNo below; the two are stored independently and nothing keeps them
     * pointing at the same business record.
     */
    private Long businessId;

    private String businessNo;

    private String warehouseCode;

    private String warehouseName;

    /**
     * BigDecimal equality counts scale, so a quantity of 5 and one of 5.0 make two otherwise
     * identical params unequal and usually give different hash codes.
     */
    private BigDecimal quantity;


    /**
     * No code in this class ties amountTax, amountExcludeTax and taxes together, so callers must
     * keep them consistent themselves.
     */
    private BigDecimal amountTax;


    private BigDecimal amountExcludeTax;

    private BigDecimal taxes;

    /**
     * Stored separately from docStatusName; setting one never updates the other, so both must be
     * set together to stay in step.
     */
    private Integer docStatus;

    private String docStatusName;

    /**
     * Boolean wrapper with three states: true, false or null. A caller that unboxes it in a
     * condition gets a NullPointerException when it was never set.
     */
    private Boolean settleFlag;

    private String settleDocNo;

    private Long settleDocId;

    /**
     * java.util.Date is mutable and the getter hands out this same instance, so a caller changing
     * it also changes this param and its hash code.
     */
    private Date settleDate;

    private Date executeTime;

    /**
     * Free-form JSON object whose keys are not defined or checked here; it takes part in equals
     * and hashCode like any other field.
     */
    private JSONObject executor;

    private Integer negativeStatus;

    /**
     * Kept separate from negativeStatus above; no code here derives one from the other.
     */
    private Boolean negativeFlag;

    private Boolean accountEntryFlag;

    /**
     * Fixed serial version, so serialized forms stay readable while it is unchanged; changing it
     * makes previously serialized bytes fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Line items of the document, stored as the exact list reference given to the setter; null and
     * an empty list are distinct and compare unequal.
     */
    private List<OuItemParam> items;

    // 是否批量退货
    private Boolean batchReturnFlag;

    // 返佣比例
    private BigDecimal commissionRate;

    // 报损流出类型
    private Integer lossFLowType;

    // 流水号
    private String flowNo;


    /**
     * Each getter returns the field as stored, null included, and performs no lookup or
     * conversion.
     */
    public String getOutDocNo() {
        return outDocNo;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getAmountTax() {
        return amountTax;
    }

    public BigDecimal getAmountExcludeTax() {
        return amountExcludeTax;
    }

    public BigDecimal getTaxes() {
        return taxes;
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    public String getDocStatusName() {
        return docStatusName;
    }

    public Boolean getSettleFlag() {
        return settleFlag;
    }

    public String getSettleDocNo() {
        return settleDocNo;
    }

    public Long getSettleDocId() {
        return settleDocId;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result alters this object.
     */
    public Date getSettleDate() {
        return settleDate;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    /**
     * Returns the stored JSONObject itself, so entries put into it by a caller become part of this
     * param's equality and hash.
     */
    public JSONObject getExecutor() {
        return executor;
    }

    public Integer getNegativeStatus() {
        return negativeStatus;
    }

    public Boolean getNegativeFlag() {
        return negativeFlag;
    }

    public Boolean getAccountEntryFlag() {
        return accountEntryFlag;
    }

    /**
     * Returns the stored list itself; adding or removing elements through it changes this param,
     * its equality and its hash code.
     */
    public List<OuItemParam> getItems() {
        return items;
    }

    public Boolean getBatchReturnFlag() {
        return batchReturnFlag;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public Integer getLossFLowType() {
        return lossFLowType;
    }

    public String getFlowNo() {
        return flowNo;
    }

    /**
     * Each setter overwrites its field with the argument as given, null included, and touches no
     * other field.
     */
    public void setOutDocNo(final String outDocNo) {
        this.outDocNo = outDocNo;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessId(final Long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setAmountTax(final BigDecimal amountTax) {
        this.amountTax = amountTax;
    }

    public void setAmountExcludeTax(final BigDecimal amountExcludeTax) {
        this.amountExcludeTax = amountExcludeTax;
    }

    public void setTaxes(final BigDecimal taxes) {
        this.taxes = taxes;
    }

    public void setDocStatus(final Integer docStatus) {
        this.docStatus = docStatus;
    }

    public void setDocStatusName(final String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public void setSettleFlag(final Boolean settleFlag) {
        this.settleFlag = settleFlag;
    }

    public void setSettleDocNo(final String settleDocNo) {
        this.settleDocNo = settleDocNo;
    }

    public void setSettleDocId(final Long settleDocId) {
        this.settleDocId = settleDocId;
    }

    public void setSettleDate(final Date settleDate) {
        this.settleDate = settleDate;
    }

    public void setExecuteTime(final Date executeTime) {
        this.executeTime = executeTime;
    }

    public void setExecutor(final JSONObject executor) {
        this.executor = executor;
    }

    public void setNegativeStatus(final Integer negativeStatus) {
        this.negativeStatus = negativeStatus;
    }

    public void setNegativeFlag(final Boolean negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    public void setAccountEntryFlag(final Boolean accountEntryFlag) {
        this.accountEntryFlag = accountEntryFlag;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this param.
     */
    public void setItems(final List<OuItemParam> items) {
        this.items = items;
    }

    public void setBatchReturnFlag(final Boolean batchReturnFlag) {
        this.batchReturnFlag = batchReturnFlag;
    }

    public void setCommissionRate(final BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setLossFLowType(final Integer lossFLowType) {
        this.lossFLowType = lossFLowType;
    }

    public void setFlowNo(final String flowNo) {
        this.flowNo = flowNo;
    }

    /**
     * Field-by-field equality over all twenty-eight declared fields in declaration order,
     * returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, which skips every field comparison.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof OutWarehouseParam)) {
            return false;
        }
        final OutWarehouseParam other = (OutWarehouseParam) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$outDocNo = this.getOutDocNo();
        final Object other$outDocNo = other.getOutDocNo();
        // Null-safe pattern used for every field: both null counts as equal, exactly one null as
        // unequal, otherwise the field's own equals decides.
        if (this$outDocNo == null ? other$outDocNo != null : !this$outDocNo.equals(other$outDocNo)) {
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
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
            return false;
        }
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) {
            return false;
        }
        final Object this$businessNo = this.getBusinessNo();
        final Object other$businessNo = other.getBusinessNo();
        if (this$businessNo == null ? other$businessNo != null : !this$businessNo.equals(other$businessNo)) {
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) {
            return false;
        }
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName)) {
            return false;
        }
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        // BigDecimal.equals is used, so 2.50 and 2.5 are unequal here even though compareTo would
        // report them as the same number.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) {
            return false;
        }
        final Object this$amountTax = this.getAmountTax();
        final Object other$amountTax = other.getAmountTax();
        if (this$amountTax == null ? other$amountTax != null : !this$amountTax.equals(other$amountTax)) {
            return false;
        }
        final Object this$amountExcludeTax = this.getAmountExcludeTax();
        final Object other$amountExcludeTax = other.getAmountExcludeTax();
        if (this$amountExcludeTax == null ? other$amountExcludeTax != null : !this$amountExcludeTax.equals(other$amountExcludeTax)) {
            return false;
        }
        final Object this$taxes = this.getTaxes();
        final Object other$taxes = other.getTaxes();
        if (this$taxes == null ? other$taxes != null : !this$taxes.equals(other$taxes)) {
            return false;
        }
        final Object this$docStatus = this.getDocStatus();
        final Object other$docStatus = other.getDocStatus();
        if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus)) {
            return false;
        }
        final Object this$docStatusName = this.getDocStatusName();
        final Object other$docStatusName = other.getDocStatusName();
        if (this$docStatusName == null ? other$docStatusName != null : !this$docStatusName.equals(other$docStatusName)) {
            return false;
        }
        final Object this$settleFlag = this.getSettleFlag();
        final Object other$settleFlag = other.getSettleFlag();
        if (this$settleFlag == null ? other$settleFlag != null : !this$settleFlag.equals(other$settleFlag)) {
            return false;
        }
        final Object this$settleDocNo = this.getSettleDocNo();
        final Object other$settleDocNo = other.getSettleDocNo();
        if (this$settleDocNo == null ? other$settleDocNo != null : !this$settleDocNo.equals(other$settleDocNo)) {
            return false;
        }
        final Object this$settleDocId = this.getSettleDocId();
        final Object other$settleDocId = other.getSettleDocId();
        if (this$settleDocId == null ? other$settleDocId != null : !this$settleDocId.equals(other$settleDocId)) {
            return false;
        }
        final Object this$settleDate = this.getSettleDate();
        final Object other$settleDate = other.getSettleDate();
        // Date.equals compares the millisecond time values, so two Date objects for the same
        // instant match.
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate)) {
            return false;
        }
        final Object this$executeTime = this.getExecuteTime();
        final Object other$executeTime = other.getExecuteTime();
        if (this$executeTime == null ? other$executeTime != null : !this$executeTime.equals(other$executeTime)) {
            return false;
        }
        final Object this$executor = this.getExecutor();
        final Object other$executor = other.getExecutor();
        // JSONObject's own equals decides, so the executor content must match for the params to be
        // equal.
        if (this$executor == null ? other$executor != null : !this$executor.equals(other$executor)) {
            return false;
        }
        final Object this$negativeStatus = this.getNegativeStatus();
        final Object other$negativeStatus = other.getNegativeStatus();
        if (this$negativeStatus == null ? other$negativeStatus != null : !this$negativeStatus.equals(other$negativeStatus)) {
            return false;
        }
        final Object this$negativeFlag = this.getNegativeFlag();
        final Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag)) {
            return false;
        }
        final Object this$accountEntryFlag = this.getAccountEntryFlag();
        final Object other$accountEntryFlag = other.getAccountEntryFlag();
        if (this$accountEntryFlag == null ? other$accountEntryFlag != null : !this$accountEntryFlag.equals(other$accountEntryFlag)) {
            return false;
        }
        final Object this$items = this.getItems();
        final Object other$items = other.getItems();
        // List equality is by size and then element by element in order, using OuItemParam's
        // equals, so the same items in a different order make the params unequal.
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) {
            return false;
        }
        final Object this$batchReturnFlag = this.getBatchReturnFlag();
        final Object other$batchReturnFlag = other.getBatchReturnFlag();
        if (this$batchReturnFlag == null ? other$batchReturnFlag != null : !this$batchReturnFlag.equals(other$batchReturnFlag)) {
            return false;
        }
        final Object this$commissionRate = this.getCommissionRate();
        final Object other$commissionRate = other.getCommissionRate();
        if (this$commissionRate == null ? other$commissionRate != null : !this$commissionRate.equals(other$commissionRate)) {
            return false;
        }
        final Object this$lossFLowType = this.getLossFLowType();
        final Object other$lossFLowType = other.getLossFLowType();
        if (this$lossFLowType == null ? other$lossFLowType != null : !this$lossFLowType.equals(other$lossFLowType)) {
            return false;
        }
        final Object this$flowNo = this.getFlowNo();
        final Object other$flowNo = other.getFlowNo();
        if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo)) {
            return false;
        }
        // Reached only when all twenty-eight fields matched.
        return true;
    }

    /**
     * Accepts any OutWarehouseParam, including subclass instances; a subclass that adds fields to
     * equals should override this so mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutWarehouseParam;
    }

    /**
     * Builds the hash from the same twenty-eight fields equals compares, so equal params always
     * hash alike, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1; each field step multiplies the running value by 59 and adds the field's
        // hash, or 43 for null. With outDocNo null the first step gives 1 * 59 + 43 = 102.
        int result = 1;
        final Object $outDocNo = this.getOutDocNo();
        // The running product overflows int quickly; Java int arithmetic wraps silently, so the
        // result may be negative, which is allowed for a hash code.
        result = result * 59 + ($outDocNo == null ? 43 : $outDocNo.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * 59 + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * 59 + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * 59 + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $businessNo = this.getBusinessNo();
        result = result * 59 + ($businessNo == null ? 43 : $businessNo.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * 59 + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * 59 + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * 59 + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $amountTax = this.getAmountTax();
        result = result * 59 + ($amountTax == null ? 43 : $amountTax.hashCode());
        final Object $amountExcludeTax = this.getAmountExcludeTax();
        result = result * 59 + ($amountExcludeTax == null ? 43 : $amountExcludeTax.hashCode());
        final Object $taxes = this.getTaxes();
        result = result * 59 + ($taxes == null ? 43 : $taxes.hashCode());
        final Object $docStatus = this.getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        final Object $docStatusName = this.getDocStatusName();
        result = result * 59 + ($docStatusName == null ? 43 : $docStatusName.hashCode());
        final Object $settleFlag = this.getSettleFlag();
        result = result * 59 + ($settleFlag == null ? 43 : $settleFlag.hashCode());
        final Object $settleDocNo = this.getSettleDocNo();
        result = result * 59 + ($settleDocNo == null ? 43 : $settleDocNo.hashCode());
        final Object $settleDocId = this.getSettleDocId();
        result = result * 59 + ($settleDocId == null ? 43 : $settleDocId.hashCode());
        final Object $settleDate = this.getSettleDate();
        result = result * 59 + ($settleDate == null ? 43 : $settleDate.hashCode());
        final Object $executeTime = this.getExecuteTime();
        result = result * 59 + ($executeTime == null ? 43 : $executeTime.hashCode());
        final Object $executor = this.getExecutor();
        result = result * 59 + ($executor == null ? 43 : $executor.hashCode());
        final Object $negativeStatus = this.getNegativeStatus();
        result = result * 59 + ($negativeStatus == null ? 43 : $negativeStatus.hashCode());
        final Object $negativeFlag = this.getNegativeFlag();
        result = result * 59 + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        final Object $accountEntryFlag = this.getAccountEntryFlag();
        result = result * 59 + ($accountEntryFlag == null ? 43 : $accountEntryFlag.hashCode());
        final Object $items = this.getItems();
        // The list's hash combines its elements' hashes, so changing any item after the param is
        // placed in a hash-based collection makes it unfindable there.
        result = result * 59 + ($items == null ? 43 : $items.hashCode());
        final Object $batchReturnFlag = this.getBatchReturnFlag();
        result = result * 59 + ($batchReturnFlag == null ? 43 : $batchReturnFlag.hashCode());
        final Object $commissionRate = this.getCommissionRate();
        result = result * 59 + ($commissionRate == null ? 43 : $commissionRate.hashCode());
        final Object $lossFLowType = this.getLossFLowType();
        result = result * 59 + ($lossFLowType == null ? 43 : $lossFLowType.hashCode());
        final Object $flowNo = this.getFlowNo();
        result = result * 59 + ($flowNo == null ? 43 : $flowNo.hashCode());
        // Field order matters: swapping two fields' values generally changes the result, because
        // earlier fields are multiplied by 59 more times.
        return result;
    }

    /**
     * Prints each field as name=value in declaration order, with null fields shown as null. It
     * calls toString on the items list and the executor, so the output grows with the number of
     * items.
     */
    @Override
    public String toString() {
        return "OutWarehouseParam(outDocNo=" + this.getOutDocNo() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", businessType=" + this.getBusinessType() + ", businessId=" + this.getBusinessId() + ", businessNo=" + this.getBusinessNo() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", quantity=" + this.getQuantity() + ", amountTax=" + this.getAmountTax() + ", amountExcludeTax=" + this.getAmountExcludeTax() + ", taxes=" + this.getTaxes() + ", docStatus=" + this.getDocStatus() + ", docStatusName=" + this.getDocStatusName() + ", settleFlag=" + this.getSettleFlag() + ", settleDocNo=" + this.getSettleDocNo() + ", settleDocId=" + this.getSettleDocId() + ", settleDate=" + this.getSettleDate() + ", executeTime=" + this.getExecuteTime() + ", executor=" + this.getExecutor() + ", negativeStatus=" + this.getNegativeStatus() + ", negativeFlag=" + this.getNegativeFlag() + ", accountEntryFlag=" + this.getAccountEntryFlag() + ", items=" + this.getItems() + ", batchReturnFlag=" + this.getBatchReturnFlag() + ", commissionRate=" + this.getCommissionRate() + ", lossFLowType=" + this.getLossFLowType() + ", flowNo=" + this.getFlowNo() + ")";
    }
}
