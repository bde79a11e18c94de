/*
 * Payment data that bundles the item list, card number-segment and card detail lists and trade
 * records with order and store identifiers. Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description:支付DTO
 */
@Data
public class PayDTO extends BaseModel {

    @ApiModelProperty(value="商品信息列表")
    private List<ItemDTO> itemDTOS;

    @ApiModelProperty(value = "号段信息")
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    @ApiModelProperty(value = "卡明细信息")
    private List<OperatedCardDTO> operatedCardDTOS;

    @ApiModelProperty(value = "交易记录列表")
    private List<TradeRecordDTO> tradeRecordDTOS;

    @ApiModelProperty(value="订单编号")
    private String orderNumber;
    @ApiModelProperty(value="门店编码")
    private String storeCode;
    @ApiModelProperty(value="门店id")
    private Long storeId;
    @ApiModelProperty(value="门店名称")
    private String storeName;
    /**
     * Held as a String even though its documented codes 1 to 4 are numeric, so a card sale is the
     * text "2", unlike the Integer tradeType below.
     */
    @ApiModelProperty(value="业务类型【1-押金，2-售卡，3-换卡，4-支付方式调整】")
    private String buzType;
    @ApiModelProperty(value="交易类型")
    private Integer tradeType;
    @ApiModelProperty(value="卡管标志")
    private String cardFlag;

}
