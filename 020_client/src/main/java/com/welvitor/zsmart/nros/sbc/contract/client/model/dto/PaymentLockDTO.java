/*
 * Holds one payment-lock record as a plain data carrier: the store, contract and supplier it
 * concerns, the lock type and date range, the refund deduction item, the cancel, review and
 * execution records, and the status. The Swagger annotations on the fields describe each value,
 * and its allowed codes, in the API documentation. Getters and setters store and return values
 * without any checks or defaults. equals, hashCode and toString each read the same 24 declared
 * fields in the same order through the getters. State inherited from BaseModel takes no part in
 * them.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description 付款冻结项目DTO
 */
@ApiModel(description = "批量新增付款冻结单")
public class PaymentLockDTO extends BaseModel {
    /**
     * 门店id
     */
    @ApiModelProperty("门店ID")
    private Long orgId;
    /**
     * 付款冻结单号
     */
    @ApiModelProperty("单据号")
    private String docNo;
    /**
     * 合同id
     */
    @ApiModelProperty("合同ID")
    private Long contractId;
    /**
     * 合同号
     */
    @ApiModelProperty("合同号")
    private String contractNo;
    /**
     * 供应商id
     */
    @ApiModelProperty("供应商ID")
    private Long supplierId;
    /**
     * 供应商名称
     */
    @ApiModelProperty("供应商名称")
    private String supplierName;
    /**
     * 冻结事由
     */
    @ApiModelProperty("原因")
    private String cause;
    /**
     * 冻结类型标志
     */
    @ApiModelProperty(value = "冻结类型标志", notes = "[0]-结算类；[1]-预付类；[2]-退款类；[3]-调整类")
    private Integer lockTypeFlag;
    /**
     * 冻结类型描述
     */
    @ApiModelProperty(value = "冻结类型描述", notes = "[0]-结算类；[1]-预付类；[2]-退款类；[3]-调整类")
    private String lockTypeDesc;
    /**
     * 冻结扣款项目id
     */
    @ApiModelProperty(value = "冻结扣款项目ID", notes = "冻结类型为[2]-退款类时，指定冻结扣款项目ID")
    private Long expenseItemId;
    /**
     * 冻结扣款项目编码
     */
    @ApiModelProperty("冻结扣款项目编码")
    private String expenseItemCode;
    /**
     * 冻结扣款项目名称
     */
    @ApiModelProperty(value = "冻结扣款项目名称", notes = "冻结类型为[2]-退款类时，指定冻结扣款项目名称")
    private String expenseItemName;
    /**
     * 冻结日期起
     */
    @ApiModelProperty(value = "冻结日期起", notes = "冻结类型为[2]-退款类时")
    private Date lockBeginDate;
    /**
     * 冻结日期止
     */
    @ApiModelProperty(value = "冻结日期止", notes = "冻结类型为[2]-退款类时")
    private Date lockEndDate;
    /**
     * 解冻日期
     */
    @ApiModelProperty("解冻日期")
    private Date unlockDate;
    /**
     * 取消人
     */
    @ApiModelProperty("取消人id和name")
    private JSONObject canceler;
    /**
     * 取消时间
     */
    @ApiModelProperty("取消时间")
    private Date gmtCancel;
    /**
     * 审核人
     */
    @ApiModelProperty("审核人id和name")
    private JSONObject reviewer;
    /**
     * 审核时间
     */
    @ApiModelProperty("审核时间")
    private Date gmtReview;
    /**
     * 审核意见
     */
    @ApiModelProperty("审核意见")
    private String opinion;
    /**
     * 执行人
     */
    @ApiModelProperty("执行人id和name")
    private JSONObject executive;
    /**
     * 执行时间
     */
    @ApiModelProperty("执行时间")
    private Date gmtExecution;
    /**
     * 状态标志
     */
    @ApiModelProperty(value = "状态标志", notes = "[0]-未提交；[1]-已提交；[2]-已审核；[3]-已退回；")
    private Integer statusFlag;
    /**
     * 状态描述
     */
    @ApiModelProperty(value = "状态描述", notes = "[0]-未提交；[1]-已提交；[2]-已审核；[3]-已退回；")
    private String statusDesc;

    /**
     * Each getter returns the field exactly as it was stored, so a field never set comes back as
     * null; nothing here fills in defaults or derives one field from another.
     */
    public Long getOrgId() {
        return orgId;
    }

