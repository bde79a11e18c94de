/*
 * Gives receipt consumption states as ordered codes "1" through "3", each with a display name,
 * plus a code-to-name lookup.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ReceiptsConsumeStateEnum {

    //消费状态1未消费2已消费（还有余额）3已核销（余额为0）
    NO_CONSUMPTION("1", "未消费"),
    IN_CONSUMPTION("2", "已消费（还有余额）"),
    WRITTEN_OFF("3", "已核销（余额为0）");


    private String value;
    private String name;

    ReceiptsConsumeStateEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the display name for a code, so "2" gives IN_CONSUMPTION's name. Codes outside
     * "1"–"3", and null, give null.
     */
    public static String getNameByValue(String value) {
        for (ReceiptsConsumeStateEnum c : ReceiptsConsumeStateEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
