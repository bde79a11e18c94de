package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Carries one booking rule per item and counter: the deposit paid first and the remaining amount
 * due later.
 */
@Data
public class BookingDTO {
    /**
     * 商品编码
     */
    private String itemCode; //商品编码

    /**
     * 营业单元
     */
    private String counterCode; //营业单元

    /**
     * 商品名称
     */
    private String itemName; //商品名称

    /**
     * 定金
     */
    private BigDecimal deposit; //定金

    /**
     * 尾款
     */
    private BigDecimal bookAmount; //尾款

    /**
     * 认购数量
     */
    private Integer itemNumber; //认购数量

    /**
     * 控销数量
     */
    private Integer limitNumber; //控销数量

    /**
     * 单个商品优惠金额
     */
    private BigDecimal promotionCost; //单个商品优惠金额

    /**
     * 是否成本
     */
    private Integer isCost; //是否成本

    /**
     * 规则说明
     */
    private String description; //规则说明

    /**
     * 营销活动编码
     */
    private String recordCode; //营销活动编码

    /**
     * 营销所属的类型
     */
    private Integer recordType; //营销所属的类型


    /**
     * Holds the discount symbol as text, while discountSymbol below holds the condition's symbol
     * as an integer; the two are separate fields.
     */
    private String promotionSymbol; //折扣符号

    /**
     * 活动生效时间
     */
    private Date beginDate; //活动生效时间

    /**
     * 活动终止时间
     */
    private Date endDate; //活动终止时间

    /**
     * 规则描述
     */
    private String ruleDescription; //规则描述

    /**
     * 规则生效时间
     */
    private Date promotionBeginTime; //规则生效时间

    /**
     * 规则失效时间
     */
    private Date promotionEndTime; //规则失效时间

    /**
     * 交易生效时间
     */
    private Date transactionBeginTime; //交易生效时间

    /**
     * 交易失效时间
     */
    private Date transactionEndTime; //交易失效时间

    private String promotionTopic; //活动主题

    private Integer promotionType; //活动类型

    private String promotionCode; //活动规则编码
    /**
     * 活动条件的折扣符号
     */
    private Integer discountSymbol;

    /**
     * No serialVersionUID and no Serializable, unlike BookingItemDTO.
     */
    private Integer memberType;
}
