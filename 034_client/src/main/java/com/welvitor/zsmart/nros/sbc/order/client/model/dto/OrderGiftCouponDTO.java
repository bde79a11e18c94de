/*
 * Carries one coupon given out with an order, between client and service: the coupon, the activity
 * that issued it, the owning account, the validity window and the per-item apportionment entries.
 * Lombok generates all accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class OrderGiftCouponDTO extends BaseModel {
    private Long recordId;
    private String orderNo;              //订单编号
    private String couponNo;             //优惠券编号
    private String couponName;           //优惠券名称
    private String couponType;           //优惠券类型
    private String couponTypeName;       //优惠券类型名称
    private Long couponTemplateId;          //优惠券模板ID
    private Integer num;                 //数量
    private BigDecimal amount;           //金额
    private String activeType;           //活动类型
    private String activeName;           //活动名称
    private String activeNo;             //活动编号
    private String account;              //归属账号
    private String accountType;          //归属账号类型
    private String accountTypeName;      //归属账号类型名称
    /**
     * Validity bounds are plain Dates, and nothing here checks that start comes before end.
     */
    private Date validDateStart;         //有效期开始时间
    private Date validDateEnd;           //有效期结束时间
    private String buyerId;              //购买用户ID
    /**
     * Nested apportionment entries. This stays null until a caller sets it, because no default
     * list is created.
     */
    private List<OrderGiftCouponApportionDetailDTO> apportionDetails;

}
