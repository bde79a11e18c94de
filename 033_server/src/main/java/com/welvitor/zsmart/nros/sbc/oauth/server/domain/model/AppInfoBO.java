/*
 * Mutable record of one application: its name, access key id, access key secret, status string and
 * the list of AppApiBean pairs attached to it. Equality and hashing cover all five fields,
 * including the list. Two records whose lists hold the same pairs in a different order are
 * therefore unequal. The setter stores the list reference as given and the getter returns it, so a
 * caller's later changes to that list show up in this object.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AppInfoBO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appName;
    private String accessKeyId;
    private String accessKeySecret;
    private String appStatus;

    /**
     * May be null. An empty list hashes to 1 under the List contract, while null contributes 43,
     * so the two are distinct values for equals and hashCode.
     */
    private List<AppApiBean> appApiBeans;

    public String getAppName() {
        return appName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public List<AppApiBean> getAppApiBeans() {
        return appApiBeans;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppApiBeans(List<AppApiBean> appApiBeans) {
        this.appApiBeans = appApiBeans;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppInfoBO)) return false;
        AppInfoBO other = (AppInfoBO) o;
        // canEqual is called on the other object so that equality with subclasses stays symmetric.
        // Inherited BaseModel fields are not compared.
        if (!other.canEqual(this)) return false;
        Object this$appName = this.getAppName(), other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        Object this$accessKeyId = this.getAccessKeyId(), other$accessKeyId = other.getAccessKeyId();
        if (this$accessKeyId == null ? other$accessKeyId != null : !this$accessKeyId.equals(other$accessKeyId))
            return false;
        Object this$accessKeySecret = this.getAccessKeySecret(), other$accessKeySecret = other.getAccessKeySecret();
        if (this$accessKeySecret == null ? other$accessKeySecret != null : !this$accessKeySecret.equals(other$accessKeySecret))
            return false;
        Object this$appStatus = this.getAppStatus(), other$appStatus = other.getAppStatus();
        if (this$appStatus == null ? other$appStatus != null : !this$appStatus.equals(other$appStatus)) return false;
        // List.equals compares element by element in order using AppApiBean.equals. The same pairs
        // in another order, or an extra duplicate pair, make the records unequal.
        Object this$appApiBeans = this.getAppApiBeans(), other$appApiBeans = other.getAppApiBeans();
        if (this$appApiBeans == null ? other$appApiBeans != null : !this$appApiBeans.equals(other$appApiBeans))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppInfoBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        Object $accessKeyId = this.getAccessKeyId();
        result = result * PRIME + ($accessKeyId == null ? 43 : $accessKeyId.hashCode());
        Object $accessKeySecret = this.getAccessKeySecret();
        result = result * PRIME + ($accessKeySecret == null ? 43 : $accessKeySecret.hashCode());
        Object $appStatus = this.getAppStatus();
        result = result * PRIME + ($appStatus == null ? 43 : $appStatus.hashCode());
        // The list contributes its List.hashCode, built from each AppApiBean hash. Mutating the
        // list or its pairs after this object is placed in a HashSet or used as a HashMap key
        // changes the hash and can make the entry unreachable.
        Object $appApiBeans = this.getAppApiBeans();
        result = result * PRIME + ($appApiBeans == null ? 43 : $appApiBeans.hashCode());
        return result;
    }

    public String toString() {
        return "AppInfoBO(appName=" + this.getAppName() + ", accessKeyId=" + this.getAccessKeyId() + ", accessKeySecret=" + this.getAccessKeySecret() + ", appStatus=" + this.getAppStatus() + ", appApiBeans=" + this.getAppApiBeans() + ")";
    }
}
