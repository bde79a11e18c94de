/*
 * Lists deposit states as a one-digit code and a label, running from registration through audit
 * and receipt to full or partial refund. There is no lookup method.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * 押金状态
 **/
public enum DepositStateEnum {

    REGISTER("0", "登记"),
    AUDITED("1", "审核"),
    WITH_RECEIPT("2", "添加票据完成"),
    RETREAT_ABLE("3", "可退"),
    RETREATED("4", "已退"),
    RETREATED_PART("5", "部分退");

    private String value;

    private String name;

    /**
     * Takes the code before the name, the opposite of the label-first order in key/value enums
     * such as CardSourceTypeEnum.
     */
    private  DepositStateEnum(String value,String name){
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
