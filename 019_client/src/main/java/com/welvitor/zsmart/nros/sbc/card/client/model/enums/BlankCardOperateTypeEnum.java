/*
 * Describes blank-card stock operations, each with a two-letter prefix, a label and a numeric
 * string code. Callers pass the code to the two static lookups to get the prefix or the label.
 * Codes run from "1" to "7" with no repeats, so each lookup has at most one match.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum BlankCardOperateTypeEnum {
    PURCHASEINPUT("Rk", "采购入库", "1"),
    IMCOMEINPUT("Py", "盘盈入库", "2"),
    BUILD("Jk", "建卡", "3"),
    BUILDINVALID("Zf", "建卡作废", "4"),
    LOSSINVALID("Pk", "盘亏作废", "5"),
    ALLOCATE("Db", "调拨", "6"),
    COUNT_CHECK("Pd", "盘点", "7");

    private String prefix;
    private String name;
    private String value;

    BlankCardOperateTypeEnum(String prefix, String name, String value) {
        this.prefix = prefix;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the prefix for a code, for example "6" matches ALLOCATE and yields "Db"; an unknown
     * or null code gives null.
     */
    public static String getPrefixByValue(String value) {
        for (BlankCardOperateTypeEnum p : BlankCardOperateTypeEnum.values()) {
            if (p.getValue().equals(value)) {
                return p.getPrefix();
            }
        }
        return null;
    }


    /**
     * Same scan as getPrefixByValue but returns the label, for example "3" gives BUILD's label.
     */
    public static String blankCardOperateTypeEnum(String value) {
        for (BlankCardOperateTypeEnum c : BlankCardOperateTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Constants are single shared instances, so any change made through these package-visible
     * setters is seen by every user of the enum.
     */
    protected void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    protected void setValue(String value) {
        this.value = value;
    }

    public String getPrefix() {
        return prefix;
    }

    protected void setPrefix(String prefix) {
        this.prefix = prefix;
    }

}