    public String getDocNo() {
        return docNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getCause() {
        return cause;
    }

    /**
     * Per the API notes the flag is 0 settlement, 1 prepayment, 2 refund or 3 adjustment, but any
     * Integer or null is accepted; lockTypeDesc is stored separately, and nothing here keeps the
     * two consistent.
     */
    public Integer getLockTypeFlag() {
        return lockTypeFlag;
    }

    public String getLockTypeDesc() {
        return lockTypeDesc;
    }

    /**
     * The API notes say this is specified when the lock type is 2 (refund); the class does not
     * enforce that, so it may be null for that type or set for others.
     */
    public Long getExpenseItemId() {
        return expenseItemId;
    }

    public String getExpenseItemCode() {
        return expenseItemCode;
    }

    public String getExpenseItemName() {
        return expenseItemName;
    }

    /**
     * Returns the same Date instance the DTO holds, and Date is mutable, so changing the returned
     * object changes this DTO, including its equals and hashCode results.
     */
    public Date getLockBeginDate() {
        return lockBeginDate;
    }

    public Date getLockEndDate() {
        return lockEndDate;
    }

    public Date getUnlockDate() {
        return unlockDate;
    }

    /**
     * Per the annotation this carries the canceler's id and name; the keys are not checked, and
     * the same JSONObject instance is returned, so edits to it show up in this DTO.
     */
    public JSONObject getCanceler() {
        return canceler;
    }

    public Date getGmtCancel() {
        return gmtCancel;
    }

    public JSONObject getReviewer() {
        return reviewer;
    }

    public Date getGmtReview() {
        return gmtReview;
    }

    public String getOpinion() {
        return opinion;
    }

    public JSONObject getExecutive() {
        return executive;
    }

    public Date getGmtExecution() {
        return gmtExecution;
    }

    /**
     * Per the API notes 0 is not submitted, 1 submitted, 2 reviewed and 3 returned; no order of
     * status changes is enforced in this class.
     */
    public Integer getStatusFlag() {
        return statusFlag;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Setters store the argument directly, null included, with no validation. Because equals and
     * hashCode read these fields, changing a field of a DTO already used as a HashMap key or
     * HashSet element makes later lookups for it miss.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Does not update lockTypeDesc; a caller that changes the flag must set the matching
     * description itself.
     */
    public void setLockTypeFlag(Integer lockTypeFlag) {
        this.lockTypeFlag = lockTypeFlag;
    }

    public void setLockTypeDesc(String lockTypeDesc) {
        this.lockTypeDesc = lockTypeDesc;
    }

    public void setExpenseItemId(Long expenseItemId) {
        this.expenseItemId = expenseItemId;
    }

    public void setExpenseItemCode(String expenseItemCode) {
        this.expenseItemCode = expenseItemCode;
    }

    public void setExpenseItemName(String expenseItemName) {
        this.expenseItemName = expenseItemName;
    }

    /**
     * No check is made that the begin date is before lockEndDate, and the reference is kept rather
     * than copied.
     */
    public void setLockBeginDate(Date lockBeginDate) {
        this.lockBeginDate = lockBeginDate;
    }

    public void setLockEndDate(Date lockEndDate) {
        this.lockEndDate = lockEndDate;
    }

    public void setUnlockDate(Date unlockDate) {
        this.unlockDate = unlockDate;
    }

    /**
     * Keeps the caller's JSONObject reference, so later edits to that object by the caller also
     * change this DTO.
     */
    public void setCanceler(JSONObject canceler) {
        this.canceler = canceler;
    }

    public void setGmtCancel(Date gmtCancel) {
        this.gmtCancel = gmtCancel;
    }

    public void setReviewer(JSONObject reviewer) {
        this.reviewer = reviewer;
    }

    public void setGmtReview(Date gmtReview) {
        this.gmtReview = gmtReview;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setExecutive(JSONObject executive) {
        this.executive = executive;
    }

    public void setGmtExecution(Date gmtExecution) {
        this.gmtExecution = gmtExecution;
    }

    /**
     * Like the lock type, the flag and statusDesc are set independently and can disagree.
     */
    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * PaymentLockDTO. Otherwise it compares the 24 fields in declaration order and returns false
     * at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentLockDTO)) return false;
        final PaymentLockDTO other = (PaymentLockDTO) o;
        // The check is made on the other object: if a subclass overrides canEqual to reject plain
        // PaymentLockDTO instances, both a.equals(b) and b.equals(a) return false, so equality
        // stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Null-safe comparison, used for every field: two nulls count as equal, null against a
        // value is unequal, and otherwise the value's own equals decides. For example, orgId null
        // on both sides continues, while null against 7L returns false.
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$docNo = this.getDocNo();
        final Object other$docNo = other.getDocNo();
        if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$cause = this.getCause();
        final Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) return false;
        final Object this$lockTypeFlag = this.getLockTypeFlag();
        final Object other$lockTypeFlag = other.getLockTypeFlag();
        if (this$lockTypeFlag == null ? other$lockTypeFlag != null : !this$lockTypeFlag.equals(other$lockTypeFlag))
            return false;
        final Object this$lockTypeDesc = this.getLockTypeDesc();
        final Object other$lockTypeDesc = other.getLockTypeDesc();
        if (this$lockTypeDesc == null ? other$lockTypeDesc != null : !this$lockTypeDesc.equals(other$lockTypeDesc))
            return false;
        final Object this$expenseItemId = this.getExpenseItemId();
        final Object other$expenseItemId = other.getExpenseItemId();
        if (this$expenseItemId == null ? other$expenseItemId != null : !this$expenseItemId.equals(other$expenseItemId))
            return false;
        final Object this$expenseItemCode = this.getExpenseItemCode();
        final Object other$expenseItemCode = other.getExpenseItemCode();
        if (this$expenseItemCode == null ? other$expenseItemCode != null : !this$expenseItemCode.equals(other$expenseItemCode))
            return false;
        final Object this$expenseItemName = this.getExpenseItemName();
        final Object other$expenseItemName = other.getExpenseItemName();
        if (this$expenseItemName == null ? other$expenseItemName != null : !this$expenseItemName.equals(other$expenseItemName))
            return false;
        // Date.equals compares millisecond time values, so two Date objects for the same instant
        // are equal even if they are different instances.
        final Object this$lockBeginDate = this.getLockBeginDate();
        final Object other$lockBeginDate = other.getLockBeginDate();
        if (this$lockBeginDate == null ? other$lockBeginDate != null : !this$lockBeginDate.equals(other$lockBeginDate))
            return false;
        final Object this$lockEndDate = this.getLockEndDate();
        final Object other$lockEndDate = other.getLockEndDate();
        if (this$lockEndDate == null ? other$lockEndDate != null : !this$lockEndDate.equals(other$lockEndDate))
            return false;
        final Object this$unlockDate = this.getUnlockDate();
        final Object other$unlockDate = other.getUnlockDate();
        if (this$unlockDate == null ? other$unlockDate != null : !this$unlockDate.equals(other$unlockDate))
            return false;
        // The three person fields are compared with JSONObject's own equals, so two holders built
        // separately with the same contents count as equal.
        final Object this$canceler = this.getCanceler();
        final Object other$canceler = other.getCanceler();
        if (this$canceler == null ? other$canceler != null : !this$canceler.equals(other$canceler)) return false;
        final Object this$gmtCancel = this.getGmtCancel();
        final Object other$gmtCancel = other.getGmtCancel();
        if (this$gmtCancel == null ? other$gmtCancel != null : !this$gmtCancel.equals(other$gmtCancel))
            return false;
        final Object this$reviewer = this.getReviewer();
        final Object other$reviewer = other.getReviewer();
        if (this$reviewer == null ? other$reviewer != null : !this$reviewer.equals(other$reviewer)) return false;
        final Object this$gmtReview = this.getGmtReview();
        final Object other$gmtReview = other.getGmtReview();
        if (this$gmtReview == null ? other$gmtReview != null : !this$gmtReview.equals(other$gmtReview))
            return false;
        final Object this$opinion = this.getOpinion();
        final Object other$opinion = other.getOpinion();
        if (this$opinion == null ? other$opinion != null : !this$opinion.equals(other$opinion)) return false;
        final Object this$executive = this.getExecutive();
        final Object other$executive = other.getExecutive();
        if (this$executive == null ? other$executive != null : !this$executive.equals(other$executive))
            return false;
        final Object this$gmtExecution = this.getGmtExecution();
        final Object other$gmtExecution = other.getGmtExecution();
        if (this$gmtExecution == null ? other$gmtExecution != null : !this$gmtExecution.equals(other$gmtExecution))
            return false;
        final Object this$statusFlag = this.getStatusFlag();
        final Object other$statusFlag = other.getStatusFlag();
        if (this$statusFlag == null ? other$statusFlag != null : !this$statusFlag.equals(other$statusFlag))
            return false;
        final Object this$statusDesc = this.getStatusDesc();
        final Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        // Reached only when all 24 fields matched under the null-safe rule.
        return true;
    }

    /**
     * Called by equals on the other object; a subclass that adds fields can override it so that it
     * does not compare equal to a plain PaymentLockDTO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PaymentLockDTO;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field. It reads
     * the same fields that equals compares, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        // Worked step: with orgId = 5L, Long's hash is 5, so the result becomes 1 * 59 + 5 = 64.
        // If docNo is null, the next step gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $docNo = this.getDocNo();
        result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 43 : $cause.hashCode());
        final Object $lockTypeFlag = this.getLockTypeFlag();
        result = result * PRIME + ($lockTypeFlag == null ? 43 : $lockTypeFlag.hashCode());
        final Object $lockTypeDesc = this.getLockTypeDesc();
        result = result * PRIME + ($lockTypeDesc == null ? 43 : $lockTypeDesc.hashCode());
        final Object $expenseItemId = this.getExpenseItemId();
        result = result * PRIME + ($expenseItemId == null ? 43 : $expenseItemId.hashCode());
        final Object $expenseItemCode = this.getExpenseItemCode();
        result = result * PRIME + ($expenseItemCode == null ? 43 : $expenseItemCode.hashCode());
        final Object $expenseItemName = this.getExpenseItemName();
        result = result * PRIME + ($expenseItemName == null ? 43 : $expenseItemName.hashCode());
        final Object $lockBeginDate = this.getLockBeginDate();
        result = result * PRIME + ($lockBeginDate == null ? 43 : $lockBeginDate.hashCode());
        final Object $lockEndDate = this.getLockEndDate();
        result = result * PRIME + ($lockEndDate == null ? 43 : $lockEndDate.hashCode());
        final Object $unlockDate = this.getUnlockDate();
        result = result * PRIME + ($unlockDate == null ? 43 : $unlockDate.hashCode());
        final Object $canceler = this.getCanceler();
        result = result * PRIME + ($canceler == null ? 43 : $canceler.hashCode());
        final Object $gmtCancel = this.getGmtCancel();
        result = result * PRIME + ($gmtCancel == null ? 43 : $gmtCancel.hashCode());
        final Object $reviewer = this.getReviewer();
        result = result * PRIME + ($reviewer == null ? 43 : $reviewer.hashCode());
        final Object $gmtReview = this.getGmtReview();
        result = result * PRIME + ($gmtReview == null ? 43 : $gmtReview.hashCode());
        final Object $opinion = this.getOpinion();
        result = result * PRIME + ($opinion == null ? 43 : $opinion.hashCode());
        final Object $executive = this.getExecutive();
        result = result * PRIME + ($executive == null ? 43 : $executive.hashCode());
        final Object $gmtExecution = this.getGmtExecution();
        result = result * PRIME + ($gmtExecution == null ? 43 : $gmtExecution.hashCode());
        final Object $statusFlag = this.getStatusFlag();
        result = result * PRIME + ($statusFlag == null ? 43 : $statusFlag.hashCode());
        final Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 43 : $statusDesc.hashCode());
        // int arithmetic wraps silently on overflow across the 24 steps. The result is only a
        // hash, not a unique id, so different objects can share it.
        return result;
    }

    /**
     * Lists all 24 fields by name in declaration order through the getters. Nulls print as "null",
     * Dates use Date.toString and the person fields use JSONObject's toString. Inherited BaseModel
     * state is not included.
     */
    @Override
    public String toString() {
        return "PaymentLockDTO(orgId=" + this.getOrgId() + ", docNo=" + this.getDocNo() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", cause=" + this.getCause() + ", lockTypeFlag=" + this.getLockTypeFlag() + ", lockTypeDesc=" + this.getLockTypeDesc() + ", expenseItemId=" + this.getExpenseItemId() + ", expenseItemCode=" + this.getExpenseItemCode() + ", expenseItemName=" + this.getExpenseItemName() + ", lockBeginDate=" + this.getLockBeginDate() + ", lockEndDate=" + this.getLockEndDate() + ", unlockDate=" + this.getUnlockDate() + ", canceler=" + this.getCanceler() + ", gmtCancel=" + this.getGmtCancel() + ", reviewer=" + this.getReviewer() + ", gmtReview=" + this.getGmtReview() + ", opinion=" + this.getOpinion() + ", executive=" + this.getExecutive() + ", gmtExecution=" + this.getGmtExecution() + ", statusFlag=" + this.getStatusFlag() + ", statusDesc=" + this.getStatusDesc() + ")";
    }
}
