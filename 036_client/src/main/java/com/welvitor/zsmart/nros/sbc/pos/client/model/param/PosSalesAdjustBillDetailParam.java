/*
 * Carries one line of a sales adjustment bill as a plain data holder, pairing what the original
 * sale recorded (cashier, sale date, item, sales counter, discount rate, payment method and
 * amount) with what the adjustment changes it to (item, counter, amount and new discount). A
 * reason, two free-text remarks and an action type come with it, and the API docs describe the
 * action type as 0 delete, 1 add, 2 modify. The original sale date is bound from request
 * parameters and written to JSON as yyyy-MM-dd, so any time of day is not carried through either
 * path.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. Because callSuper is false,
 * equality and hashing use only the fields declared in this class, so two details that differ only
 * in BaseModel fields compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PosSalesAdjustBillDetailParam extends BaseModel implements Serializable {
    /**
     *   差错单单号
     */
    private String billNo;

    /**
     * 错账订单号
     */
    @ApiModelProperty(value = "错账订单号", example = "2019111012302293")
    private Long errorOrderNo;

    /**
     * 收款员代码
     */
    @ApiModelProperty(value = "收款员代码", example = "1001")
    private String cashierUserCode;

    /**
     * 收款员名称
     */
    @ApiModelProperty(value = "收款员名称", example = "张三")
    private String cashierUserName;

    /**
     * 原销售日期
     */
    @ApiModelProperty(value = "原销售日期", example = "2019-11-10")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date originalSaleDate;

    /**
     * 原商品代码
     */
    @ApiModelProperty(value = "原商品代码", example = "283718293")
    private String originalItemCode;

    /**
     * 原商品名称
     */
    @ApiModelProperty(value = "原商品名称", example = "测试商品")
    private String originalItemName;

    /**
     * 原销售部组
     */
    @ApiModelProperty(value = "原销售部组", example = "101011")
    private String originalOrgId;

    /**
     * 原销售部组名称
     */
    @ApiModelProperty(value = "原销售部组名称", example = "香奈儿")
    private String originalOrgName;

    /**
     * 原扣率
     */
    @ApiModelProperty(value = "原扣率", example = "0.14")
    private BigDecimal originalDiscount;

    /**
     * 支付方式代码
     */
    @ApiModelProperty(value = "支付方式代码", example = "192020")
    private String paymentCode;

    /**
     * 支付方式名称
     */
    @ApiModelProperty(value = "支付方式名称", example = "支付宝")
    private String paymentName;

    /**
     * 金额
     */
    @ApiModelProperty(value = "金额", example = "210.14")
    private BigDecimal amount;

    /**
     * 调账商品代码
     */
    @ApiModelProperty(value = "调账商品代码", example = "9836271")
    private String adjustItemCode;

    /**
     * 调账商品名称
     */
    @ApiModelProperty(value = "调账商品名称", example = "测试商品")
    private String adjustItemName;

    /**
     * 调账商品专柜
     */
    @ApiModelProperty(value = "调账商品专柜", example = "202020")
    private Long adjustOrgId;

    /**
     * 调账商品专柜名称
     */
    @ApiModelProperty(value = "调账商品专柜名称", example = "兰蔻")
    private String adjustOrgName;

    /**
     * 调账金额
     */
    @ApiModelProperty(value = "调账金额", example = "210.14")
    private BigDecimal adjustAmount;

    /**
     * 新扣率
     */
    @ApiModelProperty(value = "新扣率", example = "0.22")
    private BigDecimal newDiscount;

    /**
     * 调账原因
     */
    @ApiModelProperty(value = "调账原因", example = "业务需要")
    private String errorReason;

    /**
     * 支付方式信息备注
     */
    private String paymentInfoRemark;

    /**
     * 记录备注
     */
    private String recordRemark;

    /**
     * 数据动作类型
     */
    @ApiModelProperty(value = "数据动作类型", example = "0.删除，1.新增，2.修改")
    private Integer actionType;
}
