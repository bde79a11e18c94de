/*
 * Maps string codes to change kinds (total, increase, reduce) with a display name. fromValue
 * resolves a code case-insensitively and falls back to UNKNOWN instead of returning null.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

/**
 * @Classname ChangeTypeEnum
 * @Description 变化状态枚举类
 */
public enum ChangeTypeEnum {

    /**
     * 全量
     */
    TOTAL("1", "全量"),

    /**
     * 增加
     */
    INCREASE("2", "增加"),

    /**
     * 减少
     */
    REDUCE("3", "减少"),

    /**
     * 未知
     */
    UNKNOWN("-1", "未知");

    private String value;

    private String name;

    ChangeTypeEnum(String value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public static ChangeTypeEnum fromValue(String value) {
        for (ChangeTypeEnum statusEnum : ChangeTypeEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        // Any unmatched code ends here, including null, because equalsIgnoreCase(null) is false.
        // For example "4" yields UNKNOWN, so callers never receive null.
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
