/*
 * Adds a Long transactionNum and a BigDecimal rateError to the inherited cashier error record
 * fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCashierErrorRecordDTO;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PosCashierErrorRecordVO extends PosCashierErrorRecordDTO {

    private Long transactionNum;

    private BigDecimal rateError;
}
