/*
 * Groups into one object what the POS needs for card handling: a card, its holder's member
 * details, coupons, a list of cards and cardholder management data.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberDetailInfoDTO;

import java.util.List;

import lombok.Data;

@Data
public class PosCardDTO {

    private CardDTO cardDTO;

    private MemberDetailInfoDTO memberDetailInfoDTO;

    private List<CardCouponInfo> listCouponDTO;

    private List<CardDTO> listCardDTO;

    private PosManageCardholdersDTO posManageCardholdersDTO;
}
