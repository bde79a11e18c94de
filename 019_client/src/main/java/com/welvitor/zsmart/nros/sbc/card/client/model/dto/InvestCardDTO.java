/*
 * Holds the recharge records of a card investment in two lists of the same record type, one for
 * physical cards and one for electronic cards; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 投资卡数据交互对象
 *
 */

@Data
public class InvestCardDTO extends BaseModel {

    @ApiModelProperty(value = "实体卡充值记录")
    private List<SaleChargeRecordDTO>  saleChargeRecordDTOS;

    @ApiModelProperty(value = "电子卡充值记录")
    private List<SaleChargeRecordDTO>  saleChargeRecordElcList;


}
