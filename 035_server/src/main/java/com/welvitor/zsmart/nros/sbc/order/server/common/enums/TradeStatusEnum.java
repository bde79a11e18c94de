/*
 * Codes every forward and reverse order status with a display name and an integer state. The
 * forward flow runs 1, 10, 11, 20, 21, 22, 23, 30 and 40. Success is 0, and the closed outcomes
 * are negative, from -1 to -3. Audit states are 50 and 51, and reverse-order states run from 60 to
 * 92. getName maps a state to its display name, and getValueByCode maps a constant's Java name to
 * its state.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * 状态类型枚举
 *
 */
public enum TradeStatusEnum {

    /**
     * 初始订单正常流程
     */
    INITIAL("初始化", 1),
    PAYMENT_PENDING("待付款", 10),
    PAYMENT_STAGE_PAID("阶段支付", 11),
    PAYMENT_PAID("已付款", 20),
    ORDER_ASSIGNED("已寻源", 21),
    ORDER_ACCEPTED("已接单", 22),
    WAIT_PICKUP("待自提", 23),
    SHIPMENT_SENT("卖家已发货", 30),
    BUYER_ACCEPTED("买家已收货", 40),
    TRADE_SUCCESS("交易完成", 0),
    TRADE_CLOSE("交易正常关闭", -1),
    TRADE_CLOSED_TIMEOUT("交易超时关闭", -2),
    TRADE_CLOSED_EXCEPTION("交易异常关闭", -3),

    /**
     * 订单信息 异常处理部分
     * 待审核
     */
    PENDING_AUDITING("待审核", 50),
    AUDITING_REJECTED("审核拒绝", 51),

    /**
     * 退货单部分
     */
    // 待退款
    REVERSE_PAYMENT_PENDING("待退款", 60),
    // 退换货买家已发货
    BUYER_SHIPMENT_SENT("退换货买家已发货", 70),
    // 退换货卖家已收货
    SELLER_SHIPMENT_ACCEPTED("退换货卖家已收货", 80),
    // 卖家质检状态
    SELLER_QUALITY_INSPECTION("卖家质检", 81),
    // 卖家质检不通过
    QUALITY_INSPECTION_FAILS("质检不通过", 82),
    // 退款 状态
    REVERSE_PAYMENT_SUCCESS("退货/退款 成功", 90),
    REVERSE_TRADE_CLOSE("退款交易关闭", 91),
    REVERSE_TRADE_CLOSE_NOT_FINISH("退款失败交易关闭", 92),

    ;



    private String name;

    private Integer state;

    TradeStatusEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (TradeStatusEnum c : TradeStatusEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Matches the exact constant name, so "PAYMENT_PAID" gives 20. An unknown name gives -1, which
     * is also TRADE_CLOSE's state. code must not be null, because code.equals would throw a
     * NullPointerException.
     */
    public static int getValueByCode(String code) {
        for (TradeStatusEnum tradeStatusEnum : TradeStatusEnum.values()) {
            if (code.equals(tradeStatusEnum.name())) {
                return tradeStatusEnum.getState();
            }
        }
        return -1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

}
