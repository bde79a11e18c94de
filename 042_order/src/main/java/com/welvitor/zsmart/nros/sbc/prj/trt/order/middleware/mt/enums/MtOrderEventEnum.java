/*
 * Defines delivery order events, each pairing the numeric event code that matchEvent produces with
 * a Chinese description, and maps a code back to its constant; two events share the description
 * 已取货 but keep distinct codes.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.enums;

public enum MtOrderEventEnum {

    DISPATCH_TO_ACCEPTED_ORDER(120, "已接单"),
    DISPATCH_TO_TAKE_GOODS(121, "已取货"),
    ACCEPTED_ORDER_TO_TAKE_GOODS(130, "已取货"),
    TAKE_GOODS_TO_REACHED(150, "已送达"),
    DISPATCH_TO_CANNEL(199, "已取消"),
    COURIER_CHANGE(180, "骑手信息变更");

    private int code;

    private String description;

    MtOrderEventEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans every constant without breaking early and returns the matching constant; when nothing
     * matches it returns null, e.g. for 0, the code matchEvent gives when no transition applies.
     */
    public static MtOrderEventEnum findByCode(int code) {
        MtOrderEventEnum tradeEventEnum = null;
        MtOrderEventEnum[] orderEventEnums = MtOrderEventEnum.values();
        for (MtOrderEventEnum orderEventEnum : orderEventEnums) {
            if (orderEventEnum.getCode() == code) {
                tradeEventEnum = orderEventEnum;
            }
        }
        return tradeEventEnum;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
