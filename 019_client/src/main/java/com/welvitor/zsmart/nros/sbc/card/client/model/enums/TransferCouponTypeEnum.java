/*
 * Lists coupon transfer states, each with a label and a numeric string code, and builds lists of
 * those codes.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import java.util.ArrayList;
import java.util.List;

public enum  TransferCouponTypeEnum {
    NOT_OUT("未转出","1"),
    OUT("已转出","2"),
    NOT_IN("未转入","3"),
    IN("已转入","4");
    private String name;
    private String value;

    TransferCouponTypeEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * An instance method, so every constant gives the same result: a new list of the NOT_OUT and
     * OUT codes, ["1", "2"].
     */
    public List<String> getInCouponTypes(){
        List<String> list = new ArrayList<>();
        list.add(NOT_OUT.value);
        list.add(OUT.value);
        return list;
    }
    /**
     * Likewise returns a new list, ["3", "4"], built from NOT_IN and IN.
     */
    public List<String> getOutCouponTypes(){
        List<String> list = new ArrayList<>();
        list.add(NOT_IN.value);
        list.add(IN.value);
        return list;
    }

    public String getName() {
        return name;
    }

    /**
     * Each enum constant is one shared instance, so a set here changes the name for every user of
     * that constant.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
