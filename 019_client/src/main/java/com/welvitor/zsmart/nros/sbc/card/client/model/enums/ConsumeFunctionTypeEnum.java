/*
 * Maps consumption function codes to display labels, with key holding the label and value the
 * numeric code. getOperateNameByValue resolves a code by scanning in declaration order and
 * returning the first constant whose value matches. Because some codes repeat, the constants
 * declared earlier take precedence.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * 消费功能
 */
public enum ConsumeFunctionTypeEnum implements BaseEnum {
    /**
     * SELL shares code 30 with SALES_CARD_TRANSACTION, and SELL_BACK shares 80 with
     * OFFLINE_REFUNDS_SALE_RETURN_TRANSACTION. Because SELL and SELL_BACK are declared first,
     * lookups of 30 and 80 return 发售 and 退售, never the transaction labels.
     */
    SELL("发售","30"),
    SELL_BACK("退售","80"),
    EXCHANGE_WAY("支付方式调整","190"),
    DEPOSIT_PAY("押金支付","200"),
    TMP_PAY("暂存款支付","210"),
    SLIP_TMP_PAY("拆单支付","220"),
    TMP_RETURN("暂存款退款","230"),
    NO_ORIGINAL_RETURN("非原路退款","240"),
    DEPOSIT_RETURN("退返押金","260"),

    POS_TRANSACTION("POS直付交易","10"),//POS直付交易
	OFFLINE_CATERING_TRANSACTION("线下餐饮订单","20"),//线下餐饮订单
    SALES_CARD_TRANSACTION("售卡交易","30"),//售卡交易
    SALES_CARD_RETURN_TRANSACTION("售卡退货交易","31"),//售卡退货交易
    CHANGE_CARD_TRANSACTION("换卡交易","32"),//换卡交易
    AUTHORITY_CARD_RETURN_TRANSACTION("权限退卡交易","33"),//权限退卡交易
    SERVICE_TRANSACTION("无物流服务交易","50"),//无物流服务交易
    BUY_POINTS_TRANSACTION("积分充值交易","60"),//积分充值交易
    ELECTRONIC_COUPONS_TRANSACTION("电子券充值交易","70"),//电子券充值交易
    OFFLINE_REFUNDS_SALE_RETURN_TRANSACTION("线下退货退款交易","80"),//线下退货退款交易
    OFFLINE_EXCHANGE_TRANSACTION("线下换货交易","90"),//线下换货交易
    PRESELL_TRANSACTION("预售交易","100"),//预售交易
    RESERVE_TRANSACTION("预定交易","110"),//预定交易
    RESERVE_REFUND_SALE_RETURN_TRANSACTION("预定退货退款交易","120"),//预定退货退款交易
    PRESELL_REFUND_SALE_RETURN_TRANSACTION("预售退货退款交易","121"),//预售退货退款交易

    ONLINE_TRANSACTION("线上直付交易","130"),//线上直付交易
    ONLINE_REFUND_SALE_RETURN_TRANSACTION("线上退货退款交易","140"),//线上退货退款交易
    ONLINE_REFUND_TRANSACTION("线上仅退款交易","150"),//线上仅退款交易
    ONLINE_CATERING_SYNC_TRANSACTION("线上餐饮同步交易","160"),//线上餐饮同步交易
	
	ECSHOP_CONSUME("微商城支付","1"),
	ECSHOP_RETREAT("微商城退款","180"),
	
	RETURN_CARD("退卡","270");

    private String key;
    private String value;

    public static String getOperateNameByValue(String value) {
        for (ConsumeFunctionTypeEnum p : ConsumeFunctionTypeEnum.values()) {
            if (p.getValue().equals(value)) {
                return p.getKey();
            }
        }
        // An unknown code is returned unchanged, so the caller gets the code itself instead of a
        // label. A null code comes back as null.
        return value;
    }
    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }


    private ConsumeFunctionTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
