/*
 * Pairs card error codes with their messages and looks a constant up by code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import java.util.Arrays;

/**
 * @Description : 卡片异常编码枚举类
 */
public enum CardExceptionCodeEnum {

    //系统默认异常编码
    PARAM_ERROR("NROS-SBC-CARD-0010", "参数异常"),

    //系统默认异常编码
    NROS_SBC_CARD_0010("NROS-SBC-CARD-0010", "id必须有值"),

    //系统卡类型名称不能重复
    NROS_SBC_CARD_CARD_TYPE_0008("NROS-SBC-CARD-CardType-0008", "卡类型名称不能重复！"),

    //卡号前导码必须为2位数字
    NROS_SBC_CARD_NUMBER_RULE_0001("NROS-SBC-CARD-NumberRule-0001", "卡号前导码必须为2位数字"),

    //有效卡号规则前导码不能重复
    NROS_SBC_CARD_NUMBER_RULE_0003("NROS-SBC-CARD-NumberRule-0003", "有效卡号规则前导码不能重复"),

    //有效卡号规则前导码不能重复
    NROS_SBC_CARD_NUMBER_RULE_0004("NROS-SBC-CARD-NumberRule-0004", "有效卡号规则前导码不能重复"),

    //卡号规则名称与已审核卡号规则名称不能重复
    NROS_SBC_CARD_NUMBER_RULE_0005("NROS-SBC-CARD-NumberRule-0005", "卡号规则名称与已审核卡号规则名称不能重复");

    private String code;
    private String msg;

    CardExceptionCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the first constant in declaration order whose code equals the argument, so
     * "NROS-SBC-CARD-0010" resolves to PARAM_ERROR and never to NROS_SBC_CARD_0010; no match,
     * including a null argument, gives null.
     */
    public static CardExceptionCodeEnum getEnumByKey(String code) {
        return Arrays.stream(CardExceptionCodeEnum.values())
                .filter(enums -> enums.getCode().equals(code))
                .findFirst().orElse(null);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
