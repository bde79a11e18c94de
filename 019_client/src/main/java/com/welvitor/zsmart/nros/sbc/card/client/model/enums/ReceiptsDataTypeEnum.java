/*
 * Separates receipt data by the role that entered it, seller ("1") or finance ("2"). The key is
 * the display name and the value is the code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ReceiptsDataTypeEnum implements BaseEnum{

    SELLER("售卡员","1"),
    FINANCE("财务", "2");


    private String key;

    private String value;

    ReceiptsDataTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the key, which is the display name, for a code: "2" yields FINANCE's key, and
     * anything else gives null.
     */
    public static String getNameByValue(String value) {
        for(ReceiptsDataTypeEnum c : ReceiptsDataTypeEnum.values()){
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
}
