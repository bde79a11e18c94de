/*
 * Mutable pair linking an access key id to an API code, with value equality and hashing over just
 * those two strings. AppInfoBO carries a list of these pairs.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

public class AppApiBean extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; changing it breaks deserialization of forms written under the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    private String accessKeyId;
    private String apiCode;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppApiBean)) return false;
        AppApiBean other = (AppApiBean) o;
        // Calling canEqual on the other side keeps equality symmetric with subclasses. BaseModel
        // fields are not compared, so two pairs holding the same strings are equal whatever their
        // inherited state.
        if (!other.canEqual(this)) return false;
        Object this$accessKeyId = this.getAccessKeyId(), other$accessKeyId = other.getAccessKeyId();
        if (this$accessKeyId == null ? other$accessKeyId != null : !this$accessKeyId.equals(other$accessKeyId))
            return false;
        Object this$apiCode = this.getApiCode(), other$apiCode = other.getApiCode();
        if (this$apiCode == null ? other$apiCode != null : !this$apiCode.equals(other$apiCode)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppApiBean;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 102*59+43 = 6061, so every empty
        // pair shares that value.
        final int PRIME = 59;
        int result = 1;
        Object $accessKeyId = this.getAccessKeyId();
        result = result * PRIME + ($accessKeyId == null ? 43 : $accessKeyId.hashCode());
        Object $apiCode = this.getApiCode();
        result = result * PRIME + ($apiCode == null ? 43 : $apiCode.hashCode());
        return result;
    }

    public String toString() {
        return "AppApiBean(accessKeyId=" + this.getAccessKeyId() + ", apiCode=" + this.getApiCode() + ")";
    }
}
