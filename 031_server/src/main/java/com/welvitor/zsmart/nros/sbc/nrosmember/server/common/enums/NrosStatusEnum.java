/*
 * Names the lifecycle states of a data row, each pairing a display name with the one-letter status
 * code stored for it; parse turns a stored code back into its constant.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums;

/**
 * <pre>
 * 数据状态枚举
 * </pre>
 *
 */
public enum NrosStatusEnum {
    /**
     * 实例化X（无效）
     */
    DISABLE("无效", "X"),
    /**
     * 实例化A（有效）
     */
    ENABLE("有效", "A"),
    /**
     * 数据的生命周期状态，判断本数据项是否被使用
     */
    USED("已使用", "U");
    /**
     * 状态名称
     */
    private String name;

    /**
     * 状态值
     */
    private String status;

    NrosStatusEnum(String name, String status) {
        this.name = name;
        this.status = status;
    }

    /**
     * 解析数据项的状态值为状态枚举变量
     *
     * @param val 状态值
     * @return 状态枚举
     */
    public static NrosStatusEnum parse(String val) {
        // Switching on a null val throws a NullPointerException, and matching is case-sensitive,
        // so an unknown code such as "B" or a lower-case "a" returns null.
        switch (val) {
            case "A":
                return ENABLE;
            case "X":
                return DISABLE;
            case "U":
                return USED;
            default:
                return null;

        }
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
