/*
 * Carries the details of redeeming one coupon instance: the instance code, the store, the order
 * code and the channel it is used through. All four are optional Strings with getters and setters
 * and no other logic. Value equality, hashing and toString cover exactly these four fields, and
 * the class is Serializable under a fixed version id.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations only describe the model for API documentation; required = true is not
 * enforced anywhere in this class, so an instance can hold null in any field.
 */
@ApiModel(value = "优惠券实例核销参数对象")
public class CouponConsumeParam extends BaseModel implements Serializable {
    /**
     * 优惠券实例码
     */
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;

    /**
     * 核销门店
     */
    @ApiModelProperty(value = "核销门店", required = true)
    private String useStoreCode;

    /**
     * 使用订单编码
     */
    @ApiModelProperty(value = "核销订单编码", required = true)
    private String orderCode;

    /**
     * 核销渠道
     */
    @ApiModelProperty("核销渠道")
    private String consumeChannel;

    /**
     * A fixed version id keeps serialized forms readable while fields change compatibly. Changing
     * it makes streams written under 1L fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public String getInstanceCode() {
        return instanceCode;
    }

    public String getUseStoreCode() {
        return useStoreCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getConsumeChannel() {
        return consumeChannel;
    }

    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    public void setUseStoreCode(String useStoreCode) {
        this.useStoreCode = useStoreCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setConsumeChannel(String consumeChannel) {
        this.consumeChannel = consumeChannel;
    }

    /**
     * Compares only the four fields declared here, each through its getter, with null equal to
     * null. The canEqual call on the other object keeps the result symmetric when a subclass
     * narrows equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CouponConsumeParam)) {
            return false;
        }
        CouponConsumeParam other = (CouponConsumeParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$instanceCode = this.getInstanceCode();
        Object other$instanceCode = other.getInstanceCode();
        if (this$instanceCode == null ? other$instanceCode != null : !this$instanceCode.equals(other$instanceCode)) {
            return false;
        }
        Object this$useStoreCode = this.getUseStoreCode();
        Object other$useStoreCode = other.getUseStoreCode();
        if (this$useStoreCode == null ? other$useStoreCode != null : !this$useStoreCode.equals(other$useStoreCode)) {
            return false;
        }
        Object this$orderCode = this.getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        Object this$consumeChannel = this.getConsumeChannel();
        Object other$consumeChannel = other.getConsumeChannel();
        if (this$consumeChannel == null ? other$consumeChannel != null : !this$consumeChannel.equals(other$consumeChannel)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CouponConsumeParam;
    }

    @Override
    public int hashCode() {
        // Each field in turn multiplies the running value by 59 and adds its hash, or 43 when
        // null. With all four fields null the steps run 1 → 102 → 6061 → 357642 → 21100921.
        int PRIME = 59;
        int result = 1;
        Object $instanceCode = this.getInstanceCode();
        result = result * 59 + ($instanceCode == null ? 43 : $instanceCode.hashCode());
        Object $useStoreCode = this.getUseStoreCode();
        result = result * 59 + ($useStoreCode == null ? 43 : $useStoreCode.hashCode());
        Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $consumeChannel = this.getConsumeChannel();
        result = result * 59 + ($consumeChannel == null ? 43 : $consumeChannel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "CouponConsumeParam(instanceCode=" + this.getInstanceCode() + ", useStoreCode=" + this.getUseStoreCode() + ", orderCode=" + this.getOrderCode() + ", consumeChannel=" + this.getConsumeChannel() + ")";
    }
}
