/*
 * Appraisal types, each pairing a display label with a numeric code from 0 to 2 that
 * getName(Integer) maps back to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description 评价类型编码
 */
public enum  AppraisalTypeEnum {
    /**
     * 评价类型登记
     */
    PRODUCTEVALUATION("商品评价", 0),
    ORDEREVALUATION("订单评价",1),
    STOREEVALUATION("门店评价",2);

    private String name;
    private Integer state;

    AppraisalTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Scans values() in order. An unknown or null code returns null, because equals(null) is
     * false.
     */
    public static String getName(Integer state) {
        for (AppraisalTypeEnum a : AppraisalTypeEnum.values()) {
            if (a.getState().equals(state)) {
                return a.name;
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
