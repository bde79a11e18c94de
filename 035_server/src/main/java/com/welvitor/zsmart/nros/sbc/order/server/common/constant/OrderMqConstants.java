/*
 * Defines keys and event codes for order messages: EVENT_CODE names the key whose value is one of
 * the insert, delete or pay codes, and the other strings name member, creation time, attribute and
 * fee fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.constant;

/**
 * @ClassName OrderMqConstants
 */
public class OrderMqConstants {
    /**
     * 事件编码
     */
    public static final String EVENT_CODE = "eventCode";

    /**
     * 订单新增事件编码
     */
    public static final String ORDER_INSERT = "E0010";
    /**
     * 订单删除事件编码
     */
    public static final String ORDER_DELETE = "E0011";
    /**
     * 订单支付事件编码
     */
    public static final String ORDER_PAY = "E0012";

    /**
     * 会员Id
     */
    public static final String MEMBER_ID = "memberId";
    /**
     * 创建时间
     */
    public static final String GMT_CREATE = "gmtCreate";
    /**
     * 订单属性
     */
    public static final String ATTRIBUTE_LIST = "attributeList";
    /**
     * 属性编码
     */
    public static final String FIELD_CODE = "fieldCode";
    /**
     * 属性值
     */
    public static final String FIELD_VALUE = "fieldValue";
    /**
     * Further payload keys, for the order code, its fee and its final fee, with no comments of
     * their own.
     */
    public static final String ORDER_CODE = "orderCode";
    public static final String ORDER_FEE = "orderFee";
    public static final String ORDER_FINAL_FEE = "orderFinalFee";


}
