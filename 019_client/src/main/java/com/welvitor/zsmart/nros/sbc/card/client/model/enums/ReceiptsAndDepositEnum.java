/*
 * Lists receipt and deposit document kinds, each with an uppercase prefix, a value code and a
 * display name. The value is mostly the prefix in lower case, but PAY_MODE_ADJUST keeps "PA" and
 * NORMAL_DEP pairs "Py" with "py". No lookup is defined here.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ReceiptsAndDepositEnum {
    CHEQUE("ZP", "zp", "支票") ,
    CABLE("DH", "dh", "电汇") , 
    TEMPORARY_DEP("ZC", "zc", "暂存款"), 
    EXCEL_INPUT("EI", "ei", "资金池电汇导入") ,
    INVOICE_DEP("FY", "fy", "发押") ,
    NORMAL_DEP("Py", "py", "普押"),
    GROUP_RECEIPTS("GR", "gr", "团购缴款单"), 
    PAY_MODE_ADJUST("PA", "PA", "支付方式调整") ,
    TEMPORARY_DEP_RETURN("ZT", "zt", "暂存款退单");


    private String prefix;
    private String value;
    private String name;

    ReceiptsAndDepositEnum(String prefix, String value, String name) {
        this.prefix = prefix;
        this.value = value;
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
