/*
 * Carries the filter criteria for looking up reverse (return and refund) orders, on top of
 * whatever BaseQuery contributes. Every field is a wrapper type or object rather than a primitive,
 * so any criterion can be left null when the caller does not set it.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ReverseOrderQuery extends BaseQuery {

    /** 退货单号 */
    private Long reverseOrderNo;
    /** 订单号 */
    private Long orderNo;
    /** 外部订单号 */
    private String outSourceOrderNo;
    /** 外部退货单号 */
    private String outReverseOrderNo;

    /** 退货来源 */
    private Integer reverseOrderChannel;
    /** 退货单来源 */
    private Short reverseOrderSource;
    /** 交易类型 */
    private Short tradeType;
    /** 退款类型 */
    private Short reverseType;
    /** 退款单类型 */
    private Integer reverseOrderType;
    /** 交易范围类型 */
    private Integer reverseScopeType;
    /** 验证用户编码 */
    private String authorizationUserCode;
    /** 验证用户姓名 */
    private String authorizationUserName;
    /** 会员ID */
    private String memberId;
    /** 会员卡号 */
    private String memberCardNo;
    /** 会员等级ID */
    private Integer levelId;
    /** 会员等级名称 */
    private String levelName;
    /** 退货起始申请时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date applyTimeStart;
    /** 退货结束申请时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date applyTimeEnd;
    /** 交易状态 */
    private Short tradeStatus;
    /** 退款状态 */
    private Integer refundStatus;
    /** 申请金额 */
    private BigDecimal applyAmount;
    /** 退货原因 */
    private Integer reverseCause;

    /** 买家ID */
    private Long buyerId;
    /** 卖家ID */
    private Long sellerId;

    /** 发货物流单号 */
    private String sendShipmentNo;
    /** 退货物流单号 */
    private String refundShipmentNo;
    /** 审核状态 */
    private Integer auditStatus;
    /** 审核备注 */
    private String auditRemarks;
    /** 审核时间 */
    private Date auditTime;
    /** 审核人ID */
    private String auditUserId;
    /** 付款时间 */
    private Date paymentTime;
    /** 实际交易金额 */
    private BigDecimal actualAmont;
    /** 租户ID */
    private String tenantId;
    /** 实际支付积分 */
    private BigDecimal payTicket;
    /** 分销:买家上级店铺code */
    private String buyerShopCode;
    /** 店仓ID */
    private String storeOrgId;
    /** 店仓名称 */
    private String storeName;

    /** 录入状态 */
    private Integer entryStatus;
    /**
     * Unlike applyTimeStart and applyTimeEnd, endTime and startTime carry no DateTimeFormat or
     * JsonFormat annotation, so a request parameter or JSON value for them is converted with the
     * default Date handling rather than the yyyy-MM-dd HH:mm:ss pattern.
     */
    private Date endTime;
    /**
     * memberCardId is a numeric Long kept apart from the String memberCardNo above, so a caller
     * can supply either form of the card.
     */
    private Long memberCardId;
    private String orderIdOut;
    private String phone;
    private Short saleType;
    private String shopCode;
    private Date startTime;
}
