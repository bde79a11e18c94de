package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 逆向上块支付入参
 */
@Data
public class TmpReverseOrderPaymentParam {


    /**
     *排序号(前端)
     */
    private String sortNo;
    /**
     * 原支付业务订单号
     */
    private String orderNo;
    /**
     * 原支付业务订单号
     */
    private String outSourceOrderNo;

    /**
     * 原单付款编号
     */
    private String paymentNo;
    /**
     * 原支付单流水号id
     */
    private String paymentSerialNumber;

    /**
     * 支付卡号
     */
    @NotNull(message = "支付账号不能为空")
    @ApiModelProperty(value = "支付账号", example = "6217000029391928")
    private String paymentCardNo;

    /**
     * 支付账号类型code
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
     * 支付方式明细
     */
    @NotNull(message = "支付方式明细不能为空")
    @NotBlank(message = "支付方式明细不能为空")
    @ApiModelProperty(value = "支付方式明细代码", example = "储值卡")
    private String paymentDetail;

    /**
     * 金额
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
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    /**
     * 支付渠道Id
     */
    @NotNull(message = "支付渠道不能为空")
    @ApiModelProperty(value = "支付渠道", example = "1")
    private Long paymentChannelId;

    /**
     * 支付渠道名称
     */
    @NotNull(message = "支付渠道名称不能为空")
    @NotBlank(message = "支付渠道名称不能为空")
    private String paymentChannelName;

    /**
     * 支付方式类型编码
     */
    @NotNull(message = "支付方式类型编码不能为空")
    @NotBlank(message = "支付方式类型编码不能为空")
    @ApiModelProperty(value = "支付渠道", example = "1")
    private String paymentMethodTypeId;

    /**
     * 支付方式类型名称
     */
    @NotNull(message = "支付方式类型名称不能为空")
    @NotBlank(message = "支付方式类型名称不能为空")
    private String paymentMethodTypeName;

    /**
     * 扣减类型
     */
    private Integer deductDetailType;

    /**
     * 扣减类型名称
     */
    private String deductDetailName;

    /**
     * 抵扣金额 = 应付款金额-实际付款金额
     */
    private BigDecimal deductAmount;

    /**
     * 分摊金额(除整笔分摊外的其他金额)
     */
    private BigDecimal assignAmount;

    /**
     * 操作员编号
     */
    private String cashierCode;

    /**
     * pos机编号
     */
    private String posCode;

    /**
     * 是否线下支付 0-否，1-是
     */
    private Integer whetherOfflinePay;

    /**
     * 支付方向 0-正向，1-逆向
     */
    private Integer paymentDirection ;

    /**
     * 是否优惠券
     */
    private boolean promotionFlag ;

    /**
     * 实付款金额(线下支付卡支付需要返回)
     */
    private BigDecimal actualPayAmount;

    /**
     * 找零
     */
    private BigDecimal returnAmount ;

    /**
     * 优惠券模板id
     */
    private Long couponTemplateId;

    /**
     * 优惠券类型
     */
    private Integer couponType;
    /**
     * 卡券领域的券编码
     */
    private String couponCode;

    /**
     * 面额
     */
    private BigDecimal faceValue;

    /**
     * 卡券详情表的id
     */
    private Long receiptId;

    /**
     * 付款用户会员id
     */
    private Long memberId ;

    /**
     *授权码
     */
    private String authCode ;

    /**
     * 支付用户uid
     */
    private String payUserId;

    /**
     * 支付appId
     */
    private String payAppId;

    /**
     * 支付单流水号id
     */
    private String paymentOrderSerialNumber;

    /**
     * 扩展信息
     */
    private JSONObject extInfo;

    /**
     * 原始支付编号
     */
    private String originalPaymentNo;
    /**
     * 原支付单流水号id
     */
    private String originalPaymentSerialNumber;

    /**
     * 原结算单id(退款是用)
     */
    private Long originalAssemblyPaySerialId ;

    /**
     * 原交易支付卡号
     */
    private String originalPaymentCardNo;

    /**
     * 支付账号类型code
     */
    private Integer originalPaymentAccountType;

    /**
     * 原优惠券模板编码
     */
    private String originalCouponTemplateCode ;

    /**
     * 原交易的付款用户会员id
     */
    private Long originalPayMemberId ;

    /**
     * 储值卡类型id
     */
    private Long cardTypeId;

    /**
     * 支付分摊明细
     */
    private List<TmpOrderPaymentApportionDetailParam> payApportionInfos;


}
