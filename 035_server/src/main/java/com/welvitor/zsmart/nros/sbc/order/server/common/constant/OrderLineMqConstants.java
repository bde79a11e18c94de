/*
 * Defines the field-name keys for order number, item id and sku price in order-line messages.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.constant;

public class OrderLineMqConstants {
    /**
     * 订单编号
     */
    public static final String ORDER_NO = "orderNo";

    /**
     * 商品Id
     */
    public static final String ITEM_ID = "itemId";

    /**
     * sku价格
     */
    public static final String SKU_PRICE = "skuPrice";

}
