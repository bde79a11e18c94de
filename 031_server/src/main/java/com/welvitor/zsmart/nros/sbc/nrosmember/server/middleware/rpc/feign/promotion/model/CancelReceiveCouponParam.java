/*
 * Request body for cancelling received coupons, carrying the list of coupon instance codes to
 * cancel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("取消领取优惠券参数对象")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class CancelReceiveCouponParam extends BaseModel implements Serializable {
    /**
     * A fixed serial version keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These are instance codes of coupons already received, as returned in receive records, not
     * batch codes.
     */
    @ApiModelProperty(value = "优惠券实例编码列表", required = true)
    private List<String> instanceCodeList;


}
