/*
 * Gathers trade-center constants: numeric ids and flags, the order status and action codes, the
 * trade-center error codes, and the activity-type lists. Status codes are primitive bytes, while
 * action codes and most flags are boxed Shorts. Most yes/no flags are 0 and 1, but which value
 * means yes differs between pairs, so check each pair before comparing. ActivityTypeCons is the
 * only part with code; it reads ActivityTypeEnum once, when that nested class initialises.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.constant;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ActivityTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName TradeConstants
 */
public class TradeConstants {

    /**
     * Same value as AppConstants.APPID_TRADE_CENTER, and every TradeCenterErrorCode string below
     * starts with these digits.
     */
    public static final int tcId = 106;

    /**
     * Template ids are 1 for MEMBERTEMPLATEID and 3 for the SMALLWHITE variant;
     * TEMPLATE_CACHE_TIME holds 2 with no unit stated here.
     */
    public static final Long MEMBERTEMPLATEID = 1L;

    public static final Long CHANNEL = 2L;

    public static final Long SMALLWHITE_MEMBERTEMPLATEID = 3L;

    public static final Long TEMPLATE_CACHE_TIME = 2L;

    public static final String SZLY_ACCOUNT = "123456";

    public static final String TRADECENTER_SMALLWHITE = "TRADECENTER_SMALLWHITE";

    /**
     * Order kinds numbered 1, 2 and 3 as Shorts; the values are distinct, so one field can hold
     * any of them.
     */
    public static final Short LOGICORDER = 1;

    public static final Short PHYSICALORDER = 2;

    public static final Short INVOICEORDER = 3;

    /**
     * 商品标签
     */
    public static final String PRESALE_ITEM = "PRESALEITEM";

    public static final Long PRESALE_LABEL = 9L;

    //资金账户类型 本国货币
    public static final Long LOCAL_CURRENCY = 1L;

    //资金账户类型 购物抵金券
    public static final Long VOUCHER = 2L;

    /**
     * Order status codes as primitive bytes: 1 to 12 track the forward flow, 0 marks a successful
     * trade, negatives mark closed trades, and 20 to 29 cover the reverse flow, where 21 and 25 to
     * 27 are not used. All values fit a byte's range of -128 to 127.
     */
    public static class TradeStatus{

        public static final byte INITIAL = 1;//初始

        public static final byte PAYMENT_PENDING = 2;//付款中

        public static final byte PAYMENT_PAID = 3;//付款成功

        public static final byte PAYMENT_STAGE_PAID = 4;//订金支付成功

        public static final byte ORDER_ASSIGNED = 5;//已派单

        public static final byte ORDER_ACCEPTED = 6;//已自动受理

        public static final byte SHIPMENT_SENT = 7;//已发货

        public static final byte SHIPMENT_ACCEPTED = 8;//已收货

        public static final byte PENDING_AUDITING = 9;//待审核

        public static final byte AUDITING_REJECTED = 10;//审核被拒绝

        public static final byte AUDITING_ACCEPTED = 11;//审核通过

        public static final byte ORDER_REVERSE = 12;//订单逆向

        public static final byte TRADE_CLOSED_EXCEPTION = -1;//异常子订单导致交易关闭

        public static final byte TRADE_CLOSED_TIMEOUT = -2;//付款关闭

        public static final byte TRADE_SUCCESS = 0;//成功订单

        public static final byte TRADE_CLOSE = -3;//逆向关闭订单
        
        public static final byte REVERSE_PAYMENT_PENDING = 20;//已提交退款申请
        
        public static final byte REVERSE_PAYMENT_SUCCESS = 22;//退款成功发货中
        
        public static final byte BUYER_SENT = 23;//买家已退货
        
        public static final byte SELLER_ACCEPTED = 24;//卖家已收货
        
        public static final byte REVERSE_TRADE_CLOSE = 28;//逆向交易成功关闭
        
        public static final byte REVERSE_TRADE_CLOSE_NOT_FINISH = 29;//逆向交易异常中断未完成
    }



    /**
     * Action codes as boxed Shorts, numbered 1 to 13 with 7 skipped, then 21, 22 and 60; MIN and
     * MAX are primitive bytes.
     */
    public static class TradeAction{
        public static final Short CREATE = 1;

        public static final Short PAY = 2;

        public static final Short STAGE_PAY = 3;

        public static final Short ASSIGN = 4;

