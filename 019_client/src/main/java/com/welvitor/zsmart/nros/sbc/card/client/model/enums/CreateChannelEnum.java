/*
 * Lists the channels a card can be created under, pairing a display name with a single-digit code,
 * and resolves a code back to its name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum  CreateChannelEnum implements BaseEnum {
    COMMON("通用", "0"),
    NAN_GANG("南岗", "1"),
    QUN_LI("群里","2"),
    CHENG_DU("成都","3"),
    HAI_KOU("海口","4"),
	;

    private String key;
    private String value;

    /**
     * The first match wins; for example, 3 gives 成都. A code outside 0–4, or null, gives null.
     */
    public static String getNameByValue(String value) {
        for ( CreateChannelEnum c : CreateChannelEnum.values()) {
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

    private CreateChannelEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
