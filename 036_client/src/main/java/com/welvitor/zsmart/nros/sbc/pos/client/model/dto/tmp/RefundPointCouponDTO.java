/*
 * Lombok-generated accessors carry the outcome of a refund that gives back points and coupons for
 * one order and member: the amounts, the reversed payments, and nested point and coupon details.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpReverseOrderPaymentParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class RefundPointCouponDTO {

    /**
     * 返回流水
     */
    private Long recoverNo;

    /**
     * 返回额度
     */
    private BigDecimal recoverAmount;


    /**
     * Payment-side recovered amount, held in a field separate from recoverAmount.
     */
    private BigDecimal recoverPayAmount;

    /**
     * 恢复类型
     */
    private Integer recoverType;

    /**
     * 回退积分
     */
    private BigDecimal recoverPoint;

    /**
     * 券类型
     */
    private Integer recoverCouponType;

    /**
     * Display name that goes with recoverCouponType.
     */
    private String recoverCouponTypeName;

    /**
     * 回退优惠券名称
     */
    private String recoverCouponName;

    /**
     * 优惠券模板ID
     */
    private Long recoverCouponTemplateId;

    /**
     * 支付方式列表
     */
    private List<TmpReverseOrderPaymentParam> recoverPayInfo;

    /**
     * 退还金额
     */
    private BigDecimal returnAmount;

    /**
     * Amount still unpaid; like every field here, it stays null until set.
     */
    private BigDecimal unpaidAmount;


    private String orderNo;
    /**
     * Nested point refund details, whose orderNo and memberId are separate fields from the ones
     * here.
     */
    private RefundPointDTO pointInfo;

    private List<CouponDTO> couponInfos;

    private String cardNo;

    private Long memberId;
}
