/*
 * Identifies the payment records to remove by POS code, ticket number and sort number.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import lombok.Data;

@Data
public class TmpOrderPaymentDeleteParam {

    /**
     * Pos编码
     */
    private String posCode;

    /**
     * 小票编号
     */
    private String ticketNumber;

    /**
     * 流水号
     */
    private String sortNo;

}
