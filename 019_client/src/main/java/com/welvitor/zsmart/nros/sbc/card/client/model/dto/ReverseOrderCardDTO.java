/*
 * Holds the return of a card sale order: the original order, the seller, the refund amount and
 * time, the store, trade records, items, card number, card fee and card periods. Lombok generates
 * the accessors; equals and hashCode ignore the fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description 退货撤单dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseOrderCardDTO extends BaseModel {
    @ApiModelProperty(value = "原订单编号")
    private String orderNumber;
    @ApiModelProperty(value = "记录编号")
    private String operateNo;
    /**
     * Separate from reverseOrderNo below; each has its own accessors, and neither is set from the
     * other here.
     */
    @ApiModelProperty(value = "退售逆向记录编号")
    private String reverseOrderNumber;
    @ApiModelProperty(value = "售卡人id")
    private Long sellerId;
    @ApiModelProperty(value = "售卡人")
    private String seller;
    @ApiModelProperty(value = "退款金额")
    private BigDecimal amount;
    @ApiModelProperty(value = "退款时间")
    private Date refundTime;
    @ApiModelProperty(value = "门店id")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "交易记录列表")
    private List<TradeRecordDTO> tradeRecordDTOList;
    /**
     * Has no ApiModelProperty, so it gets no description in the Swagger docs.
     */
    private List<ItemDTO> itemDTOS;
    @ApiModelProperty(value = "卡号")
    private String cardNo;
    private String reverseOrderNo;

    /**
     * Text flag where "0" means the card fee is paid and "1" means it is waived.
     */
    @ApiModelProperty(value = "是否免卡费(0-交，1-不交")
    private String ifFreeCardFee;
    @ApiModelProperty(value = "卡费--工本费")
    private BigDecimal cardFee;
    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;
    @ApiModelProperty(value = "业务交易类型")
    private Integer tradeType;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

}
