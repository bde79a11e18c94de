/*
 * Holds a member's identity, level, current points and consumption totals for an order, which is
 * keyed by terminal code and ticket number.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * No field has a validation constraint, so any of the ten fields may be null; the amounts use
 * BigDecimal to keep exact decimal values.
 */
@Data
public class TmpReverseMemberUpdateParam {

    /**
     * 订单终端号
     */
    private String posCode;
    /**
     * 小票号
     */
    private String ticketNumber;
    /**
     * 会员id
     */
    private Long memberId;
    /**
     * 会员卡号
     */
    private String memberCardNo;
    /**
     * 会员等级id
     */
    private Long levelId;
    /**
     * 会员等级名称
     */
    private String levelName;
    /**
     * 当前会员积分
     */
    private BigDecimal currentMemberPoint;
    /**
     * 当前历史积分
     */
    private BigDecimal currentMemberHistoryPoint;
    /**
     * 当前总消费额
     */
    private BigDecimal currentTotalConsumeAmount;
    /**
     * 当前有效消费额
     */
    private BigDecimal currentEffConsumeAmount;

}
