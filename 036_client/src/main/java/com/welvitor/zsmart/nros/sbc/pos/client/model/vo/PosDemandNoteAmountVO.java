/*
 * Response holder pairing four BigDecimal totals (received, receivable, confirmed and over/short
 * sums, per the Swagger labels) with the demand-note list; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosDemandNoteDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PosDemandNoteAmountVO {
    @ApiModelProperty("实收金额汇总")
    private BigDecimal actualAmountSum;
    @ApiModelProperty("应收金额汇总")
    private BigDecimal salseAmountSum;
    @ApiModelProperty("确认金额汇总")
    private BigDecimal auditAmountSum;
    @ApiModelProperty("长短款汇总")
    private BigDecimal differenceAmountSum;

    private List<PosDemandNoteDTO> demandNoteList;
}
