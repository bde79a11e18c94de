/*
 * Holds the filter and record fields for authority entries tied to a card type: the authority type
 * code, store and department identifiers, organisation, and audit and invalidation details, on top
 * of what BasePermissionParam carries. It is a mutable bean filled through setters. equals and
 * hashCode first defer to the parent's versions and then compare or fold each field declared here
 * in a fixed order. Two instances are therefore equal only if both the parent comparison and every
 * local field agree. The store name is held in a field of this class and exposed through
 * overriding accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.card.client.model.param.BasePermissionParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AuthorityQuery extends BasePermissionParam implements Serializable {

    /**
     * Stored as a String, so the codes listed in the annotation are compared by exact text: "1"
     * and " 1" count as different types.
     */
    @ApiModelProperty(value = "权限类型[1]门店消费权限[2]客户档案查看权限[3]支票共享权限[4]电汇共享权限5门店数据权限")
    private String authoType;

    /**
     * Optional here, unlike in ActivityItemQuery, since no validation constraint is attached.
     */
    @ApiModelProperty(value = "卡类型id")
    private Long cardTypeId;

    @ApiModelProperty(value = "登记人名称")
    private String creatorName;

    @ApiModelProperty(value = "卡类型")
    private String cardType;

    /**
     * Backs the overridden getStoreName and setStoreName; parent code that calls those methods
     * reaches this field through dynamic dispatch.
     */
    private String storeName;

    /**
     * Held as a JSON array beside availableStoreIdList; the two are separate fields and nothing
     * here keeps them in step.
     */
    private JSONArray availableStore;

    /**
     * Compared by the List contract, element by element in order, so ["1","2"] and ["2","1"] make
     * the objects unequal.
     */
    private List<String> availableStoreIdList;

    private Long orgId;

    /**
     * Held as a free-form JSON object, so its keys are not checked by this class.
     */
    private JSONObject auditor;

    /**
     * The getter returns this Date itself, not a copy, so changing the returned object alters this
     * query and its hash code; the same holds for invalidTime, the list and the JSON fields.
     */
    private Date auditTime;

    private String audit;

    private String storeCode;

    @ApiModelProperty(value = "销售部门")
    private Long departmentId;

    private JSONObject invalider;

    private Date invalidTime;

    public String getAuthoType() {
        return authoType;
    }

    public Long getCardTypeId() {
        return cardTypeId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Overrides the parent's accessor so reads go to this class's own storeName field.
     */
    @Override
    public String getStoreName() {
        return storeName;
    }

    public JSONArray getAvailableStore() {
        return availableStore;
    }

    public List<String> getAvailableStoreIdList() {
        return availableStoreIdList;
    }

    public Long getOrgId() {
        return orgId;
    }

    public JSONObject getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getAudit() {
        return audit;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public JSONObject getInvalider() {
        return invalider;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setAuthoType(String authoType) {
        this.authoType = authoType;
    }

    public void setCardTypeId(Long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Writes only this class's storeName field.
     */
    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setAvailableStore(JSONArray availableStore) {
        this.availableStore = availableStore;
    }

    public void setAvailableStoreIdList(List<String> availableStoreIdList) {
        this.availableStoreIdList = availableStoreIdList;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAuditor(JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setInvalider(JSONObject invalider) {
        this.invalider = invalider;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    @Override
    public String toString() {
        // Lists only fields declared here, read through getters; parent state is not printed, and
        // null values print as null.
        return "AuthorityQuery(authoType=" + this.getAuthoType() + ", cardTypeId=" + this.getCardTypeId() + ", creatorName=" + this.getCreatorName() + ", cardType=" + this.getCardType() + ", storeName=" + this.getStoreName() + ", availableStore=" + this.getAvailableStore() + ", availableStoreIdList=" + this.getAvailableStoreIdList() + ", orgId=" + this.getOrgId() + ", auditor=" + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", audit=" + this.getAudit() + ", storeCode=" + this.getStoreCode() + ", departmentId=" + this.getDepartmentId() + ", invalider=" + this.getInvalider() + ", invalidTime=" + this.getInvalidTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorityQuery)) return false;
        AuthorityQuery other = (AuthorityQuery) o;
        // Lets the other object veto the comparison through canEqual before any field is read,
        // which keeps equals symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Passes the same object to the parent's equals, so inherited state must also match before
        // local fields are compared.
        if (!super.equals(o)) return false;
        Object this$authoType = this.getAuthoType();
        Object other$authoType = other.getAuthoType();
        // Each check treats two nulls as equal and exactly one null as a mismatch; the first
        // mismatch returns false without reading later fields.
        if (this$authoType == null ? other$authoType != null : !this$authoType.equals(other$authoType)) return false;
        Object this$cardTypeId = this.getCardTypeId();
        Object other$cardTypeId = other.getCardTypeId();
        if (this$cardTypeId == null ? other$cardTypeId != null : !this$cardTypeId.equals(other$cardTypeId))
            return false;
        Object this$creatorName = this.getCreatorName();
        Object other$creatorName = other.getCreatorName();
        if (this$creatorName == null ? other$creatorName != null : !this$creatorName.equals(other$creatorName))
            return false;
        Object this$cardType = this.getCardType();
        Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$availableStore = this.getAvailableStore();
        Object other$availableStore = other.getAvailableStore();
        if (this$availableStore == null ? other$availableStore != null : !this$availableStore.equals(other$availableStore))
            return false;
        Object this$availableStoreIdList = this.getAvailableStoreIdList();
        Object other$availableStoreIdList = other.getAvailableStoreIdList();
        if (this$availableStoreIdList == null ? other$availableStoreIdList != null : !this$availableStoreIdList.equals(other$availableStoreIdList))
            return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$auditor = this.getAuditor();
        Object other$auditor = other.getAuditor();
        // JSON-typed fields compare through the equals of their fastjson classes.
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) return false;
        Object this$auditTime = this.getAuditTime();
        Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        Object this$audit = this.getAudit();
        Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        Object this$invalider = this.getInvalider();
        Object other$invalider = other.getInvalider();
        if (this$invalider == null ? other$invalider != null : !this$invalider.equals(other$invalider)) return false;
        Object this$invalidTime = this.getInvalidTime();
        Object other$invalidTime = other.getInvalidTime();
        if (this$invalidTime == null ? other$invalidTime != null : !this$invalidTime.equals(other$invalidTime))
            return false;
        // Reached only when the parent and all fifteen local fields match.
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof AuthorityQuery;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from the parent's hash so objects equal under the combined equals also hash
        // alike; each local field then contributes result*59 plus its hash, or 43 when null.
        int result = super.hashCode();
        Object $authoType = this.getAuthoType();
        // For example, from a parent hash of 1 with authoType null this step gives 1*59+43=102;
        // longer chains wrap around on int overflow.
        result = result * PRIME + ($authoType == null ? 43 : $authoType.hashCode());
        Object $cardTypeId = this.getCardTypeId();
        result = result * PRIME + ($cardTypeId == null ? 43 : $cardTypeId.hashCode());
        Object $creatorName = this.getCreatorName();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        Object $cardType = this.getCardType();
        result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $availableStore = this.getAvailableStore();
        result = result * PRIME + ($availableStore == null ? 43 : $availableStore.hashCode());
        Object $availableStoreIdList = this.getAvailableStoreIdList();
        result = result * PRIME + ($availableStoreIdList == null ? 43 : $availableStoreIdList.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $invalider = this.getInvalider();
        result = result * PRIME + ($invalider == null ? 43 : $invalider.hashCode());
        Object $invalidTime = this.getInvalidTime();
        // A field changed after the object is placed in a HashSet or used as a HashMap key changes
        // this value, so the entry can no longer be found.
        result = result * PRIME + ($invalidTime == null ? 43 : $invalidTime.hashCode());
        return result;
    }
}
