/*
 * Carries a single member-card transaction: the card, the amount, the balance, the store, a
 * consume-type code and a handling code, and a transaction serial plus a refund serial. Lombok
 * @Data generates the accessors, and the class declares Serializable itself.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员卡消费DTO
 */
@Data
public class MemberConsumeDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "会员卡号")
    private String cardNo;
    @ApiModelProperty(value = "消费金额")
    private BigDecimal consumeAmount;
    @ApiModelProperty(value = "卡余额")
    private BigDecimal balance;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    /**
     * This is a string code: "10" for a card purchase and "30" for shopping, per its description.
     */
    @ApiModelProperty(value = "10购卡30购物")
    private String consumeType;
    /**
     * This is also a string code: 1 consume, 2 refund, 3 cancel.
     */
    @ApiModelProperty(value = "处理类别（1消费2退款3撤销)")
    private String handleType;
    @ApiModelProperty(value = "交易流水号")
    private String payUserSerial;
    @ApiModelProperty(value = "退款流水号")
    private String relatedPayUserSerial;



}
