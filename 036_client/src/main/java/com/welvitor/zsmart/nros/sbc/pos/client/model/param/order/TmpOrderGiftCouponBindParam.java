/*
 * Lombok @Data holder that pairs a register and ticket with gift coupon record IDs and an account.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.util.List;

import lombok.Data;

@Data
public class TmpOrderGiftCouponBindParam {

    private String posCode;
    private String ticketNumber;
    private List<Long> giftCouponRecordId;
    private String account;
    private String accountType;
}
