/*
 * Bundles summed amounts with one page of per-row sums, so a single response carries both.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosDemandNoteMergeDTO extends BaseModel implements Serializable {
    private BigDecimal netAmountTotal; // 净记金额合计

    private BigDecimal auditAmountTotal; // 实收金额合计

    private BigDecimal serviceChargeTotal; // 手续费合计

    /**
     * PageInfo from PageHelper also carries paging data such as page number and total count.
     */
    private PageInfo<PosDemandNoteSumDTO> dataList; // 列表
}
