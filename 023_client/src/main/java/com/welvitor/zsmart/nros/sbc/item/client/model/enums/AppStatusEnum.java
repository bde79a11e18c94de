/*
 * Maps a status code string, "0" or "1", to its display name for a disabled or enabled
 * application.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.enums;

/**
 * 应用状态枚举
 */
public enum AppStatusEnum {
    /**
     * 停用
     */
    DISABLE("0", "停用"),
    /**
     * 启用
     */
    ENABLE("1", "启用");
    private String name;
    private String state;

    /**
     * Arguments are the code first and the name second, the reverse of the field order above.
     */
    AppStatusEnum(String state, String name) {
        this.name = name;
        this.state = state;
    }

    /**
     * 根据状态获取对应名称，未匹配时返回null
     */
    private static String getStateName(String name, String state){
        for(AppStatusEnum e : values()){
            // A null state matches no constant, because equals(null) is false, so the lookup falls
            // through to null.
            if(e.getState().equals(state)){
                return e.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

}
