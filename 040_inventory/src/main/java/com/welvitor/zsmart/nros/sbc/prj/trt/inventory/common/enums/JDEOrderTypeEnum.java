/*
 * Maps two-character order type codes to Chinese descriptions for orders sent to JDE. getName
 * resolves a code to its description.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

import java.util.Objects;

/**
 * @Classname OrderTypeEnum
 * @Description 调拨单传输给JDE时，订单类型的映射关系
 */
public enum JDEOrderTypeEnum {

    /**
     * 正常要货（退货）
     */
    NORMAL_DEMAND_RETURN("ST","正常要货（退货）"),


    /**
     * 特殊退货
     */
    SPECIAL_RETURN("S7","特殊退货"),

    /**
     * 调拨单（需要传递两单）
     */
    TRANSFER_ORDER("S8","调拨单（需要传递两单）"),

    /**
     * 销售单
     */
    SALES_ORDER("S1","销售单"),

    /**
     * 商城订单
     */
    TO_C_SALES_ORDER("S3","商城订单")

    ;

    private String type;

    private String desc;

    JDEOrderTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据类型获取订单类型的名称
     * @param type 订单类型
     * @return 订单类型名称，未匹配时为空串
     */
    public static String getName(String type) {
        // This is a linear scan with Objects.equals, so a null type raises no exception and simply
        // matches nothing. The match is case-sensitive, unlike ChangeTypeEnum.fromValue. For
        // example "S8" returns the transfer order description and "s8" returns the empty string.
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
