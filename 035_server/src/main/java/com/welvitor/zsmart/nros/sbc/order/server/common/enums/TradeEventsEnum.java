/*
 * Lists the trade events that move an order between states, each with a display name and an
 * integer code. Forward events use codes 1 to 14, and refund and return events use 50 to 90.
 * Declaration order is not numeric order: AUDITING_ACCEPT (10) comes after the 5x refund events,
 * so values() does not run by code. getName and getTradeEventsEnum both scan values() and return
 * null when no code matches, including for a null state.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * 交易事件枚举类
 *
 */
public enum TradeEventsEnum {

    /**
     *正常事件
     */
    CREATE("创建订单", 1),
    PAY("支付订单", 2),
    STAGE_PAY("阶段性支付", 3),
    SELLER_ACCEPTED("卖家接单", 4),
    SHIP_SEND("物流发货", 5),
    BUYER_ACCEPT("买家收货", 6),
    BUYER_REJECT("买家拒收", 7),
    CONFIRM_FINISH("确认完成订单",8),
    CANCEL("未付款取消订单", 9),
    CANCEL_PAYMENT_PAID("已付款取消订单", 12),
    CREATE_ENTITY("创建实物订单", 13),
    CREATE_SERVICE("创建服务订单", 14),
    PAY_BACK_ALL("整单退款", 52),
    PAY_BACK_STAGE("阶段性退款", 53),
    PAY_BACK_SERVICE_ORDER("服务订单退款", 54),
    AUDITING_ACCEPT("订单审核通过", 10),
    AUDITING_REJECT("订单审核拒绝", 11),
    /**
     * PAY_BACK (50) and PAY_BACK_DELIVERY_MENTION (51) carry the same display name, so getName's
     * text cannot tell them apart. Use getTradeEventsEnum when the constant itself is needed.
     */
    PAY_BACK("退款", 50),
    PAY_BACK_DELIVERY_MENTION("退款", 51),
    BUYER_SEND("买家发货", 60),
    SELLER_ACCEPT("卖家收货", 70),
    SELLER_QUALITY_TEST_PASS("卖家质检合格", 80),
    SELLER_QUALITY_TEST_FAIL("卖家质检不合格", 90);

    private String name;
    private Integer state;

    TradeEventsEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (TradeEventsEnum tradeEventsEnum : TradeEventsEnum.values()) {
            if (tradeEventsEnum.getState().equals(state)) {
                return tradeEventsEnum.name;
            }
        }
        return null;
    }

    public static int getValueByCode(String code) {
        for (TradeStatusEnum tradeEventsEnum : TradeStatusEnum.values()) {
            if (code.equals(tradeEventsEnum.name())) {
                return tradeEventsEnum.getState();
            }
        }
        return -1;
    }

    public static TradeEventsEnum getTradeEventsEnum(Integer state) {
        for (TradeEventsEnum tradeEventsEnum : TradeEventsEnum.values()) {
            if (tradeEventsEnum.getState().equals(state)) {
                return tradeEventsEnum;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

}
