package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.model;

import com.alibaba.fastjson.JSONArray;
import lombok.Data;

import java.util.List;

/**
 * Every field, including the flags, dates and counts, is held as a String rather than a number or
 * boolean, so no parsing or range check happens here. The capitalized field names yield Lombok
 * accessors such as getConditionAmount. MemberList and SubList stay untyped fastjson JSONArray
 * values, so their element layout is not fixed by this class.
 */
@Data
public class PromotionSingleGiftMQ {

    /**
     * 满足条件（满多少）
     * 非必填
     */
    private String ConditionAmount;

    /**
     * 条件类型
     */
    private String ConditionType;

    /**
     * 结束日期
     */
    private String EndDate;

    /**
     * 结束时间
     */
    private String EndTime;

    /**
     * 指定赠品列表
     */
    private List<String> GiftList;

    /**
     * 赠品个数（赠几种）
     * 非必填
     */
    private String GiftNum;

    /**
     * 指定商品
     */
    private List<String> GoodsList;

    /**
     * 是否累计优惠
     */
    private String IsAmountPromotion;

    /**
     * 是否作废 0：否 1:是
     */
    private String IsForbidden;

    /**
     * 执行频率
     */
    private String IsFrequency;

    /**
     * 是否会员可用   0： 否，1 ：是  （默认为空）
     */
    private String IsMember;

    /**
     * 是否返利
     */
    private String IsRebate;

    /**
     * 是否零售价
     */
    private String IsRetailPrice;

    /**
     * 指定会员列表(此标签可复选并列)
     */
    private JSONArray MemberList;

    /**
     * 备注
     * 非必填
     */
    private String Notes;

    /**
     * 方案名称
     */
    private String SchemeName;

    /**
     * 方案编码
     */
    private String SchemeNo;

    /**
     * 活动类型
     */
    private String ActiveType;

    /**
     * 开始日期
     */
    private String StartDate;

    /**
     * 开始时间
     */
    private String StartTime;

    /**
     * 明细列表
     */
    private JSONArray SubList;

}
