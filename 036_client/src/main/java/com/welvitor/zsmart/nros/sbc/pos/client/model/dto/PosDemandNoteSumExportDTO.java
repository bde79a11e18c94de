/*
 * Maps a row of summed amounts onto a spreadsheet row for export, placing columns by index rather
 * than by field order.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosDemandNoteSumExportDTO extends BaseRowModel implements Serializable {
    /**
     * Index 4 puts this column last, after payment method, received amount and fee at 1 to 3; no
     * field takes index 0.
     */
    @ExcelProperty(value = "净记金额", index = 4)
    private BigDecimal netAmount; // 净记金额

    @ExcelProperty(value = "实收金额", index = 2)
    private BigDecimal auditAmount; // 实收金额

    @ExcelProperty(value = "手续费", index = 3)
    private BigDecimal serviceCharge; // 手续费

    @ExcelProperty(value = "支付方式", index = 1)
    private String paymentName; // 支付方式

}
