/*
 * Lists the trade events an order can go through, each with a display label and an integer code,
 * and offers two static lookups from a code to either the label or the constant itself. Codes are
 * unique but neither contiguous nor in declaration order: 12 sits between 9 and 10, and the refund
 * and return events start at 50.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.enums;

public enum TradeEventsEnum {

    CREATE("创建订单", 1),
    PAY("支付订单", 2),
    STAGE_PAY("阶段性支付", 3),
    SELLER_ACCEPTED("卖家接单", 4),
    SHIP_SEND("物流发货", 5),
    BUYER_ACCEPT("买家收货", 6),
    BUYER_REJECT("买家拒收", 7),
    CONFIRM_FINISH("确认完成订单", 8),
    CANCEL("未付款取消订单", 9),
    CANCEL_PAYMENT_PAID("已付款取消订单", 12),
    AUDITING_ACCEPT("订单审核通过", 10),
    AUDITING_REJECT("订单审核拒绝", 11),
    PAY_BACK("退款", 50),
    PAY_BACK_DELIVERY_MENTION("门店自提退款", 51),
    PAY_BACK_ALL("整单退款", 52),
    PAY_BACK_STAGE("部分退款", 53),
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


    /**
     * Linear scan over values(); a null code or one that no constant uses, such as 13, returns
     * null.
     */
    public static String getName(Integer state) {
        for (TradeEventsEnum tradeEventsEnum : TradeEventsEnum.values()) {
            if (tradeEventsEnum.getState().equals(state)) {
                return tradeEventsEnum.name;
            }
        }
        return null;
    }


    /**
     * Same scan as getName but returns the constant, so callers must handle null for unused codes
     * such as 13.
     */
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
