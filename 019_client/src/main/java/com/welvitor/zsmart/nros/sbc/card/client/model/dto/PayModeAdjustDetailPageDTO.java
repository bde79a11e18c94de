/*
 * Detail view of one payment-mode adjustment: the sale record, payment rows, trade details before
 * and after adjustment, and summary statistics.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 支付交易列表
 */
@Data
public class PayModeAdjustDetailPageDTO extends BaseModel {

    @ApiModelProperty(value="售卡信息")
    private PayModeAdjustRecordDTO payModeAdjustRecordDTO;
    @ApiModelProperty(value="付款明细信息")
    private List<TradeRecordDTO> tradeRecordList;
    /**
     * Same element type as the list below, so only the field tells after-adjustment rows from
     * earlier ones.
     */
    @ApiModelProperty(value="调整后的交易明细信息")
    private List<PayModeAdjustDetailRecordDTO> payModeAdjustDetailRecordList;
    @ApiModelProperty(value="调整前的交易明细信息")
    private List<PayModeAdjustDetailRecordDTO> oldPayModeAdjustDetailRecordList;
    @ApiModelProperty(value="汇总统计信息")
    private List<PayModeStatisticsDTO> payModeStatisticsList;
}
