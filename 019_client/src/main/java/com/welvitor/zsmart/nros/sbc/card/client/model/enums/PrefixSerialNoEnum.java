/*
 * Holds the prefixes used for serial numbers. Its single constant, PAY_MODE_ADJUST, uses "PA" as
 * both prefix and value, and its label serves as the BaseEnum key.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * @Description: 流水编号前缀枚举
 */
public enum PrefixSerialNoEnum implements BaseEnum {

    PAY_MODE_ADJUST("PA","PA","支付方式调整");

    private String prefix;

    public String getPrefix() {
        return this.prefix;
    }

    private String value;

    @Override
    public String getValue() {
        return this.value;
    }

    private String key;

    @Override
    public String getKey() {
        return this.key;
    }

    /**
     * Arguments arrive as prefix, value, key, so the label passed last becomes the key.
     */
    private PrefixSerialNoEnum(String prefix,String value,String key){
        this.prefix = prefix;
        this.value = value;
        this.key = key;
    }

}
