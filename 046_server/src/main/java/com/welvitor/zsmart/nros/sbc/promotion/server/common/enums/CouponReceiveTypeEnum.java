/*
 * Ways a coupon can be received. The only constant, SELF_HELP, has code "1". Unlike most enums
 * here, its code getter is getType, not getState.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 优惠券领取方式
 */
public enum CouponReceiveTypeEnum {
    SELF_HELP("1", "自助领取");

    private final String type;
    private final String name;

    CouponReceiveTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