        public static final Short SELLER_REJECT = 5;

        public static final Short SHIP_SEND = 6;

        public static final Short BUYER_ACCEPT = 8;

        public static final Short CONFIRM_FINISH = 9;

        public static final Short BUYER_REJECT = 10;

        public static final Short CANCEL = 11;

        public static final Short AUDITING_ACCEPT = 12;

        public static final Short AUDITING_REJECT = 13;//审核驳回

        public static final Short PAY_BACK = 60;//审核被拒绝->退款中

        public static final byte MIN = 1;

        public static final Short BUYER_SEND = 21;//买家已退货

        public static final Short SELLER_ACCEPT = 22;//卖家已收货

        public static final byte MAX = 30;

        /**
         * Fifteen names, one per action, in declaration order rather than by code value: SHIP
         * stands for SHIP_SEND, and because 7 is skipped a name's position does not equal its
         * code, e.g. BUYER_ACCEPT has code 8 but sits at index 6.
         */
        static String[] actionsName = {"CREATE", "PAY", "STAGE_PAY", "ASSIGN", "SELLER_REJECT", "SHIP", "BUYER_ACCEPT",
                "CONFIRM_FINISH", "BUYER_REJECT", "CANCEL", "AUDITING_ACCEPT", "AUDITING_REJECT", "PAY_BACK","BUYER_SEND","SELLER_ACCEPT"};

    }
    //不逆向，逆向
    public static final Short NOTREVERSE = 0;

    public static final Short ISREVERSE = 1;

    /**
     * String forms of the forward and reverse choice, "0" and "1", matching NOTREVERSE and
     * ISREVERSE by value but held as text, so a Short 0 never equals the String "0" through
     * equals.
     */
    public static final String TradeProcedureForward = "0";

    public static final String TradeProcedureReverse = "1";

    /**
     * Polarity is the opposite of ISREVERSE: here 0 means reversal is supported and 1 means it is
     * not.
     */
    public static final Short SUPPORTREVERSE = 0;

    public static final Short NOTSUPPORTREVERSE = 1;
    //为0表示无促销活动
    public static final Short NOTPROMOTION = 0;
    //为1表示有促销活动
    public static final Short PROMOTION = 1;
    //为0表示该条逆向全部囤积
    public static final Short WHOLE_REVERSE = 0;
    //为1表示部分囤积
    public static final Short PART_REVERSE = 1;

    public static final Short NOTSPLITORDER = 0;

    public static final Short SPLITORDER = 1;

    /**
     * Payment state flags, 0 pending and 1 paid; these are separate from the TradeStatus payment
     * codes 2 and 3, which are bytes.
     */
    public static final Short PAYSTATUS_PENGDING = 0;

    public static final Short PAYSTATUS_PAID = 1;

    public static final Integer DELAY_PUSH_ORDER_HOUR = 0;

    /**
     * Channel codes are the strings "11" to "13", so they must be compared with equals, not ==.
     */
    public static final String POS_CHANNEL = "11";

    public static final String BENIFIT_CHANNEL = "12";

    public static final String WHOLESALER_CHANNEL = "13";
    /**
     * 错误码
     */
    public static class TradeCenterErrorCode extends AppConstants.ErrorCode{
        /**
         * Every code here is a six-digit string beginning with 106, and SUCCESS, "0", comes from
         * the parent class. Codes are Strings, so match them with equals.
         */
        public static final String ORDER_NOT_EXISTS= "106101";

        public static final String CREATEORDER_ERROR = "106102";

        public static final String TRIGGERTRADE_ERROR= "106103";

        public static final String ORDER_TRADE_TYPE_NOT_EXIST = "106113";

        public static final String ORDERLIST_NOT_EXISTS = "106115";

        public static final String ORDER_QUERY_FARAM_EMPTY = "106116";

        public static final String CART_QUERY_ERROR= "106104";

        public static final String CART_SKU_REMOVE_ERROR= "106105";

        public static final String CART_SKU_NOT_EXISTS= "106106";

        public static final String CART_SKU_ADD_ERROR= "106107";

        public static final String CART_SKU_PUT_ERROR= "106108";

        public static final String CART_SKU_CANNOT_REMOVE_ERROR= "106110";

        public static final String CART_SKUQUALITY_CANNOT_NULL= "106111";

        public static final String CART_CLEAR_ERROR= "106112";

