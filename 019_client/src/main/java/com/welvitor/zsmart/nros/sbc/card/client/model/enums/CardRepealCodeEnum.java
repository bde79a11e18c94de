/*
 * Ties each of four payment kinds to a payment code, a display name and a short code, with a
 * lookup from payment code to short code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum  CardRepealCodeEnum {
    SRORE_CARD("1101","储值卡", "storeCard"),
    TEMP_DEP("1804","暂存款", "tempDep"),
    CHEQUE("1601", "支票", "cheque"),
    CABLE("1602", "电汇","cable");
    private String paymentCode;
    private String paymentName;
    private String code;
    private CardRepealCodeEnum(String paymentCode,String paymentName, String code){
        this.paymentCode = paymentCode;
        this.paymentName = paymentName;
        this.code = code;
    }

    public String getPaymentCode() {
        return paymentCode;
    }


    public String getPaymentName() {
        return paymentName;
    }

    public String getCode() {
        return code;
    }

    public static String getCodeByPaymentCode(String paymentCode){
        String code = null;
        // Scans every constant without stopping. The payment codes are distinct, so at most one
        // constant matches; for example, 1804 gives tempDep. An unknown or null code leaves the
        // result null.
        for (CardRepealCodeEnum cardRepealCodeEnum:values()) {
            if (cardRepealCodeEnum.getPaymentCode().equals(paymentCode)) {
                code = cardRepealCodeEnum.getCode();
            }
        }
        return code;
    }


}
