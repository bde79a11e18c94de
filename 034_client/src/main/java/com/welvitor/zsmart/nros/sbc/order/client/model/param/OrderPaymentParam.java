package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Desc 支付信息
 */
@Data
public class OrderPaymentParam extends BaseModel {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 外部来源主订单号
     */
    private String outSourceOrderNo;

    /**
     * 支付单号
     */
    private String paymentNo;

    /**
     * 支付流水号
     */
    private String paymentSerialNumber;

    /**
     * 支付账号,(卡号-银行卡支付、会员卡支付)
     */
    @ApiModelProperty(value = "支付账号", example = "6200000000000000")
    private String paymentCardNo;

    /**
     * 支付账户类型-账户类支付存储
     */
    private Integer paymentAccountType;

    /**
     * 支付方式代码
     */
    @NotNull(message = "支付方式代码不能为空")
    @NotBlank(message = "支付方式代码不能为空")
    @ApiModelProperty(value = "支付方式代码", example = "1")
    private String paymentCode;

    /**
     * 支付方式名称
     */
    @NotNull(message = "支付方式名称不能为空")
    @NotBlank(message = "支付方式名称不能为空")
    @ApiModelProperty(value = "支付方式名称", example = "支付宝")
    private String paymentName;

    /**
     * 支付方式明细代码
     */
    @NotNull(message = "支付方式明细不能为空")
    @NotBlank(message = "支付方式明细不能为空")
    @ApiModelProperty(value = "支付方式明细代码", example = "储值卡")
    private String paymentDetail;

    /**
     * 支付金额
     */
    @NotNull(message = "支付金额不能为空")
    @ApiModelProperty(value = "支付金额", example = "100.00")
    private BigDecimal paymentAmount;

    /**
     * 支付时间
     */
    @NotNull(message = "支付时间不能为空")
    @ApiModelProperty(value = "支付时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    /**
     * 支付渠道ID
     */
    @NotNull(message = "支付渠道不能为空")
    @ApiModelProperty(value = "支付渠道", example = "1")
    private Long paymentChannelId;

    /**
     * 支付渠道名称
     */
    private String paymentChannelName;

    /**
     * 支付方式MethodID
     */
    private String paymentMethodTypeId;

    /**
     * 支付方式Method名称
     */
    private String paymentMethodTypeName;

    /**
     * 明细扣减信息
     */
    private Integer deductDetailType;

    /**
     * 明细扣减名称
     */
    private String deductDetailName;

    /**
     * 扣减积分、储值卡、折扣金额
     */
    private BigDecimal deductAmount;

    /**
     * 分摊金额
     */
    private BigDecimal assignAmount;

    /**
     * 收银员代码
     */
    private String cashierCode;

    /**
     * 收银机代码-门店POS机POSCode
     */
    private String posCode;

    /**
     * 是否线下支付
     */
    private Integer whetherOfflinePay;

    /**
     * 支付方向
     */
    private Integer paymentDirection;

    /**
     * 授权商户orgId
     */
    private Long orgId;

    /**
     * 付款用户ID
     */
    private String payUserId;

    /**
     * 支付APPID
     */
    private String payAppId;

    /**
     * 支付订单流水号
     */
    private String paymentOrderSerialNumber;

    /**
     * 支付分摊信息
     */
    private List<OrderPaymentApportionDetailParam> payApportionInfos;

}
