/*
 * Holds one detail row: its amounts, payment method and entry date, plus the code and name of the
 * cashier who entered it.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosDemandNoteOfflineDetailDTO extends BaseModel implements Serializable {
    private BigDecimal netAmount; // 净记金额

    private BigDecimal auditAmount; // 实收金额

    private BigDecimal serviceCharge; // 手续费

    private String paymentName; // 支付方式


    /**
     * Both annotations use a date-only pattern, so Spring form binding and Jackson JSON output
     * carry no time of day.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat( pattern = "yyyy-MM-dd")
    private Date inputTime; // 录入时间

    private String cashierUserCode; // 柜员编码

    private String cashierUserName; // 柜员名称
}
