/*
 * Groups a paged list of card details with a card summary list, the total face value and the card
 * count, for one stock query result; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class PersonalStockDTO {
    @ApiModelProperty("明细数据")
    private PageInfo<CardDTO> cardDTOPageInfo;

    @ApiModelProperty("卡汇总数据")
    private List<CardDTO> cardDTOS;

    /**
     * 总面值
     */
    @ApiModelProperty(value = "总面值")
    private BigDecimal totalAmount;

    /**
     * 卡总数量
     */
    @ApiModelProperty(value = "卡总数量")
    private Integer cardSums;
}
