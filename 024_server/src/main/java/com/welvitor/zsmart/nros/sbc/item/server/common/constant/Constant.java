/*
 * Shared constants for category levels, channel markers and ids, MQ tags, the charset name and
 * operation flags. POS and OMS are the values ChannelProducer sets as message tags.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.constant;

public class Constant {

    /**
     * Declared as a primitive long with value -1, so comparing it with a boxed Long id unboxes
     * that id, and a null id would throw.
     */
    public static final long ROOT_CATEGORY= -1;
    //商品的品类级别
    public static final int CATEGORY_LEVEL_ITEM= 2;

    public static final int CATEGORY_LEVEL_EXCESS =5;

    //业务矩阵中外网渠道标记
    public static final String EC_TAG =  "electronicPlatform";
    //业务矩阵中POS渠道标记
    public static final String POS_TAG =  "posPlatform";
    //业务矩阵中YC渠道标记
    public static final String YC_TAG =  "ycPlatform";
    /**
     * These two exact strings are the message tags ChannelProducer uses; the *_TAG constants hold
     * different strings and are not used for that.
     */
    public static final String POS =  "pos";
    public static final String OMS =  "oms";
    //字符集编码
    public static final String CHARSET_NAME =  "UTF-8";
    //sku POS 渠道
    public static final String POS_ID = "8";
    //扫码购渠道的渠道id
    public static final String SCAN_ID = "9";
    //课程商品标记
    public static final String STANDARD = "standard";

    //MQ TAG
    public static final String STORE_TAG = "scanPlatform";

    public static final String ITEM_TAG = "itemPlatform";

    //后台操作
    public static final Integer BACK_STAGE = 1;

    //渠道商品推送标记
    public static final Integer CHANNEL_PUSH_TYPE = 1;
}
