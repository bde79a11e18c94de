/*
 * Lists the kinds of coupon record. Each constant pairs a numeric code with a Chinese description.
 * Codes beginning with 1, 2 or 3 mark ways a coupon was issued, and codes beginning with 4 mark
 * ways one was spent. isFromRecord tests for that split, and code2Enum maps a stored code back to
 * its constant.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.enums;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok builds the (code, description) constructor that each constant below calls.
 */
@AllArgsConstructor
public enum CouponRecordTypeEnum {
    /**
     * pos消费返券
     */
    FROM_POS(11, "pos消费返券"),
    /**
     * 微商城消费返券
     */
    FROM_MICRO_SHOP(12, "微商城消费返券"),
    /**
     * 卡充值消费返券
     */
    FROM_CARD(13, "卡充值消费返券"),
    /**
     * 过卡赠礼返券
     */
    FROM_GIFT(14, "过卡赠礼返券"),
    /**
     * 微商城领取券
     */
    FROM_MICRO_SHOP_GET(15, "微商城领取券"),
    /**
     * 历史积分购买
     */
    FROM_HISTORY_POINT(21, "历史积分购买"),
    /**
     * 普通积分购买
     */
    FROM_NORMAL_POINT(22, "普通积分购买"),
    /**
     * 券调整发放
     */
    FROM_ADJUST(31, "券调整发放"),
    /**
     * 券批量调整发放
     */
    FROM_BATCH_ADJUST(32, "券批量调整发放"),
    /**
     * POS消费
     */
    TO_POS(41, "POS消费"),
    /**
     * 微商城消费
     */
    TO_MICRO_SHOP(42, "微商城消费");


    @Getter
    @Setter
    private Integer code;
    private String description;

    /**
     * Scans values() in declaration order, so an unknown code such as 99, or a null code, returns
     * null instead of throwing.
     */
    public static CouponRecordTypeEnum code2Enum(Integer code) {
        for (CouponRecordTypeEnum couponRecordTypeEnum : CouponRecordTypeEnum.values()) {
            if (Objects.equals(couponRecordTypeEnum.code, code)) {
                return couponRecordTypeEnum;
            }
        }
        return null;
    }

    /**
     * 4 开头的编码为消费记录，其余为发放记录
     */
    public boolean isFromRecord(){
        // Checks the code's decimal text: 41 becomes "41" and gives false, while 31 gives true.
        return !code.toString().startsWith("4");
    }

}
