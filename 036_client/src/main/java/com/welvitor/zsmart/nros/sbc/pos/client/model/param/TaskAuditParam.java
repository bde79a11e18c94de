/*
 * Carries one approval decision on a task (bill number and type, task id, result code, comment and
 * a free-form JSON extras object) as a serializable request body documented for Swagger. Every
 * setter returns the same instance, so callers can chain them to build the parameter in one
 * expression. equals, hashCode and toString all read the six fields through their getters, in the
 * same order.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("任务审批提交参数")
public class TaskAuditParam implements Serializable {
    /**
     * 关联业务单据编号
     */
    @ApiModelProperty("关联业务单据编号")
    private String billNo;
    /**
     * 业务单据类型
     */
    @ApiModelProperty("业务单据类型")
    private String billType;
    /**
     * 任务ID
     */
    @ApiModelProperty("任务ID")
    private String taskId;
    /**
     * 审批结果（2 审批通过, 3 审批拒绝, 4 审批回退）
     */
    @ApiModelProperty("审批结果（2 审批通过, 3 审批拒绝, 4 审批回退）")
    private String auditResult;
    /**
     * 审批意见
     */
    @ApiModelProperty("审批意见")
    private String auditComment;
    /**
     * 额外信息
     */
    @ApiModelProperty("额外信息")
    private JSONObject extInfo;

    public String getBillNo() {
        return billNo;
    }

    public String getBillType() {
        return billType;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * The result code is kept as text, so it is matched character by character: "2" and " 2" are
     * different values, and nothing here limits it to the listed codes.
     */
    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public JSONObject getExtInfo() {
        return extInfo;
    }

    /**
     * Setters return this instead of void, so new
     * TaskAuditParam().setTaskId(id).setAuditResult("2") yields a ready parameter. They do no
     * checking, so null or blank values pass straight through.
     */
    public TaskAuditParam setBillNo(String billNo) {
        this.billNo = billNo;
        return this;
    }

    public TaskAuditParam setBillType(String billType) {
        this.billType = billType;
        return this;
    }

    public TaskAuditParam setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public TaskAuditParam setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

    public TaskAuditParam setAuditComment(String auditComment) {
        this.auditComment = auditComment;
        return this;
    }

    /**
     * The given JSONObject is stored by reference, not copied. Changing it afterwards changes what
     * equals, hashCode and toString see, so the extInfo of an instance used as a hash key must not
     * be edited.
     */
    public TaskAuditParam setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without comparing any fields.
        if (o == this) return true;
        if (!(o instanceof TaskAuditParam)) return false;
        final TaskAuditParam other = (TaskAuditParam) o;
        // Asking other.canEqual(this), and not only checking instanceof, lets a subclass that
        // overrides canEqual refuse equality with a plain TaskAuditParam. This keeps a.equals(b)
        // and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        // Each field is compared null-safely: two nulls match, a null and a value don't, and
        // otherwise the field's own equals decides. The first mismatch returns false without
        // looking at later fields.
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditComment = this.getAuditComment();
        final Object other$auditComment = other.getAuditComment();
        if (this$auditComment == null ? other$auditComment != null : !this$auditComment.equals(other$auditComment))
            return false;
        final Object this$extInfo = this.getExtInfo();
        final Object other$extInfo = other.getExtInfo();
        // extInfo is compared with JSONObject's own equals, so the outcome depends on its contents
        // at the moment of the call.
        if (this$extInfo == null ? other$extInfo != null : !this$extInfo.equals(other$extInfo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TaskAuditParam;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field folds in as result*59 plus its hash, with 43 used for null.
        // Overflow simply wraps, which is harmless for a hash. Objects that are equal under equals
        // get the same hash.
        final int PRIME = 59;
        int result = 1;
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditComment = this.getAuditComment();
        result = result * PRIME + ($auditComment == null ? 43 : $auditComment.hashCode());
        final Object $extInfo = this.getExtInfo();
        result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and extInfo prints through JSONObject's own toString.
        return "TaskAuditParam(billNo=" + this.getBillNo() + ", billType=" + this.getBillType() + ", taskId=" + this.getTaskId() + ", auditResult=" + this.getAuditResult() + ", auditComment=" + this.getAuditComment() + ", extInfo=" + this.getExtInfo() + ")";
    }
}
