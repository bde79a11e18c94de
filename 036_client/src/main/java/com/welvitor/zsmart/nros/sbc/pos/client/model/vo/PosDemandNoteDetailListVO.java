/*
 * Carries one group of demand-note detail rows with its bill and batch numbers, a search time and
 * three totals.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosDemandNoteDetailListVO {
    private String billNo;
    private String batchNo;
    /**
     * Spring form binding and Jackson JSON both use this same pattern, so a time sent in is read
     * back in the same text form.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date searchInputTime;
    private BigDecimal actualAmountSum;
    private BigDecimal confirmAmountSum;
    private BigDecimal differenceAmountSum;

    private List<PosDemandNoteDetailVO> detailList;
}
