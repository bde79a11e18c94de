/*
 * Holds one online payment's amount plus the code, name, channel id and channel name of how it was
 * paid; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class OnlinePayInfo extends BaseModel {
    /**
     * BigDecimal keeps the amount exact.
     */
    @ApiModelProperty(value = "金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "支付方式编码")
    private String paymentCode;

    @ApiModelProperty(value = "支付方式")
    private String paymentName;

    @ApiModelProperty(value = "支付渠道id")
    private Long paymentChannelId;

    @ApiModelProperty(value = "支付渠道名称")
    private String paymentChannelName;
}
