/*
 * Carries the data for creating an electronic-scale group (电子秤组) in one store: group name, store
 * id and name, plus scale ids and hot-key group data as fastjson JSONArray values. Bean Validation
 * annotations mark the name and store fields as required, and the message strings are what a
 * validator reports. equals, canEqual and hashCode cover all five fields in the same order.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *  <p>
 *   电子秤组新增
 * </p>
 */
public class PosElectronicBalanceGroupParam extends BaseModel implements Serializable {

    @ApiModelProperty("秤组名称")
    @NotBlank(message = "秤组名称不能为空!")
    private String balanceOrgName;

    /**
     * No constraint here, so the scale ids may be null or an empty array. The JSONArray is kept by
     * reference, not copied.
     */
    @ApiModelProperty("电子秤编码")
    private JSONArray balanceIds;

    @ApiModelProperty("门店id")
    @NotNull(message = "门店id不能为空!")
    private Long storeId;

    @ApiModelProperty("门店名称")
    @NotBlank(message = "门店名称不能为空!")
    private String storeName;

    /**
     * Unconstrained like balanceIds, and the shape of its elements is not checked in this class.
     */
    @ApiModelProperty("热键分组信息")
    private JSONArray groupInfo;

    public String getBalanceOrgName() {
        return this.balanceOrgName;
    }

    public JSONArray getBalanceIds() {
        return this.balanceIds;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public JSONArray getGroupInfo() {
        return this.groupInfo;
    }

    public void setBalanceOrgName(final String balanceOrgName) {
        this.balanceOrgName = balanceOrgName;
    }

    public void setBalanceIds(final JSONArray balanceIds) {
        this.balanceIds = balanceIds;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setGroupInfo(final JSONArray groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosElectronicBalanceGroupParam)) {
            return false;
        }
        final PosElectronicBalanceGroupParam other = (PosElectronicBalanceGroupParam) o;
        // canEqual lets a subclass refuse equality with a base instance, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$balanceOrgName = this.getBalanceOrgName();
        final Object other$balanceOrgName = other.getBalanceOrgName();
        if (this$balanceOrgName == null ? other$balanceOrgName != null : !this$balanceOrgName.equals(other$balanceOrgName)) {
            return false;
        }
        final Object this$balanceIds = this.getBalanceIds();
        final Object other$balanceIds = other.getBalanceIds();
        // JSONArray is a List, so the two arrays must hold equal elements in the same order; the
        // same ids in another order make the groups unequal.
        if (this$balanceIds == null ? other$balanceIds != null : !this$balanceIds.equals(other$balanceIds)) {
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
        final Object this$groupInfo = this.getGroupInfo();
        final Object other$groupInfo = other.getGroupInfo();
        if (this$groupInfo == null ? other$groupInfo != null : !this$groupInfo.equals(other$groupInfo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosElectronicBalanceGroupParam;
    }

    @Override
    public int hashCode() {
        // Same 59-and-43 scheme as the equals fields: with all five fields null the result is
        // 1244954382, and the two JSONArray values add their list hash, which changes when
        // elements are reordered.
        final int PRIME = 59;
        int result = 1;
        final Object $balanceOrgName = this.getBalanceOrgName();
        result = result * PRIME + ($balanceOrgName == null ? 43 : $balanceOrgName.hashCode());
        final Object $balanceIds = this.getBalanceIds();
        result = result * PRIME + ($balanceIds == null ? 43 : $balanceIds.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $groupInfo = this.getGroupInfo();
        result = result * PRIME + ($groupInfo == null ? 43 : $groupInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The JSONArray values are printed through their own toString, so long arrays make the
        // text long.
        return "PosElectronicBalanceGroupParam(balanceOrgName=" + this.getBalanceOrgName() + ", balanceIds=" + this.getBalanceIds() + ", " +
                "storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", groupInfo=" + this.getGroupInfo() + ")";
    }
}
