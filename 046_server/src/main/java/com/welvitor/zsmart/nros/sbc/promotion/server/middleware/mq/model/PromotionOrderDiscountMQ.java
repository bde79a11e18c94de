/*
 * Holds a discount scheme message: the scheme number and name, JSON arrays of sub-entries, member
 * groups, categories and goods, a forbidden flag, an activity type, the discount, and the start
 * and end dates and times, with every scalar kept as a string.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.model;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;

@Data
public class PromotionOrderDiscountMQ {
    private String SchemeNo;
    private String SchemeName;
    private JSONArray SubList;
    private JSONArray MemberGroupList;
    private JSONArray CategoryList;
    private JSONArray GoodsList;
    private String IsForbidden;
    private String ActiveType;
    private String Discount;
    private String EndDate;
    private String EndTime;
    private String StartDate;
    private String StartTime;

}
