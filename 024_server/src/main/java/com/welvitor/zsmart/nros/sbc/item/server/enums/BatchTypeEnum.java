/*
 * Batch task types, product information and price strategy, coded 1 and 2. getName(Integer) maps a
 * code back to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Desc 批量任务类型枚举值
 */
public enum BatchTypeEnum {

    COMMODITY("商品信息", 1),
    STRATEGY("价格策略",2);

    private String name;
    private Integer state;

    BatchTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Returns null when no constant has the given code, including a null code.
     */
    public static String getName(Integer state) {
        for (BatchTypeEnum b : BatchTypeEnum.values()) {
            if (b.getState().equals(state)) {
                return b.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
    public Integer getState() {
        return state;
    }
}
