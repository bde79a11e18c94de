/*
 * Defines each card operation as a fixed tuple of prefix, display name, value code and an array of
 * state codes, and offers static lookups over those tuples. Every lookup scans values() in
 * declaration order. Where codes repeat, the result depends on whether a method stops at the first
 * match or keeps the last one. The state codes use the same two-digit form as the codes in
 * CardStateEnum, and getStateListByEnum turns one constant's array into a list.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import cn.hutool.core.util.ObjectUtil;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 卡操作类型枚举
 */
public enum CardOperateTypeEnum {
    /**
     * Prefixes and values are not unique: HK, BC and ZF each appear on more than one constant, and
     * value 16 is shared by COUNT_OVERFLOW and VALID. A constant with an empty states array gives
     * an empty list from getStateListByEnum.
     */
    CREATE("JK", "建卡", "01", new String[]{}),
    CLAIM("LY", "领用", "02", new String[]{"01"}),
    RETREAT("TL", "退领", "03", new String[]{"01", "07", "08", "09", "10"}),
    EXCHANGE_IN("HK", "换卡(入卡)", "04", new String[]{"03"}),
    EXCHANGE_OUT("HK", "换卡(出卡)", "041", new String[]{"01"}),
    MER_DID_IN("BC", "并拆(转入)", "05", new String[]{"03"}),
    MER_DID_OUT("BC", "并拆(转出)", "051", new String[]{"01"}),
    MODIFY("ND", "有效期修改", "06", new String[]{"00", "01", "03", "05"}),
    INVALID("ZF", "退领作废", "07", new String[]{"02"}),
    MAGNETIC("BC", "补磁", "08", new String[]{"01"}),
    REPORTLOSS("GS", "挂失", "09", new String[]{"03"}),
    RECOVER("HF", "挂失恢复", "10", new String[]{"04"}),
    ALLOCATE("DB", "调拨", "11", new String[]{"01"}),
    COUNT_CHECK("PD", "盘点前处理", "12", new String[]{}),
    COUNT_INPUT_CHECK("PDL", "盘点录入", "13", new String[]{"01", "07", "08", "09"}),
    MANUAL_INVALID("ZF", "手动作废", "14", new String[]{"00", "01", "02", "03", "07", "08", "09"}),
    SALE("FS", "发售", "s", new String[]{"01"}),
    RETURN("TS", "退售", "r", new String[]{"03"}),
    RETURN_CARD("TK", "权限退卡", "rc", new String[]{"03"}),
    CHARGE("CZ", "充值", "c", new String[]{"01"}),
    COUNT_DEFICIT("PK", "盘亏作废", "15", new String[]{}),
    COUNT_OVERFLOW("PY", "盘盈入库", "16", new String[]{}),
    VALID("YX", "有效卡", "16", new String[]{"01","03"}),
    COUPON_EXCHANGE_MERGE("BCQ", "并拆券", "17", new String[]{}),
    COUPON_EXCHANGE_SPLIT("BCY", "并拆余额", "19", new String[]{}),
    CHECK("CK", "验卡", "18", new String[]{}),
    UPDATE_CARD_SATUS("GZT","修改卡状态","20", new String[]{}),
    PROFIT_LOSS("SY","损溢状态","21",new String[]{}),
    COUPON_CHANGE("CQC","退券/换券","22",new String[]{}),
    COUPON_DATE("QTZ","券有效期变更","23",new String[]{}),
    SEND_COUPON("ZQ","赠券","24",new String[]{}),
    BING_MEMBER("BM","绑定会员","25",new String[]{}),
    SALE_SEND_COUPON("FQ","发售赠券","s2",new String[]{}),
    SALE_MAEK_COUPON("FBQ","发售补赠券","s4",new String[]{}),
    RETURN_COUPON("TQ","退售退券/换券","r7",new String[]{}),
    AllOCATE_OUT("DC","调出","26",new String[]{}),
    AllOCATE_IN("DR","调入","27",new String[]{}),
    CLAIM_OUT("LC","领出","28",new String[]{}),
    CLAIM_IN("LR","领入","29",new String[]{}),
    ADJUST_WAY("ZFTZ","支付方式调整","30",new String[]{});
    /**
     * 前缀
     */
    private String prefix;
    /**
     * 名字
     */
    private String name;

    /**
     * Operation code matched by getOperateNameByValue. Most are two-digit numbers, but letter
     * codes such as s, r, rc and c also occur.
     */
    private String value;

    /**
     * 状态
     */
    private String[] states;

    private CardOperateTypeEnum(String prefix, String name, String value, String[] states) {
        this.prefix = prefix;
        this.name = name;
        this.value = value;
        this.states = states;
    }

    /**
     * 根据前缀获取操作名字
     */
    public static String getOperateNameByPrefix(String prefix) {
        // Starts empty so that a prefix with no match can be detected after the loop.
        String name = "";
        if (StringUtils.isEmpty(prefix)) {
            ExceptionHandler.publish("", "前缀不能为空");
        }
        // The loop does not break, so the last matching constant wins. For example, BC yields 补磁
        // rather than 并拆(转入), HK yields 换卡(出卡), and ZF yields 手动作废.
        for (CardOperateTypeEnum p : CardOperateTypeEnum.values()) {
            if (prefix.equals(p.getPrefix())) {
                name = p.getName();
            }
        }
        // An empty name here means no constant carries the prefix, so an error is published for
        // it.
        if (StringUtil.isEmpty(name)) {
            ExceptionHandler.publish("", "输入参数有误，获取不到操作类型");
        }
        return name;
    }

    /**
     * 根据value获取操作名字
     */
    public static String getOperateNameByValue(String value) {
        // Returns at the first match, so value 16 resolves to 盘盈入库 from COUNT_OVERFLOW, never to
        // 有效卡 from VALID.
        for (CardOperateTypeEnum p : CardOperateTypeEnum.values()) {
            if (p.getValue().equals(value)) {
                return p.getName();
            }

        }
        // An unknown value is echoed back unchanged, so the caller gets the code itself instead of
        // a name. A null value matches nothing and comes back as null.
        return value;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String[] getStates() {
        return states;
    }

    /**
     * Compares the Chinese display name exactly and returns the first constant carrying it, or
     * null when none does.
     */
    public static CardOperateTypeEnum getEnumByName(String name) {
        return Arrays.stream(CardOperateTypeEnum.values())
                .filter(enums -> enums.getName().equals(name))
                .findFirst().orElse(null);
    }

    public static List<String> getStateListByEnum(CardOperateTypeEnum cardOperateTypeEnum) {
        // Builds a new list on each call, so changing the returned list does not touch the
        // constant's array.
        List<String> stateList = Lists.newArrayList();
        // A null constant yields an empty list rather than an error.
        if (ObjectUtil.isEmpty(cardOperateTypeEnum)) {
            return stateList;
        }
        for (String state : cardOperateTypeEnum.getStates()) {
            // Blank entries are skipped. For RETREAT the result is [01, 07, 08, 09, 10].
            if (ObjectUtil.isNotEmpty(state)) {
                stateList.add(state);
            }
        }
        return stateList;
    }

}
