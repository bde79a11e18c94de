/*
 * Codes trade types as Short values: 1 to 3 are the current forward types, 11 to 15 the older
 * forward types, and 51 to 54 the refund and exchange types.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Trade type of an order; picks the trade flow (TradeFactory).
 */
public enum TradeTypeEnum {
    DIRECT_TRADE("电商直营", (short) 1),
    POS("POS交易", (short) 2),
    MEITUAN_DISPATCH("美团配送", (short) 3),
    OLD_EC("电商(旧)", (short) 11),
    OLD_POS("POS(旧)", (short) 12),
    OLD_EC_PICKUP("电商自提(旧)", (short) 13),
    OLD_EC_ONLINE("电商线上(旧)", (short) 14),
    OLD_POS_PICKUP("POS自提(旧)", (short) 15),
    REFUNDONLYMONEY("仅退款", (short) 51),
    POS_REFUND("POS退款", (short) 52),
    ONLINE_REFUND("线上退款", (short) 53),
    EXCHANGE("换货", (short) 54);

    private String name;
    private Short state;

    TradeTypeEnum(String name, Short state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Compares with Short.equals, so the argument must be a Short such as (short) 52, which gives
     * POS_REFUND's name. A null or unlisted code returns null.
     */
    public static String getName(Short state) {
        for (TradeTypeEnum c : TradeTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Short getState() {
        return state;
    }
}
