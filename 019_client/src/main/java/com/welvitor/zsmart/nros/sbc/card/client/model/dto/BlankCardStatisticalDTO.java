/*
 * Carries blank-card stock totals; the constructor starts the card count at 0, while the total
 * amount stays null until set.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class BlankCardStatisticalDTO {
    @ApiModelProperty(value = "总金额")
    private BigDecimal totalAccount;
    @ApiModelProperty(value = "卡库存总数量")
    private Long storeCardCount;

    public BlankCardStatisticalDTO(){
        this.storeCardCount = BigDecimal.ZERO.longValue();
    }
}
