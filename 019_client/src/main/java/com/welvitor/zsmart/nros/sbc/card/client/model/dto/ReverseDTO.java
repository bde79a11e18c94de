/*
 * Holds a refund reversal request for an order at a store, with its trade records, refund amount,
 * business type and reason. Lombok @Data generates the accessors; equals and hashCode compare only
 * the fields declared here and skip those inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 退款撤单dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseDTO extends BaseModel {
    @ApiModelProperty(value = "订单号")
    private String orderNumber;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "交易记录列表")
    private List<TradeRecordDTO> tradeRecordDTOList;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal amount;
    /**
     * Kept as text, so the documented codes must be matched as strings, e.g. "2" for a card sale.
     */
    @ApiModelProperty(value = "业务类型【1-押金，2-售卡，3-换卡，4-支付方式调整】")
    private String buzType;
    @ApiModelProperty(value = "交易类型--")
    private Integer tradeType;
    @ApiModelProperty(value = "退款原因")
    private String refundReason;
}
