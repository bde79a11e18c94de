/*
 * Order type codes for the external order interface, each a two-character type with a description.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

import java.util.Objects;

/**
 * jde订单类型
 */
public enum JDEOrderTypeEnum {
    //正常要货（退货）
    NORMAL_DEMAND_RETURN("ST", "正常要货（退货）"),
    //特殊退货
    SPECIAL_RETURN("S7","特殊退货"),
    //调拨单（需要传递两单）
    TRANSFER_ORDER("S8","调拨单（需要传递两单）"),
    //销售单
    SALES_ORDER("S1","销售单"),
    //商城订单
    TO_C_SALES_ORDER("S3","商城订单");

    private String type;

    private String desc;

    JDEOrderTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Compares with Objects.equals, which is null-safe and case-sensitive: "S1" gives
     * SALES_ORDER's description, while "s1" or null gives an empty string. Unlike the other
     * lookups here, a miss returns "" rather than null.
     */
    public static String getName(String type) {
        for (JDEOrderTypeEnum value : values()) {
            if (Objects.equals(value.getType(), type)) {
                return value.getDesc();
            }
        }
        return "";
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
