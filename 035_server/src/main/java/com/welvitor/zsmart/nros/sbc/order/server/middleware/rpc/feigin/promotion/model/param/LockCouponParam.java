/*
 * Carries a request to lock or unlock coupon instances, naming either one instanceCode or a list
 * in instanceCodes, with the isLock flag choosing the direction. Lombok generates a builder, a
 * no-argument constructor and an all-arguments constructor. The hand-written accessors, equals,
 * hashCode and toString cover the same three fields in declaration order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 *
 * 描述:锁定或者解锁优惠卷实例参数对象; <br><br>
 *
 */
@ApiModel(value = "锁定或者解锁优惠券实例参数对象")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LockCouponParam extends BaseModel implements Serializable {

    /**
     * 优惠券实例码
     */
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;

    /**
     * 是否锁定
     */
    @ApiModelProperty(value = "是否锁定", example = "0:解除锁定 1:锁定", required = true)
    private int isLock;

    /**
     * Sits next to the single instanceCode; nothing here makes the two exclusive, so both may be
     * set and equals compares both.
     */
    @ApiModelProperty(value = "优惠券实例编码list")
    private List<String> instanceCodes;

    /**
     * Fixed at 1L; changing it breaks deserialization of data written under the old value.
     */
    private static final long serialVersionUID = 1L;

    public String getInstanceCode() {
        return instanceCode;
    }

    public int getIsLock() {
        return isLock;
    }

    public List<String> getInstanceCodes() {
        return instanceCodes;
    }

    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setInstanceCodes(List<String> instanceCodes) {
        this.instanceCodes = instanceCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LockCouponParam)) {
            return false;
        }
        LockCouponParam other = (LockCouponParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$instanceCode = this.getInstanceCode();
        Object other$instanceCode = other.getInstanceCode();
        if (this$instanceCode == null ? other$instanceCode != null : !this$instanceCode.equals(other$instanceCode)) {
            return false;
        }
        // isLock is a primitive int, so it has no null case and is compared directly. An instance
        // built without setting it holds 0.
        if (this.getIsLock() != other.getIsLock()) {
            return false;
        }
        Object this$instanceCodes = this.getInstanceCodes();
        Object other$instanceCodes = other.getInstanceCodes();
        if (this$instanceCodes == null ? other$instanceCodes != null : !this$instanceCodes.equals(other$instanceCodes)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LockCouponParam;
    }

    @Override
    public int hashCode() {
        // Null references add 43 and isLock adds its raw value, each after multiplying by 59.
        // All-null codes with isLock 0 give 1 → 102 → 6018 → 355105; isLock 1 would give 6019 at
        // the middle step.
        int PRIME = 59;
        int result = 1;
        Object $instanceCode = this.getInstanceCode();
        result = result * 59 + ($instanceCode == null ? 43 : $instanceCode.hashCode());
        result = result * 59 + this.getIsLock();
        Object $instanceCodes = this.getInstanceCodes();
        result = result * 59 + ($instanceCodes == null ? 43 : $instanceCodes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LockCouponParam(instanceCode=" + this.getInstanceCode() + ", isLock=" + this.getIsLock() + ", instanceCodes=" + this.getInstanceCodes() + ")";
    }
}
