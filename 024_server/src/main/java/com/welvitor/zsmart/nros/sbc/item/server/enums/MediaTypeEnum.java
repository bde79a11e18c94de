/*
 * Media image kinds, main, thumbnail and detail, coded 1 to 3. getName(Integer) maps a code back
 * to its display label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @desc 媒体枚举值
 */
public enum MediaTypeEnum {

    MAIN("主图", 1),
    BREVIARY("缩略图",2),
    DETAIL("详情图",3);

    private String name;
    private Integer state;

    MediaTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Linear scan of values(). A code outside 1 to 3, or null, yields null.
     */
    public static String getName(Integer state) {
        for (MediaTypeEnum b : MediaTypeEnum.values()) {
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
