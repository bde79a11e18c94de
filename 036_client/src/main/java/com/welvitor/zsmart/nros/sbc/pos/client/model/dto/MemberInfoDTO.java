/*
 * Bundles one member's data for the POS client: base member details, held coupons and member
 * cards, each exposed through Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberDetailInfoDTO;

import java.util.List;

import lombok.Data;

@Data
public class MemberInfoDTO {
    // 会员基础信息
    private MemberDetailInfoDTO memberDetailInfoDTO;

    // 会员卡券
    private List<CardCouponInfo> listCouponDTO;

    // 会员卡信息
    private List<CardDTO> listCardDTO;
}
