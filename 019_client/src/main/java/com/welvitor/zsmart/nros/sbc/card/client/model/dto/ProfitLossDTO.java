/*
 * Holds one card stock-count profit-and-loss record. It carries the record number, card batch
 * numbers, store and staff department, audit status, auditor and audit time, organization and
 * remark. It also holds two lists of CountCardCollectDTO, one for the summary and one for the
 * details. It is a mutable bean whose getters hand back the stored references, so a caller that
 * changes a returned list, JSON value or Date changes this record too. Equality, hashing and
 * toString are written out over all fourteen fields in one fixed order, and none of them calls the
 * BaseModel superclass.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ProfitLossDTO extends BaseModel {
    /**
     * 盘点记录编号
     */
    private String recordNo;
    /**
     * 批次号
     */
    private JSONArray cardBatchNo;
    /**
     * 门店code
     */
    private String storeCode;
    /**
     * 门店ID
     */
    private Long storeId;
    /**
     * 门店名字
     */
    private String storeName;
    /**
     * 员工部门ID
     */
    private Long departmentId;
    /**
     * 员工部门名字
     */
    private String departmentName;

    /**
     * Audit state kept as free text with no allowed values checked here; equals uses
     * String.equals, so case and spacing matter.
     */
    private String audit;

    /**
     * 审核人信息
     */
    private JSONObject auditor;

    /**
     * Date is mutable and its getter returns this same object, so changing it afterwards also
     * changes equals and hashCode results; Date.equals compares the millisecond instant.
     */
    private Date auditTime;



    /**
     * Organization id as an Integer, while storeId and departmentId are Long; it may be null,
     * which equals and hashCode handle.
     */
    private Integer orgId;

    /**
     * The swagger annotation only documents the field in generated API models; it adds no
     * validation.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 损溢汇总信息
     */
    @ApiModelProperty(value = "损溢汇总信息")
    private List<CountCardCollectDTO> collectDTOList;
    /**
     * 损溢详情
     */
    @ApiModelProperty(value = "损溢详情")
    private List<CountCardCollectDTO> collectDetailDTOList;

    public String getRecordNo() {
        return recordNo;
    }

    /**
     * Returns the stored JSONArray itself, not a copy; its batch-number elements are untyped, so
     * callers read them with the array's own accessors.
     */
    public JSONArray getCardBatchNo() {
        return cardBatchNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getAudit() {
        return audit;
    }

    /**
     * Returns the stored JSONObject, a key-value map whose keys are not fixed by anything declared
     * here.
     */
    public JSONObject getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the live summary list, so adding or removing items through it changes this record's
     * equals and hashCode results.
     */
    public List<CountCardCollectDTO> getCollectDTOList() {
        return collectDTOList;
    }

    public List<CountCardCollectDTO> getCollectDetailDTOList() {
        return collectDetailDTOList;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setCardBatchNo(JSONArray cardBatchNo) {
        this.cardBatchNo = cardBatchNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setAuditor(JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference, so later changes made by the caller show up here; null is
     * accepted, and equals treats it as matching only another null.
     */
    public void setCollectDTOList(List<CountCardCollectDTO> collectDTOList) {
        this.collectDTOList = collectDTOList;
    }

    public void setCollectDetailDTOList(List<CountCardCollectDTO> collectDetailDTOList) {
        this.collectDetailDTOList = collectDetailDTOList;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference, with two
     * nulls counting as equal. The list fields use List.equals, which needs the same size and
     * equal elements in the same order. A summary list holding the same entries in another order
     * therefore makes two records unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfitLossDTO)) return false;
        ProfitLossDTO other = (ProfitLossDTO) o;
        // Lets a subclass that narrows canEqual refuse equality with a plain ProfitLossDTO, so the
        // answer stays the same whichever side calls equals.
        if (!other.canEqual((Object) this)) return false;
        Object this$recordNo = this.getRecordNo();
        Object other$recordNo = other.getRecordNo();
        if (this$recordNo == null ? other$recordNo != null : !this$recordNo.equals(other$recordNo)) return false;
        Object this$cardBatchNo = this.getCardBatchNo();
        Object other$cardBatchNo = other.getCardBatchNo();
        if (this$cardBatchNo == null ? other$cardBatchNo != null : !this$cardBatchNo.equals(other$cardBatchNo))
            return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        Object this$departmentName = this.getDepartmentName();
        Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        Object this$audit = this.getAudit();
        Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        Object this$auditor = this.getAuditor();
        Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) return false;
        Object this$auditTime = this.getAuditTime();
        Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$collectDTOList = this.getCollectDTOList();
        Object other$collectDTOList = other.getCollectDTOList();
        if (this$collectDTOList == null ? other$collectDTOList != null : !this$collectDTOList.equals(other$collectDTOList))
            return false;
        Object this$collectDetailDTOList = this.getCollectDetailDTOList();
        Object other$collectDetailDTOList = other.getCollectDetailDTOList();
        if (this$collectDetailDTOList == null ? other$collectDetailDTOList != null : !this$collectDetailDTOList.equals(other$collectDetailDTOList))
            return false;
        return true;
    }

    /**
     * Accepts any ProfitLossDTO or subclass instance unless a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ProfitLossDTO;
    }

    /**
     * Uses the same fold as equals order: each step multiplies the running int by 59 and adds the
     * field's hash, or 43 for null, wrapping on overflow. If only recordNo is set, with String
     * hash h, the first step gives 59+h, and each later null field multiplies by 59 and adds 43.
     * Each list hash is computed from every element, so large lists cost a full pass on every
     * call.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $recordNo = this.getRecordNo();
        result = result * PRIME + ($recordNo == null ? 43 : $recordNo.hashCode());
        Object $cardBatchNo = this.getCardBatchNo();
        result = result * PRIME + ($cardBatchNo == null ? 43 : $cardBatchNo.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $collectDTOList = this.getCollectDTOList();
        result = result * PRIME + ($collectDTOList == null ? 43 : $collectDTOList.hashCode());
        Object $collectDetailDTOList = this.getCollectDetailDTOList();
        result = result * PRIME + ($collectDetailDTOList == null ? 43 : $collectDetailDTOList.hashCode());
        return result;
    }

    /**
     * Builds the text from every field, including the full contents of both lists and the JSON
     * values, so the result grows with the list sizes; null fields print as null.
     */
    @Override
    public String toString() {
        return "ProfitLossDTO(recordNo=" + this.getRecordNo() + ", cardBatchNo=" + this.getCardBatchNo() + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName() + ", audit=" + this.getAudit() + ", auditor=" + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", orgId=" + this.getOrgId() + ", remark=" + this.getRemark() + ", collectDTOList=" + this.getCollectDTOList() + ", collectDetailDTOList=" + this.getCollectDetailDTOList() + ")";
    }
}
