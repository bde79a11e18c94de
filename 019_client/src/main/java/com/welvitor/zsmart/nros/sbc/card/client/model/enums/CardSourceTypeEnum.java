/*
 * Pairs a display name (key) with a code (value) for the two card sources, and resolves a code
 * back to its name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum  CardSourceTypeEnum implements BaseEnum {

    CARD("卡管", "0"),
    MEMBER("会员","1");

    private String key;
    private String value;

    /**
     * Returns the name for a matching code; for example, 1 gives 会员. Any other input, including
     * null, gives null.
     */
    public static String getNameByValue(String value) {
        for ( CardSourceTypeEnum c : CardSourceTypeEnum.values()) {
            if(c.getValue().equals(value)){
                return c.key;
            }
        }
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    private CardSourceTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
