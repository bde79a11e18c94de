/*
 * Records an order with its audit time, a card-fee waiver flag, and the card number ranges and
 * single cards the order operated on.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SysOrderRecordDTO extends BaseModel  implements Serializable {

    @ApiModelProperty("审核时间")
    private Date auditTime;

    /**
     * The flag is a string, and its label gives 0 as fee paid and 1 as fee waived.
     */
    @ApiModelProperty("是否免卡费(0-交，1-不交")
    private String ifFreeCardFee;

    private List<OperatedCardPeriodDTO> operatedCardPeriodDTOS;

    private List<OperatedCardDTO> operatedCardDTOS;
}