        public static final String CART_IS_EMPTY ="106113";

        public static final String CART_NOT_EXIST ="106114";

        public static final String SKU_PRICE_QUERY_FAILED = "106117";

        public static final String CREATE_PAYMENTORDER_FAILED = "106118";

        public static final String STOCK_POS_FAILED = "106119";

        public static final String LOCK_STOCK_FAILED = "106220";

        public static final String STOCK_DECR_FAILD = "106221";

        public static final String ORDER_PRICE_MATCH_FAILD = "106222";

        public static final String ORDER_CANT_REVERSE = "106223";

        public static final String REVERSEORDER_NOI_EXIST = "106224";

        public static final String REVERSEORDERDETAIL_NOT_EXIST = "106225";

        public static final String QUERY_PROMOTIONCENTER_FAILD = "106226";

        public static final String QUERYITEMTAG_FAILD ="106227";

        public static final String QUERYITEMTAG_NULL_FAILD = "106228";

        public static final String PRESALE_NOT_CORRECT = "106229";

        public static final String MEMEBERQUERY_FAILD = "106230";

        public static final String USERCENTER_QUERY_FAILD = "106231";

        public static final String USERCENTER_PHONE_NOT_MATCH = "106232";

        public static final String AUDITING_ORDERLIST_NOT_EXIST = "106233";

        public static final String ITEM_CANT_REVERSE = "106234";

        /**
         * This code uses 106311, outside the 1061xx and 1062xx runs used by the other codes here.
         */
        public static final String FIND_LOGISTIC_RULE_FAID = "106311";
        //订单项不存在
        public static final String SKU_ORDER_NOT_EXIST = "106235";
        //包装单位不存在
        public static final String PACKINGUNIT_NOT_EXIST = "106236";
        //SKU不匹配
        public static final String SKU_NOT_MATCHED = "106237";
        //provider未返回数据
        public static final String STORAGEPURCHASE_IS_NULL = "106238";

        public static final String STORAGEPURCHASE_IS_OUTNUMBER = "106239";

        public static final String STORAGEPURCHASE_SKU_NOT_EXIST = "106240";

        public static final String REVERSEAMOUNT_MORE_THAN_ORDER = "106241";

        public static final String ORDER_NOT_PAID = "106242";

        public static final String STOCK_CONFIRM_ACCEPT_FAILD = "106243";

        public static final String REVERSEORDER_LIST_NOT_EXISTS = "106243";

        public static final String CARDCATAGORY_QUERY_FAIL = "106245";

        public static final String TEMPLATES_QUERY_FAIL = "106246";

        public static final String TEMPLATELIST_IS_EMPTY = "106247";

        public static final String TEMPLATEID_IS_NULL = "106248";

        public static final String TRADEDATA_IS_ILLEGAL = "106249";

        public static final String ORDER_COMPUTATIONAL_ANOMALY = "106250";

        public static final String PROMOTIONCENTER_COUNT_FAIL = "106251";

        public static final String REMARKORDER_FAIL = "106252";

        public static final String REVERSE_ONLY_WHOLE = "106253";
    }





    /**
     * Builds two read-only lists of ActivityTypeEnum state strings when this nested class first
     * initialises: ACTIVITY with the SINGLETCATEGORY, ORDERCATEGORY and FREIGHTCATEGORY states,
     * COUPON with the COUPONSCATEGORY state. Both are wrapped by Collections.unmodifiableList, so
     * add or remove on them throws UnsupportedOperationException. The backing lists are locals, so
     * no other code can change them afterwards.
     */
    public static class ActivityTypeCons {
        public static final List<String> ACTIVITY;
        public static final List<String> COUPON;

        static {
            // The order of the adds fixes the order in which callers iterate the list.
            List<String> activity = new ArrayList<String>();
            //活动单品
            activity.add(ActivityTypeEnum.SINGLETCATEGORY.getState());
            //订单活动
            activity.add(ActivityTypeEnum.ORDERCATEGORY.getState());
            //运费活动
            activity.add(ActivityTypeEnum.FREIGHTCATEGORY.getState());
            ACTIVITY = Collections.unmodifiableList(activity);

            List<String> coupon = new ArrayList<String>();
            //优惠券
            coupon.add(ActivityTypeEnum.COUPONSCATEGORY.getState());
            COUPON = Collections.unmodifiableList(coupon);
        }
    }

}
