/*
 * Holds one reverse-order import row as six plain string fields, with Lombok generating accessors,
 * equality, a builder, and no-arg and all-args constructors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ReverseOrderImportParam {

    private String refundOrderNo;

    private String orderNo;

    private String orderIdOut;

    private String event;

    private String tradeType;

    private String errorReason;
}
