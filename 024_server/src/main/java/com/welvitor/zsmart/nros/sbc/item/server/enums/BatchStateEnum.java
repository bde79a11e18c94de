/*
 * Batch task states with numeric codes 1 to 4, each paired with a display label. getName(Integer)
 * turns a stored code into its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Desc 批量任务状态枚举值
 */
public enum BatchStateEnum {

    TOBEPROCESSED("待处理", 1),
    PROCESSING("处理中",2),
    FAILED("失败",3),
    SUCCEED("成功",4);

    private String name;
    private Integer state;

    BatchStateEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Linear scan of values(). An unmatched or null state returns null.
     */
    public static String getName(Integer state) {
        for (BatchStateEnum b : BatchStateEnum.values()) {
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
