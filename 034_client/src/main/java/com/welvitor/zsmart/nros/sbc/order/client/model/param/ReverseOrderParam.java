/*
 * Carries the data of a reverse (after-sale) order, such as a refund, a return with refund or an
 * exchange, as one mutable parameter object with header fields, nested line, payment and recharge
 * lists, and an address. Lombok generates the accessors, equals/hashCode and toString, so the
 * class has no hand-written logic. Bean Validation constraints apply only when a caller validates
 * the object. They require outReverseOrderNo to be non-blank and five other fields to be non-null.
 * The Swagger annotations only document example and allowed values; they do not enforce them.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * any state inherited from BaseModel. Two params that differ only in BaseModel fields therefore
 * count as equal. The generated toString also prints every nested list in full.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ReverseOrderParam extends BaseModel {
    /**
     * 逆向订单号
     */
    private Long reverseOrderNo;
    /**
     * 原订单号
     */
    private Long orderNo;
    /**
     * 原订单外部编码
     */
    private String outSourceOrderNo;
    /**
     * 售后订单号-外部编码
     */
    @NotBlank(message = "同步订单号不能为空")
    @NotNull(message = "同步订单号不能为空")
    @ApiModelProperty(value = "外部订单号", example = "120398128397")
    private String outReverseOrderNo;
    /**
     * 订单渠道
     */
    @NotNull(message = "订单渠道不能为空")
    @ApiModelProperty(value = "订单渠道", example = "2", allowableValues = "1.线上渠道、2.线下渠道")
    private Integer reverseOrderChannel;
    /**
     * 订单来源
     */
    @NotNull(message = "订单来源不能为空")
    @ApiModelProperty(value = "订单来源", example = "4",
            allowableValues = "1、微商城，2、美团，3、饿了么，4、POS,5.销售补录单")
    private Short reverseOrderSource;
    /**
     * 交易类型
     */
    @NotNull(message = "订单交易类型不能为空")
    @ApiModelProperty(value = "逆向订单交易类型", example = "1")
    private Short tradeType;
    /**
     * 售后订单类型
     */
    @NotNull(message = "逆向订单类型不能为空")
    @ApiModelProperty(value = "逆向订单类型", example = "2", allowableValues = "1.仅退款，2.退货退款，3.换货")
    private Short reverseType;
    /**
     * 逆向订单-订单小类
     */
    @ApiModelProperty(value = "逆向订单-逆向订单类型", example = "2", allowableValues = "1.普通商品退货，2.售卡退货，3.餐饮退货")
    private Integer reverseOrderType;
    /**
     * 逆向订单-逆向具体类型
     */
    @ApiModelProperty(value = "逆向订单-逆向订单范围类型", example = "2", allowableValues = "1--仅退款,2--退货退款,3--换货")
    private Integer reverseScopeType;
    /**
     * 授权人编码
     */
    private String authorizationUserCode;
    /**
     * 授权人名称
     */
    private String authorizationUserName;
    /**
     * 会员ID
     */
    private String memberId;
    /**
     * 会员卡号
     */
    private String memberCardNo;
    /**
     * 会员等级ID
     */
    private Integer levelId;
    /**
     * 会员等级名称
     */
    private String levelName;
    /**
     * 申请日期
     */
    private Date applyTime;
    /**
     * 逆向订单-交易状态
     */
    private Short tradeStatus;
    /**
     * 退款状态
     */
    private Integer refundStatus;
    /**
     * 退款金额
     */
    @NotNull(message = "退款金额不能为空")
    @ApiModelProperty(value = "退款金额", example = "100")
    private BigDecimal applyAmount;
    /**
     * 积分抵扣金额
     */
    private BigDecimal orderIntegral;
    /**
     * 收银员编号
     */
    private String cashierCode;
    /**
     * 收银员名称
     */
    private String cashierName;
    /**
     * 收银机器编号
     */
    private String posCode;
    /**
     * 逆向原因
     */
    private String reverseCause;
    /**
     * 订单买方
     */
    private Long buyerId;
    /**
     * 订单卖方
     */
    private Long sellerId;
    /**
     * 物流单编号
     */
    private String sendShipmentNo;
    /**
     * 售后物流单编号
     */
    private String refundShipmentNo;
    /**
     * 审核状态
     */
    private Integer auditStatus;
    /**
     * 审核备注
     */
    private String auditRemarks;
    /**
     * 审核时间
     */
    private Date auditTime;
    /**
     * 审核人
     */
    private String auditUserId;
    /**
     * 支付时间
     */
    private Date paymentTime;
    /**
     * 实收金额
     */
    private BigDecimal actualAmont;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 赠券补差金额
     */
    private BigDecimal payTicket;
    /**
     * 售后订单店铺编码
     */
    private String buyerShopCode;
    /**
     * 售后订单店铺机构ID
     */
    private String storeOrgId;
    /**
     * 售后订单店铺机构名称
     */
    private String storeName;
    /**
     * 退款入账状态
     */
    private Integer entryStatus;
    /**
     * 事件
     */
    private Integer event;
    /**
     * 积分追回状态
     */
    private Integer recoverStatus;
    /**
     * 退货明细
     */
    private List<ReverseOrderDetailParam> detailLines;

    private List<OrderPaymentParam> paymentInfos;

    /**
     * Like paymentInfos, this list is optional and its elements are not validated through this
     * object.
     */
    private List<OrderRechargeDetailParam> rechargeDetails;
    /**
     * This field is independent of actualAmont above. Setting one leaves the other unchanged, and
     * both take part in equals and hashCode.
     */
    private BigDecimal actualAmount;
    private BigDecimal amount;
    private String description;
    private String operatorId;
    private String paymentNo;
    /**
     * These lines use the DTO type and are kept apart from detailLines. Filling one list does not
     * populate the other.
     */
    private List<ReverseOrderLineDTO> reverseOrderLineBeanList;
    private String shipmentNo;
    private String shopCode;
    /**
     * This nested address has no constraints and may be null.
     */
    private AddressDTO address;
}
