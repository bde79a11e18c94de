/*
 * Carries one payment-mode adjustment trade record as a request parameter, with Lombok generating
 * accessors, equals, hashCode and toString from the fields declared here. Its checks are Bean
 * Validation constraints bound to groups. A validator run with PayModeAdjustPay or
 * PayModeAdjustRefund requires most business and payment fields. A run with PayModeAdjustCancle
 * requires only relatedId. A run with the default group checks none of them, since no constraint
 * lists that group.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.dto.PayModeAdjustDetailRecordDTO;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustCancle;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustPay;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustRefund;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 支付方式调整单交易记录参数dto
 *
 */
@Api(value = "支付方式调整单交易记录参数dto", tags = {"支付方式调整单交易参数dto"})
@Data
public class PayModeAdjustTradeRecordParam extends BaseModel implements Serializable {
    // Required for pay and refund validation, but optional when only the cancel group is
    // validated.
    @ApiModelProperty(value = "调整单id")
    @NotNull(message = "调整单id不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private Long id;

    @ApiModelProperty(value = "售卡id")
    @NotNull(message = "售卡id不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private Long buzId;

    // The message here is just the field label, so a failed pay or refund check reports that text
    // as the error.
    @ApiModelProperty(value = "调整的原退款订单交易流水号")
    @NotNull(message = "调整的原退款订单交易流水号", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String adjustOriginalOrder;

    @ApiModelProperty(value = "交易流水id)")
    @NotNull(message = "交易流水id不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private Long tradeId;

    @ApiModelProperty(value = "记录编号")
    private String recordNo;

    @ApiModelProperty(value = "售卡单号")
    private String saleChargeNo;

    @ApiModelProperty(value = "操作地点")
    private String operatePlace;

    // Creator and checker are untyped JSON objects, so no field layout is enforced on them at this
    // level.
    @ApiModelProperty(value = "登记人")
    private JSONObject creator;

    @ApiModelProperty(value = "审核人")
    private JSONObject checker;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    // Without @Valid on this list, validating the parameter does not cascade into the detail
    // records or check how many there are.
    @ApiModelProperty(value = "调整付款明细")
    private List<PayModeAdjustDetailRecordDTO> payModeAdjustDetailList;

    @NotNull(message = "业务编码不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String buzNo;

    // Held as a string, and only nullness is checked, so a value outside the codes listed in the
    // message still passes.
    @NotNull(message = "业务类型不能为空, 1为押金缴款, 2为售卡充值缴款,3 换卡缴款, 4,暂存款缴款", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String buzType;

    // Only presence is checked, so a negative or zero amount, or any scale, passes validation.
    @NotNull(message = "金额不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private BigDecimal amount;

    private Long receiptsId;
    private String receiptsCode;
    private String paidNumber;
    private String paidCode;
    private String payUserSerial;
    private String relatedPayUserSerial;
    private Long orgId;

    @NotNull(message = "门店名称不能不能为空", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String storeName;

    private String departmentName;
    private String tradeRecordState;

    // The only field required by the cancel group, and it is not checked for pay or refund; the
    // trailing comma in the group array is legal Java.
    @NotNull(message = "撤销,退款交易的原记录Id不能为空!",groups={PayModeAdjustCancle.class,})
    private Long relatedId;
    // Has no constraint in any group.
    private BigDecimal amountCanRetreat;

    @NotNull(message = "支付方式名称不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentName;

    @NotNull(message = "支付方式Id不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentCode;

    // The message asks for a match with the payment name, but only non-null is actually enforced.
    @NotNull(message = "支付方式明细不能为空，与交易方式名称一致!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentDetail;

    @NotNull(message = "支付时间不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private Date paymentTime;

    @NotNull(message = "支付渠道id不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private Long paymentChannelId;

    @NotNull(message = "支付渠道名称不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentChannelName;

    @NotNull(message = "支付方式类型id不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentMethodTypeId;

    @NotNull(message = "支付方式类型名称不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String paymentMethodTypeName;

    @NotNull(message = "pos台号不能为空!", groups = { PayModeAdjustPay.class,PayModeAdjustRefund.class })
    private String posCode;
    private String tradeVoucherNo;
    private String tradeReferenceCode;

    @ApiModelProperty(value = "团购缴款id")
    private Long groupPayId;

    private String paymentNo;
    // A fixed version id that keeps serialized forms compatible while the field set stays the
    // same.
    private static final long serialVersionUID = 1L;
}
