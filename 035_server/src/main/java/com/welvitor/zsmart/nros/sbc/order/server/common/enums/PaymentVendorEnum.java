package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Payment vendor of a payment record: state is the value stored on the order, code the channel
 * code written to the payment reconciliation file.
 */
public enum PaymentVendorEnum {
    CASH("现金", "1", "CASH"),
    WECHAT("微信", "2", "WXPAY"),
    ALIPAY("支付宝", "3", "ALIPAY"),
    UNIONPAY("银联", "4", "UNIONPAY"),
    MEMBER_CARD("会员卡", "5", "CARD");

    private String name;
    private String state;
    private String code;

    PaymentVendorEnum(String name, String state, String code) {
        this.name = name;
        this.state = state;
        this.code = code;
    }

    /**
     * Searches state only, so a code such as WXPAY returns null here; code is never searched.
     */
    public static PaymentVendorEnum getEnumByState(String state) {
        for (PaymentVendorEnum c : PaymentVendorEnum.values()) {
            if (c.getState().equals(state)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Goes through getEnumByState, so a null or unknown state gives null rather than throwing.
     */
    public static String getName(String state) {
        PaymentVendorEnum c = getEnumByState(state);
        return c == null ? null : c.name;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getCode() {
        return code;
    }
}
