/*
 * Mutable holder for a till ticket's POS code, member and card identifiers and a check string,
 * with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query.tmp;

import lombok.Data;

@Data
public class PromotionCouponQuery {
    private String posCode;
    private String ticketNumber;
    private Long memberId;
    private String memberCode;
    private Long cardId;
    private String cardNum;
    private Long memberLevelId;
    private String checkContent;
}
