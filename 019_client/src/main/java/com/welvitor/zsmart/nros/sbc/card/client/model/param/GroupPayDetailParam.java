/*
 * A payment-detail holder tied to a record by recordId, with Lombok accessors; equals and hashCode
 * ignore BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class GroupPayDetailParam extends BaseModel {
    private Long recordId;
    private String paidCode;
    private String paidWay;
    private Long paymentChannelId;
    private String paymentChannelName;
    private BigDecimal payAmount;// 总收款金额
    private BigDecimal requireAmount;// 应收金额
    /**
     * Nothing here computes this from the two amounts above, so callers must keep all three
     * consistent.
     */
    private BigDecimal differAmount;// 溢收金额

    private Long orgId;
}
