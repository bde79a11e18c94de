/*
 * Catalogues payment methods. Each has a four-digit payment code, a display name, a camel-case
 * code and a type id that groups related methods. From a payment code, of returns the whole
 * constant and getCodeByPaymentCode returns only the camel-case code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import java.util.Arrays;
import java.util.Optional;

public enum PaymentCodeEnum {
    CASH("1101","现金","cash","11"),
    BANK_UNION_GROCERY("1201","银联一体化-百货","bankUnionGrocery","12"),
    BANK_SHOP_GROCERY("1202","银联一体化-超市","bankShopGrocery","12"),
    BANK_UNION_BANK_CARD("1205","银联一体化-银行卡","bankUnionBankCard","12"),
    BANK_UNION_WECHAT("1206","银联银行卡-微信","bankWeChat","12"),
    BANK_UNION_PAYMENT("1207","银联银行卡-支付宝","bankPayment","12"),
    BANK_CODE_PAYMENT("1208","银联银行卡-二维码","bankCodePayment","12"),
    BANK_UNION_GROCERY_OFFLINE("1209","银联一体化-百货（离线）","bankUnionGroceryOffline","12"),
    BANK_UNION_PAYMENT_CODE("1210","银联一体化-二维码","bankUnionPaymentCode","12"),
    BANK_UNION_WECHAT_OFFLINE("1211","银联银行卡-微信（离线）","bankWeChatOffline","12"),
    BANK_UNION_PAYMENT_OFFLINE("1212","银联银行卡-支付宝（离线）","bankPaymentOffline","12"),
    TEMP_DEP("1804","暂存款","tempDep","18"),
    CHEQUE("1601","支票","cheque","16"),
    CABLE("1602","电汇","cable","16"),
    CENTER_BANK("1702","中行收单行","centerBank","20"),
    ICBC_BANK("1701","工行行收单行","icbcBank","19"),
    IN_USE("1805","内部领用","inUse","18");
    private String paymentCode;
    private String paymentName;
    private String code;
    /**
     * typeId usually matches the first two digits of paymentCode ("1201" gives "12"), but not
     * always: CENTER_BANK "1702" has "20" and ICBC_BANK "1701" has "19".
     */
    private String typeId;

    private PaymentCodeEnum(String paymentCode, String paymentName,String code,String typeId) {
        this.paymentCode = paymentCode;
        this.paymentName = paymentName;
        this.code = code;
        this.typeId = typeId;
    }
    /**
     * Returns the first constant with an equal payment code, or Optional.empty() when none
     * matches; a null argument also gives empty because equals(null) is false.
     */
    public static Optional<PaymentCodeEnum> of(String paymentCode) {
        return Arrays.stream(values()).filter(code -> code.getPaymentCode().equals(paymentCode)).findFirst();
    }
    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getCode(){
        return code;
    }

    public String getTypeId(){
        return typeId;
    }

    /**
     * Scans every constant without stopping, so if two shared a payment code the later one's code
     * would win. With the listed codes, "1804" returns "tempDep", and an unknown or null code
     * returns null.
     */
    public static String getCodeByPaymentCode(String paymentCode){
        String code = null;
        for(PaymentCodeEnum paymentCodeEnum : PaymentCodeEnum.values()){
            if(paymentCodeEnum.getPaymentCode().equals(paymentCode)){
                code = paymentCodeEnum.getCode();
            }
        }
        return code;
    }
}
