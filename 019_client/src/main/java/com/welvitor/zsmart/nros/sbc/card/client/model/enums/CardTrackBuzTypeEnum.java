/*
 * Identifies the business type of a card track record by a numeric code. Each key repeats its
 * constant's own name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum  CardTrackBuzTypeEnum implements BaseEnum {

    //其它
    OTHER("OTHER", "0"),
    //POS核销
    POS_VERIFY("POS_VERIFY","1"),
    //卡券核销
    CARD_VERIFY("CARD_VERIFY","2"),
    //取消核销
    CANCEL_VERIFY("CANCEL_VERIFY","3");


    private String key;
    private String value;

    /**
     * Resolves a code to its key at the first match; for example, 2 gives CARD_VERIFY. An unknown
     * or null code gives null, not OTHER.
     */
    public static String getNameByValue(String value) {
        for ( CardTrackBuzTypeEnum c : CardTrackBuzTypeEnum.values()) {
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

    private CardTrackBuzTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
