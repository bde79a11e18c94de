/*
 * Mutable group of APIs under one centre: a centre id, a centre name and a list of ApiInfoBean
 * entries, with value equality and hashing over all three. The list is kept by reference, so its
 * contents can change after being set.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CenterInfoBO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String centerId;
    private String centerName;

    /**
     * Each ApiInfoBean carries its own centerId, and nothing here checks that it matches this
     * object's centerId.
     */
    private List<ApiInfoBean> apiInfos;

    public String getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public List<ApiInfoBean> getApiInfos() {
        return apiInfos;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setApiInfos(List<ApiInfoBean> apiInfos) {
        this.apiInfos = apiInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CenterInfoBO)) return false;
        CenterInfoBO other = (CenterInfoBO) o;
        if (!other.canEqual(this)) return false;
        Object this$centerId = this.getCenterId(), other$centerId = other.getCenterId();
        if (this$centerId == null ? other$centerId != null : !this$centerId.equals(other$centerId)) return false;
        Object this$centerName = this.getCenterName(), other$centerName = other.getCenterName();
        if (this$centerName == null ? other$centerName != null : !this$centerName.equals(other$centerName))
            return false;
        // Compared with List.equals, so entry order and duplicates matter, and each entry is
        // matched on all seven ApiInfoBean fields.
        Object this$apiInfos = this.getApiInfos(), other$apiInfos = other.getApiInfos();
        if (this$apiInfos == null ? other$apiInfos != null : !this$apiInfos.equals(other$apiInfos)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CenterInfoBO;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other beans: start at 1, then multiply by 59 and add each
        // field's hash, or 43 for null. A null list contributes 43, whereas an empty list
        // contributes 1.
        final int PRIME = 59;
        int result = 1;
        Object $centerId = this.getCenterId();
        result = result * PRIME + ($centerId == null ? 43 : $centerId.hashCode());
        Object $centerName = this.getCenterName();
        result = result * PRIME + ($centerName == null ? 43 : $centerName.hashCode());
        Object $apiInfos = this.getApiInfos();
        result = result * PRIME + ($apiInfos == null ? 43 : $apiInfos.hashCode());
        return result;
    }

    /**
     * The list prints through its own toString, which renders each ApiInfoBean's toString in turn.
     */
    public String toString() {
        return "CenterInfoBO(centerId=" + this.getCenterId() + ", centerName=" + this.getCenterName() + ", apiInfos=" + this.getApiInfos() + ")";
    }
}
