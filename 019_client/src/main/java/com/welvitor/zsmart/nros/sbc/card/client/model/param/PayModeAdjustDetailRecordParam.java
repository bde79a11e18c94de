/*
 * Carries one payment record of a pay-mode adjustment, checked through Bean Validation groups.
 * Which constraints fire depends on the group handed to the validator. The refund group also
 * requires the original trade id, business number, business id and type, original adjustment order
 * and related pay serial. Both the refund and pay groups require amount, store and department
 * data. The adjustId constraint names no group, so it is checked only under the Default group, and
 * a run naming just refund or pay skips it. Fields without a constraint may be null in every
 * group.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustPay;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustRefund;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here;
 * by default equals and hashCode leave out any state held in BaseModel.
 */
@Data
public class PayModeAdjustDetailRecordParam extends BaseModel {

    /*
    * 原交易流水id
    * */
    @NotNull(message = "原交易流水不能为空", groups = PayModeAdjustRefund.class)
    private Long tradeId;


    /*
    * 业务单号，即销售单号
    * */
    @NotNull(message = "业务编号不能为空", groups = PayModeAdjustRefund.class)
    private String buzNo;

    /*
     * 调整单id
    * */
    @NotNull(message = "原调整单di不能为空")
    private Long adjustId;

    /*
    * 调整单，即退款单
    * */
    @NotNull(message = "原调整单不能为空", groups = PayModeAdjustRefund.class)
    private String adjustOriginalOrder;


    /*
    * 业务id，销售单id
    * */
    @NotNull(message = "业务id不能为空", groups = PayModeAdjustRefund.class)
    private Long buzId;

    /*
    * 客户id
    * */
    private Long customerId;

    /*
    * 客户名称
    * */
    private String customerName;

    /*
    * 业务类型
    * */
    @NotNull(message = "业务类型不能为空", groups = PayModeAdjustRefund.class)
    private String buzType;

    /*
    *  收据id
    * */
    private Long receiptsId;

    /*
    * 收据编码
    * */
    private String receiptsCode;

    /*
    * 交易类型
    * */
    private String tradeType;

    /*
    * 金额
    * */
    @NotNull(message = "支付金额不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private BigDecimal amount;

    /*
    * 交易记录状态
    * */
    private String tradeRecordState;

    /*
    * 门店code
    * */
    @NotNull(message = "门店编码不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private String storeCode;

    /*
    * 门店id
    * */
    @NotNull(message = "门店id不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private Long storeId;

    /*
    * 门店名称
    * */
    @NotNull(message = "门店名称不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private String storeName;

    /*
    * 部门id
    * */
    @NotNull(message = "部门id不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private Long departmentId;

    /*
    * 部门名称
    * */
    @NotNull(message = "部门名称不能为空", groups = {PayModeAdjustRefund.class, PayModeAdjustPay.class})
    private String departmentName;

    /*
    * 备注
    * */
    private String remark;

    /*
    * 组织id
    * */
    private Long orgId;

    /*
     * 公司
     * */
    private String company;

    /*
    * 用户支付订单号
    * */
    private String payUserSerial;

    /*
    * 关联原支付中心返回的交易流水，退单与销售单的流水关联
    * */
    @NotNull(message = "原支付中心返回的交易流水不能为空", groups = PayModeAdjustRefund.class)
    private String relatedPayUserSerial;

    /*
    * 可退金额
    * */
    private BigDecimal amountCanRetreat;

    /*
    * 支付方式名称， 现金支付，支付宝，微信......
    * */
    private String paymentName;

    /*
    * 支付方式编码
    * */
    private String paymentCode;
    /*
    * 支付方式具体，如支付方式为支付宝转账时，有账号
    * */
    private String paymentDetail;

    /*
    * 支付时间
    * */
    private Date paymentTime;

    /*
    * 支付渠道id，如支付宝，微信，银联
    * */
    private Long paymentChannelId;

    /*
    * 支付渠道名称
    * */
    private String paymentChannelName;

    /*
    * 支付方式类型id，如支付方式的大类，在线缴费，刷卡缴费.......
    * */
    private String paymentMethodTypeId;

    /*
    * 支付方式类型名称
    * */
    private String paymentMethodTypeName;

    /*
    * POS机编码
    *
    * */
    private String posCode;

    /*
    * 交易凭证号，记录支付流水
    * */
    private String tradeVoucherNo;

    /**
    * 业务流水号，记录参考流水
    * */
    private String tradeReferenceCode;

    /*
    * 外部订单号
    * */
    private String paymentNo;

    /*
     * 被退款流水id
     * */
    private Long relatedId;

    /**
     * The ApiModelProperty texts on these last fields only describe them in generated Swagger
     * docs; none carries a validation constraint, so null passes in every group.
     */
    @ApiModelProperty("银联/微信，支付宝终端号")
    private String terminal;

    @ApiModelProperty("银联批次号")
    private String batchNo;

    /**
     * Held as free text, so validation accepts any string here; the allowed values appear only in
     * the annotation text and are not enforced by this class.
     */
    @ApiModelProperty("离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;

    @ApiModelProperty("子流水")
    private String assemblyPaySerialId;

    /**
     * Like whetherOfflinePay, this flag is a String whose documented values are not checked here,
     * so any value or null passes validation.
     */
    @ApiModelProperty("是否缴纳押金 0-未交押,1-已缴")
    private String chequeUseFlag;

}
