/*
 * Carries one order's header data, its line items and its payments as a single request object.
 * Lombok generates the accessors, toString, equals and hashCode. Bean Validation annotations mark
 * which fields are required, and @Valid makes the validator check the nested item and payment
 * lists as well. The date fields use the same text pattern whether they arrive as JSON or as bound
 * request parameters. The class holds no logic of its own, so every amount and status comes in
 * exactly as the caller sets it.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * With Lombok's default settings, the generated equals and hashCode compare only the fields
 * declared in this class and ignore any state inherited from BaseModel.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class OrderParam extends BaseModel {

    @ApiModelProperty(value = "外部交易流水号", example = "1120190101010101")
    private String outSourceOrderNo;

    @ApiModelProperty(value = "父订单号", example = "11201901010101")
    private Long parentOrderNo;

    @ApiModelProperty(value = "系统订单编号", example = "112019010101010101")
    private Long orderNo;

    @ApiModelProperty(value = "买家ID(微商城用户登陆ID)", example = "ceshimaijia")
    private Long buyerId;

    @ApiModelProperty(value = "用户的会员ID", example = "230302112")
    private String memberId;

    @ApiModelProperty(value = "用户的会员卡号", example = "230302112")
    private String memberCardNo;

    @NotNull(message = "订单渠道不能为空")
    @ApiModelProperty(value = "订单来源渠道", example = "2",
            allowableValues = "1、线上渠道(微商城)，2、线下渠道(POS)，3、第三方平台(美团/饿了么), ....")
    private Integer orderChannelId;

    @NotNull(message = "订单来源不能为空")
    @ApiModelProperty(value = "订单来源", example = "4",
            allowableValues = "1、微商城，2、美团，3、饿了么，4、POS, .....")
    private Short orderSource;

    @NotNull(message = "履约方式不能为空")
    @ApiModelProperty(value = "履约方式", example = "2",
            allowableValues = "1、物流配送，2、门店自提，3、骑手配送，4.电子充值, .....")
    private Integer deliveryType;

    @NotNull(message = "订单类型不能为空")
    @ApiModelProperty(value = "订单类型", example = "2",
            allowableValues = "1、服务订单，2、实物订单，3、虚拟订单，4、餐饮订单，.....")
    private Short orderType;

    @NotNull(message = "销售类型不能为空")
    @ApiModelProperty(value = "销售类型", example = "3",
            allowableValues = "1、售储值卡，2、售电子卡(券包)，3、普通销售，6、美发订单，7、儿童项目，8、积分充值，9、储值卡充值，.....")
    private Integer salesType;

    @ApiModelProperty(value = "交易类型", example = "1")
    @NotNull(message = "交易类型不能为空")
    private Short tradeType;

    @ApiModelProperty(value = "总销售金额", example = "100")
    @NotNull(message = "销售金额不能为空")
    private BigDecimal totalAmount;

    /**
     * Required even when no discount applies, so callers must send zero rather than leave the
     * field out.
     */
    @ApiModelProperty(value = "折扣金额", example = "100")
    @NotNull(message = "折扣金额不能为空")
    private BigDecimal discountAmount;

    @ApiModelProperty(value = "物流费用", example = "100")
    private BigDecimal shipmentFee;

    @ApiModelProperty(value = "交易服务费", example = "100")
    private BigDecimal serviceCharge;

    @ApiModelProperty(value = "押金金额", example = "100")
    private BigDecimal pledgeAmount;

    /**
     * The formula in the description is neither computed nor checked by this class. The value is
     * stored exactly as supplied, and none of the fee fields it names is required.
     */
    @ApiModelProperty(value = "实际付款金额(= 商品总金额 + 物流费用 +服务费)", example = "100")
    private BigDecimal actulAmount;

    @ApiModelProperty(value = "溢余金额", example = "0.5")
    private BigDecimal assignAmount;

    @ApiModelProperty(value = "门店编码", example = "2")
    private String storeOrgId;

    private String storeName;

    @ApiModelProperty(value = "下单时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    @ApiModelProperty(value = "支付时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    @ApiModelProperty(value = "发货时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date deliverTime;

    @ApiModelProperty(value = "订单完成时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderCompleteTime;

    @ApiModelProperty(value = "收款员工号", example = "10001")
    private String cashierCode;

    private String cashierName;

    @ApiModelProperty(value = "导购员（营业员）工号", example = "10001")
    private String salesmanCode;

    private String salesmanName;

    @ApiModelProperty(value = "收款台号", example = "90001")
    private String posCode;

    @ApiModelProperty(value = "管理卡号", example = "9999999999")
    private String managementCardNo;

    @ApiModelProperty(value = "管理卡授权人", example = "10001")
    private String manageCardUser;

    /**
     * The status and flag integers from here down carry no validation. The examples show the
     * expected form, but any value, or null, is accepted.
     */
    @ApiModelProperty(value = "订单状态", example = "9")
    private Integer orderStatus;
    @ApiModelProperty(value = "是否拆单", example = "0")
    private Integer splitOrderStatus;
    @ApiModelProperty(value = "是否参与折扣", example = "0")
    private Integer promitionStatus;
    @ApiModelProperty(value = "出库单号", example = "OUT20200202")
    private String outWarehouseRecord;
    @ApiModelProperty(value = "本次积分", example = "100")
    private BigDecimal orderIntegral;
    /**
     * Holds free-form catering data as a fastjson object. Its structure is not validated, and
     * whatever keys the caller sends are passed through unchanged.
     */
    @ApiModelProperty(value = "餐饮信息")
    private JSONObject cateringExt;

    @ApiModelProperty(value = "订单备注", example = "100")
    private String remark;

    @ApiModelProperty(value = "订单明细")
    @NotEmpty(message = "订单明细不能为空")
    @Valid
    private List<OrderDetailLineParam> detailLines;

    /**
     * Works the same way as detailLines: at least one payment entry is required, and each entry is
     * validated on its own constraints.
     */
    @NotEmpty(message = "支付信息不能为空")
    @Valid
    private List<OrderPaymentParam> paymentInfos;

    @ApiModelProperty(value = "家长的手机号")
    private String parentPhone;

    @ApiModelProperty(value = "会员等级ID")
    private Integer levelId;

    @ApiModelProperty(value = "会员等级名称")
    private String levelName;

    @ApiModelProperty(value = "入账状态")
    private Integer entryStatus;

    private Integer recoverStatus;

    private List<OrderActiveRecordParam> activeRecords;

    private List<OrderGiftCouponParam> giftCouponRecords;

    private List<OrderRechargeDetailParam> rechargeRecords;

    /**
     * None of the fields from here to the end carries any annotation. They are optional, have no
     * documented format, and the Date fields among them have no pattern set, so they are parsed
     * with the binder's default date handling.
     */
    private Integer event;
    private BigDecimal actualAmount;
    private Long addPoint;
    private AddressDTO address;
    private BigDecimal amount;
    private List<ActivityParam> appliedActivityList;
    private Short auditLabel;
    private String buyerShopCode;
    private List<Long> cartIds;
    private String channelId;
    private String comment;
    private Long deductionPoint;
    private BigDecimal deductionPointAmount;
    private String deviceId;
    private String freightCouponCode;
    private String fulfillOrderNo;
    private Short isReverse;
    private BigDecimal lostAmount;
    private Long memberCardId;
    private String memberLevel;
    private String operatorId;
    private Short orderClassify;
    private Date orderDate;
    private String orderIdOut;
    private List<OrderInvoiceParam> orderInvoiceParamList;
    private List<OrderLineParam> orderLineList;
    private Short orderPromotion;
    private OrderSinceParam orderSinceParam;
    private Short orderSupportReverse;
    private String outRecordCode;
    private Short payStatus;
    private BigDecimal payTicket;
    private String paymentNo;
    private Short paymentOption;
    /**
     * A second free-form fastjson object. Like cateringExt, its content is not inspected by this
     * class.
     */
    private JSONObject restaurantData;
    private Long rootOrderNo;
    private Short saleType;
    private List<ActivityParam> selectedActivityList;
    private Long sellerId;
    private String shipmentNo;
    private Date shipmentTime;
    private String shopCode;
    private Short tradeStatus;
    private String warehouseCode;
    private String description;
    private Short retradeType;
    private String reverseCause;
}
