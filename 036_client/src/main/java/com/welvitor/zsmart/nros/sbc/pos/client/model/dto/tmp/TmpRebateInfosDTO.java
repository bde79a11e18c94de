/*
 * Lombok data holder for a member's rebate, made of points plus a list of coupon rules, each null
 * until set.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponRuleParam;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class TmpRebateInfosDTO {

    private Long memberId;

    /**
     * 积分
     */
    private BigDecimal point;

    /**
     * 优惠券列表
     */
    private List<CouponRuleParam> couponInfos;

}
