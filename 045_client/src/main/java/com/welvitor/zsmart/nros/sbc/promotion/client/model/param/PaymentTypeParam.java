/*
 * Carries one payment-method setting for a channel and store, with flags for promotion, points,
 * growth value, exception payment and effective amount. Bean Validation rejects a missing
 * channelId or paymentId, and the message carries the error code. Swagger annotations describe
 * each field and give an example value.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PaymentTypeParam extends BaseModel {

    private static final long serialVersionUID = -2175973495936071594L;

    @ApiModelProperty(value = "渠道id", example = "1")
    @NotNull(message = "NROS-SBC-PROMOTION-PAYMENTTYPE-0001")
    private Long channelId;

    @ApiModelProperty(value = "支付方式id", example = "1")
    @NotNull(message = "NROS-SBC-PROMOTION-PAYMENTTYPE-0002")
    private Long paymentId;

    /**
     * Flag fields are Byte objects, so an unset flag stays null rather than 0.
     */
    @ApiModelProperty(value = "是否参与促销", example = "1")
    private Byte isPromotion;

    @ApiModelProperty(value = "是否积分", example = "1")
    private Byte isPoint;

    @ApiModelProperty(value = "是否计算成长值", example = "1")
    private Byte isGrowth;

    @ApiModelProperty(value = "是否例外付款方式", example = "0")
    private Byte exceptionPayType;

    @ApiModelProperty(value = "有效金额", example = "1")
    private Byte isEffAmount;

    @ApiModelProperty(value = "门店id", example = "1001")
    private Long orgId;

}
