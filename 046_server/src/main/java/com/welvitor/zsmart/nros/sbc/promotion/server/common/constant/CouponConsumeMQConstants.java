/*
 * Field-name keys for coupon consumption messages, covering message type, order codes, coupon
 * instance code, channel and store.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.constant;

/**
 * Each constant's value is its own name with the first letter lowered, for example OrderCode holds
 * orderCode.
 */
public class CouponConsumeMQConstants {

    // 消息类型
    public static final String Type = "type";

    // 订单号
    public static final String OrderCode = "orderCode";

    // 优惠券实例码 (优惠券码)
    public static final String InstanceCode = "instanceCode";

    // 消费渠道
    public static final String ConsumeChannel = "consumeChannel";

    // 外单号
    public static final String ExternalOrderNum = "externalOrderNum";

    // 消耗门店码
    public static final String UseStoreCode = "useStoreCode";

    // 消耗门店名称
    public static final String StoreName = "storeName";
}
