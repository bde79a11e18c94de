/*
 * Request body listing coupon instance codes whose receipt is to be cancelled; the required flag
 * is Swagger documentation only, so nothing here rejects a null or empty list.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "取消领取优惠券参数对象")
public class CancelReceiveCouponParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "优惠券实例编码列表", required = true)
    private List<String> instanceCodeList;

}
