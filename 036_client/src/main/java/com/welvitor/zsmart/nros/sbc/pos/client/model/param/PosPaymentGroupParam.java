/*
 * Carries a payment group to be saved for one store: its name, accept type, user type, store
 * identifiers and a list of detail lines, each a PosPaymentGroupDetailParam. Validation covers the
 * group fields and, through @Valid, the constraints of each detail in the list, so one invalid
 * line fails the whole group. equals and hashCode compare the detail list element by element in
 * order, so the same lines in another order make a different group. The list is stored and handed
 * back as the caller's own reference, not a copy.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description 付款组别配置表
 */
public class PosPaymentGroupParam extends BaseModel implements Serializable {

    @ApiModelProperty("支付组名称")
    @NotBlank(message = "支付组名称不能为空")
    private String groupName;

    /**
     * acceptType is a free string; only blankness is checked, not membership in any set of values.
     */
    @ApiModelProperty("支付组名称")
    @NotBlank(message = "支付组名称不能为空")
    private String acceptType;

    @ApiModelProperty("支付组名称")
    @NotNull(message = "支付组名称不能为空")
    private Integer userType;

    /**
     * storeId must be set, while storeCode below has no constraint and may stay null.
     */
    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty("门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    private String storeCode;

    @NotEmpty(message = "支付组明细表不能为空")
    @Valid
    private List<PosPaymentGroupDetailParam> listPosPaymentGroupDetail;

    private static final long serialVersionUID = 1L;

    public String getGroupName() {
        return groupName;
    }

    public String getAcceptType() {
        return acceptType;
    }

    public Integer getUserType() {
        return userType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns the stored list itself, so adding or removing details through it changes this group,
     * including its equality and hash code.
     */
    public List<PosPaymentGroupDetailParam> getListPosPaymentGroupDetail() {
        return listPosPaymentGroupDetail;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setAcceptType(final String acceptType) {
        this.acceptType = acceptType;
    }

    public void setUserType(final Integer userType) {
        this.userType = userType;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Keeps the given list reference as it is, so later changes made by the caller show up in this
     * object.
     */
    public void setListPosPaymentGroupDetail(final List<PosPaymentGroupDetailParam> listPosPaymentGroupDetail) {
        this.listPosPaymentGroupDetail = listPosPaymentGroupDetail;
    }

    /**
     * Compares the seven fields in order and stops at the first mismatch; fields inherited from
     * BaseModel are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosPaymentGroupParam)) {
            return false;
        }
        PosPaymentGroupParam other = (PosPaymentGroupParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$groupName = getGroupName();
        Object other$groupName = other.getGroupName();
        if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) {
            return false;
        }
        Object this$acceptType = getAcceptType();
        Object other$acceptType = other.getAcceptType();
        if (this$acceptType == null ? other$acceptType != null : !this$acceptType.equals(other$acceptType)) {
            return false;
        }
        Object this$userType = getUserType();
        Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) {
            return false;
        }
        Object this$storeId = getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        Object this$storeName = getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
            return false;
        }
        Object this$storeCode = getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) {
            return false;
        }
        Object this$listPosPaymentGroupDetail = getListPosPaymentGroupDetail();
        Object other$listPosPaymentGroupDetail = other.getListPosPaymentGroupDetail();
        // List.equals compares the details pairwise with their own equals, so lists of different
        // length or in a different order are unequal even when they hold the same lines.
        if (this$listPosPaymentGroupDetail == null ? other$listPosPaymentGroupDetail != null : !this$listPosPaymentGroupDetail.equals(other$listPosPaymentGroupDetail)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosPaymentGroupParam;
    }


    /**
     * Uses the same seven fields as equals with prime 59, and 43 for a null. The list term comes
     * from List.hashCode, which folds each detail's hashCode in order, so this value is
     * order-sensitive in the same way equals is.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $groupName = getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final Object $acceptType = getAcceptType();
        result = result * PRIME + ($acceptType == null ? 43 : $acceptType.hashCode());
        final Object $userType = getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $storeId = getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $storeCode = getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $listPosPaymentGroupDetail = getListPosPaymentGroupDetail();
        result = result * PRIME + ($listPosPaymentGroupDetail == null ? 43 : $listPosPaymentGroupDetail.hashCode());
        return result;
    }

    /**
     * The detail list prints through List.toString, which calls each detail's toString, so a group
     * with many lines yields a long string.
     */
    @Override
    public String toString() {
        return "PosPaymentGroupParam(groupName=" + getGroupName() + ", acceptType=" + getAcceptType() + ", userType=" + getUserType() + ", storeId=" + getStoreId() + ", storeName=" + getStoreName() + ", storeCode=" + getStoreCode() + ", listPosPaymentGroupDetail=" + getListPosPaymentGroupDetail() + ")";
    }
}
