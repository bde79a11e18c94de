/*
 * Lists four kinds of change to an item SPU, each with a display label and an integer code from 0
 * to 3 in declaration order.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.enums;

/**
 * 商品SPU变更类型枚举
 */
public enum ItemSpuUpdateTypeEnum {
    /**
     * 原销售属性为空
     */
    OLD_PARAM_NULL("原销售属性为空", 0),
    /**
     * 商品品类挂载销售属性变更
     */
    ITEM_CLASS_SALE_PARAM_CHANGE("商品品类挂载销售属性变更", 1),
    /**
     * 商品品类变更
     */
    ITEM_CLASS_CHANGE("商品品类变更", 2),
    /**
     * 销售属性值变更
     */
    SALE_PARAM_VALUE_UPDATE("销售属性值变更", 3);

    String name;
    Integer value;

    /**
     * The label comes first and the code second, the opposite of AppStatusEnum's constructor
     * order.
     */
    ItemSpuUpdateTypeEnum(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }
}
