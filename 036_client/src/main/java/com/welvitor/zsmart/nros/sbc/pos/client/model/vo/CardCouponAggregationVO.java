/*
 * Lombok data holder that collects card base data, member details, an account number, promotion
 * cards and coupons, member points information, a coupon query and supported payment method
 * numbers in one object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.member.client.model.dto.MemberDetailInfoDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PromotionCardDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PromotionCouponDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.tmp.PromotionCouponQuery;

import java.util.List;

import lombok.Data;

@Data
public class CardCouponAggregationVO {

    private CardDTO baseInfo;

    private MemberDetailInfoDTO memberDetailInfoDTO;

    private String accountNo;

    private List<PromotionCardDTO> cardInfos;

    private List<PromotionCouponDTO> couponInfos;

    /**
     * Fully qualified because the member module's PointsCouponVO shares its simple name with the
     * PointsCouponVO in this package, so importing both would clash.
     */
    private com.welvitor.zsmart.nros.sbc.member.client.model.vo.PointsCouponVO memberPointInfo;

    private PromotionCouponQuery promotionCouponQuery;
    /**
     * 支持支付方式
     */
    private List<String> paymentNos;
}
