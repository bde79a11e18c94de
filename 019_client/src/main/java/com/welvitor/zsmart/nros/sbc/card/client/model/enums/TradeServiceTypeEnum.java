/*
 * Maps each trade service type code to a label, the name of the service implementation that
 * handles it, and the pay method codes it covers. Static lookups find a constant by type code or
 * by pay method code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

public enum  TradeServiceTypeEnum {
    OFFLINE_PAY("1","现金支付","tradeCashServiceImpl", Lists.newArrayList("11","13","16","17","18","19", "20")),
    POS_PAY("4","pos联机","tradeUnionPayServiceImpl",Lists.newArrayList("12","21")),
    OFFLINE("2","离线支付","tradeCashServiceImpl",Lists.newArrayList("0"));
    private String key;
    private String value;
    private String serviceName;

    private List<String> payMethodTypeList;


    /**
     * Returns the constant whose key equals the given code. An unknown code or null gives null.
     */
    public static TradeServiceTypeEnum getServiceTypeEnum(String key) {
        return Arrays.stream(TradeServiceTypeEnum.values())
                .filter(type -> type.getKey().equals(key)).findFirst().orElse(null);
    }

    /**
     * Scans the constants in declaration order and returns the first whose list holds the code. No
     * code appears in two lists, so "12" gives POS_PAY, "0" gives OFFLINE and an unknown code
     * gives null.
     */
    public static TradeServiceTypeEnum getServiceTypeEnumByMethod(String  payMethodType) {
        return Arrays.stream(TradeServiceTypeEnum.values())
                .filter(type -> type.getPayMethodTypeList().contains(payMethodType)).findFirst().orElse(null);
    }

    /**
     * Runs the same list search as getServiceTypeEnumByMethod, so passing "0" also yields OFFLINE.
     */
    public static TradeServiceTypeEnum getServiceTypeEnumByLine(String offLine) {
        return Arrays.stream(TradeServiceTypeEnum.values())
                .filter(type -> type.getPayMethodTypeList().contains(offLine)).findFirst().orElse(null);
    }


    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<String> getPayMethodTypeList() {
        return payMethodTypeList;
    }

    TradeServiceTypeEnum(String key, String value, String serviceName, List<String> payMethodTypeList) {
        this.key = key;
        this.value = value;
        this.serviceName = serviceName;
        this.payMethodTypeList = payMethodTypeList;
    }
}
