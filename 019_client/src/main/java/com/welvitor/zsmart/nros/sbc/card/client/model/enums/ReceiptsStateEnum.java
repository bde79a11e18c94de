/*
 * Orders a receipt's payment progress from registered ("1") through partly and fully paid to
 * received ("4"), each with a display name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ReceiptsStateEnum {

    REGISTER("1", "登记"),
    PART_PAIED("2", "部分缴押"),
    PAIED("3", "缴押完成"),
    RECEIVED("4", "已到账");

    /**
     * Returns the name for an exact code match, so "3" gives PAIED's name. Null, or a code outside
     * "1"–"4", gives null.
     */
    public static String getNameByValue(String value) {
        for (ReceiptsStateEnum c : ReceiptsStateEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    private String value;
    private String name;

    ReceiptsStateEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
