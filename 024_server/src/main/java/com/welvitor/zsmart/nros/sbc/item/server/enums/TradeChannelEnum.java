/*
 * Trade channels as fixed id and name pairs, ids 1 to 5. There is no reverse lookup.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description 商品-交易渠道
 */
public enum TradeChannelEnum {

    /**
     * The OMO name ends with a non-breaking space, so an exact comparison against channelName must
     * include it.
     */
    OMO(1,"OMO商城渠道\u00a0"),
    NEW(2,"新分销渠道"),
    STORE(3,"新零售门店要货渠道"),
    FOOD(4,"云餐饮"),
    HOS(5,"云医馆");

    private Integer channelId;
    private String channelName;

    TradeChannelEnum(Integer channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
