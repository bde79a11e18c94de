/*
 * Price factor dimensions, member level, channel type and store type, with Long codes 1 to 3.
 * getName(Long) resolves a code to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description 拓展属性因子表
 */
public enum  PriceFactorEnum {

    MEMBERLEVEL("会员等级", 1L),
    CHANNELTYPE("渠道类型",2L),
    STORETYPE("门店类型",3L);

    private String name;
    private Long state;

    PriceFactorEnum(String name, Long state){
        this.name = name;
        this.state = state;
    }

    /**
     * Matches with Long.equals. An unknown or null code returns null.
     */
    public static String getName(Long state) {
        for (PriceFactorEnum p : PriceFactorEnum.values()) {
            if (p.getState().equals(state)) {
                return p.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
    public Long getState() {
        return state;
    }
}
