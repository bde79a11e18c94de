package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心退货单主数据dto对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseOrderDTO extends BaseModel {
    /** 退货单编码 */
    private Long reverseOrderNo;

    /** 原订单号 */
    private Long orderNo;

    /** 外部订单号 */
    private String outSourceOrderNo;

    /** 外部退货单号 */
    private String outReverseOrderNo;

    /** 退货渠道 */
    private Integer reverseOrderChannel;

    /** 退货渠道名称 */
    private String reverseOrderChannelName;

    /** 退货来源 */
    private Short reverseOrderSource;

    /** 退货来源名称 */
    private String reverseOrderSourceName;

    /** 订单类型 */
    private Short tradeType;

    /** 订单类型名称 */
    private String tradeTypeName;

    /** 业务类型:1-订单退货；2-售后退货；3-换货；4-不处理；5-调整退货 */
    private Short reverseType;

    /** 业务类型名称 */
    private String reverseTypeName;

    /** 电商退货类型(平台订单有意义，其他订单填0):1-仅退款；2	-退货退款；3	-换货 */
    private Integer reverseOrderType;

    /** 电商退货类型名称 */
    private String reverseOrderTypeName;

    /** 退货范围:1-整单退货；2-部分退货 */
    private Integer reverseScopeType;

    /** 退货范围名称 */
    private String reverseScopeTypeName;

    /** 授权用户Code */
    private String authorizationUserCode;

    /** 授权用户名称 */
    private String authorizationUserName;

    /** 会员编码 */
    private String memberId;

    /** 会员卡号 */
    private String memberCardNo;

    /** 会员级别ID */
    private Integer levelId;

    /** 会员级别名称 */
    private String levelName;

    /** 申请时间 */
    private Date applyTime;

    /** 订单状态  */
    private Short tradeStatus;

    /** 订单状态名称 */
    private String tradeStatusName;

    /** 售后状态 */
    private Integer refundStatus;

    /** 售后状态名称 */
    private String refundStatusName;

    /** 金额 */
    private BigDecimal applyAmount;

    /** 需要退积分 */
    private BigDecimal orderIntegral;

    /** 退货原因编码 */
    private String reverseCause;

    /** 退货原因名称 */
    private String reverseCauseName;

    /** 收银员编码 */
    private String cashierCode;

    /** 收银员名称 */
    private String cashierName;

    /** POS机编码 */
    private String posCode;

    /** 买家编号 */
    private Long buyerId;

    /** 卖家编号 */
    private Long sellerId;

    /** 会员店组织ID */
    private String storeOrgId;

    /** 会员店名称 */
    private String storeName;

    /** 发货物流单号 */
    private String sendShipmentNo;

    /** 退货物流单号 */
    private String refundShipmentNo;

    /** 审批状态 */
    private Short auditStatus;

    /** 审批状态名称 */
    private String auditStatusName;

    /** 审批备注 */
    private String auditRemarks;

    /** 审批时间 */
    private Date auditTime;

    /** 审批人 */
    private Long auditUserId;

    /** 退款支付时间 */
    private Date paymentTime;

    /** 实际退款金额 */
    private BigDecimal actualAmont;

    /** 商户编码 */
    private String tenantId;

    /** 该退货单总优惠返券 */
    private BigDecimal payTicket;

    /** 下单会员店编号 */
    private String buyerShopCode;

    /** 退货单明细 */
    private List<ReverseOrderDetailDTO> detailLines;

    /** 退货单支付明细 */
    private List<OrderPaymentDTO> paymentInfos;

    /** 入账状态 */
    private Integer entryStatus;

    /** 回收状态 */
    private Integer recoverStatus;
    private BigDecimal actualAmount;
    private AddressDTO address;
    private BigDecimal amount;
    private String auditCause;
    private String channelId;
    private String description;
    private Long memberCardId;
    private String operatorId;
    private BigDecimal orderActualAmount;
    private String orderIdOut;
    private List<OrderOpLogDTO> orderOpLogList;
    private String paymentAmount;
    private String paymentNo;
    private Integer refundType;
    private String reverseOrderIdOut;
    private List<ReverseOrderLineDTO> reverseOrderLineList = new ArrayList<>();
    private Short saleType;
    private Long shipmentFee;
    private String shipmentNo;
    private String shopCode;
    private String trtPosPaySerialId;
    private String saleTypeName;
    private ReverseOrderExtInfo reverseOrderExtInfo;
}
