/*
 * Mutable value holder for seven string attributes that describe one API entry: code, name, centre
 * id, tag, method, URL and description. Each attribute has a plain getter and setter with no
 * validation, so any of them may be null or empty. Equality and hashing are value-based over all
 * seven fields, read through the getters. Two separately built instances with the same strings
 * therefore compare equal and land in the same hash bucket. CenterInfoBO keeps a list of these, so
 * its own equality and hashing depend on the methods here.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

public class ApiInfoBean extends BaseModel implements Serializable {

    /**
     * Fixed serialization version: changing it makes instances serialized under the old value fail
     * to deserialize with this class.
     */
    private static final long serialVersionUID = 1L;

    private String apiCode;
    private String apiName;
    private String centerId;
    private String apiTag;
    private String apiMethod;
    private String apiUrl;
    private String apiDesc;

    public String getApiCode() {
        return apiCode;
    }

    public String getApiName() {
        return apiName;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getApiTag() {
        return apiTag;
    }

    public String getApiMethod() {
        return apiMethod;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiDesc() {
        return apiDesc;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setApiTag(String apiTag) {
        this.apiTag = apiTag;
    }

    public void setApiMethod(String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApiInfoBean)) return false;
        ApiInfoBean other = (ApiInfoBean) o;
        // canEqual is asked of the other object, not this one. A subclass that overrides canEqual
        // to accept only its own type then fails equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        // Each field is compared null-safely: two nulls match, null against non-null does not, and
        // otherwise String.equals decides, so case and whitespace differences count. Fields
        // inherited from BaseModel are never compared.
        Object this$apiCode = this.getApiCode(), other$apiCode = other.getApiCode();
        if (this$apiCode == null ? other$apiCode != null : !this$apiCode.equals(other$apiCode)) return false;
        Object this$apiName = this.getApiName(), other$apiName = other.getApiName();
        if (this$apiName == null ? other$apiName != null : !this$apiName.equals(other$apiName)) return false;
        Object this$centerId = this.getCenterId(), other$centerId = other.getCenterId();
        if (this$centerId == null ? other$centerId != null : !this$centerId.equals(other$centerId)) return false;
        Object this$apiTag = this.getApiTag(), other$apiTag = other.getApiTag();
        if (this$apiTag == null ? other$apiTag != null : !this$apiTag.equals(other$apiTag)) return false;
        Object this$apiMethod = this.getApiMethod(), other$apiMethod = other.getApiMethod();
        if (this$apiMethod == null ? other$apiMethod != null : !this$apiMethod.equals(other$apiMethod)) return false;
        Object this$apiUrl = this.getApiUrl(), other$apiUrl = other.getApiUrl();
        if (this$apiUrl == null ? other$apiUrl != null : !this$apiUrl.equals(other$apiUrl)) return false;
        Object this$apiDesc = this.getApiDesc(), other$apiDesc = other.getApiDesc();
        if (this$apiDesc == null ? other$apiDesc != null : !this$apiDesc.equals(other$apiDesc)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ApiInfoBean;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result times 59 plus the field's hash, or 43 for
        // null. For example, with apiCode "a" (hash 97) the first step gives 1*59+97 = 156. The
        // field order matches equals, and int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        Object $apiCode = this.getApiCode();
        result = result * PRIME + ($apiCode == null ? 43 : $apiCode.hashCode());
        Object $apiName = this.getApiName();
        result = result * PRIME + ($apiName == null ? 43 : $apiName.hashCode());
        Object $centerId = this.getCenterId();
        result = result * PRIME + ($centerId == null ? 43 : $centerId.hashCode());
        Object $apiTag = this.getApiTag();
        result = result * PRIME + ($apiTag == null ? 43 : $apiTag.hashCode());
        Object $apiMethod = this.getApiMethod();
        result = result * PRIME + ($apiMethod == null ? 43 : $apiMethod.hashCode());
        Object $apiUrl = this.getApiUrl();
        result = result * PRIME + ($apiUrl == null ? 43 : $apiUrl.hashCode());
        Object $apiDesc = this.getApiDesc();
        result = result * PRIME + ($apiDesc == null ? 43 : $apiDesc.hashCode());
        return result;
    }

    /**
     * Built from the getters, so any null field prints as the word null.
     */
    public String toString() {
        return "ApiInfoBean(apiCode=" + this.getApiCode() + ", apiName=" + this.getApiName() + ", centerId=" + this.getCenterId() + ", apiTag=" + this.getApiTag() + ", apiMethod=" + this.getApiMethod() + ", apiUrl=" + this.getApiUrl() + ", apiDesc=" + this.getApiDesc() + ")";
    }
}
