/*
 * Plain data holder for one promotion applied to an order, with Lombok generating accessors,
 * toString and field-by-field equality.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class OrderActiveRecordBean {
    private String activeName;
    private String activeType;
    private Long orderNo;
    /**
     * Lombok equality uses BigDecimal.equals here, so amounts like 5.0 and 5.00 make two records
     * unequal.
     */
    private BigDecimal totalDiscountAmt;
    private String storeCode;

    private String channelCode;
    private Long memberId;
}
