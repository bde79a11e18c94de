/*
 * Distinguishes a card validity-date change from a coupon one. Here key holds the code and value
 * the display label, the reverse of CardSourceTypeEnum, and there is no lookup method.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ChangeBusinessTypeEnum implements BaseEnum {

    CARD("CARD", "卡有效期变更"),
    COUPON("COUPON", "券有效期变更");

    private String key;
    private String value;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    private ChangeBusinessTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
