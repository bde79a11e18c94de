package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.sbc.card.client.model.validation.NormalDep;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 票据金额参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiptsAmountParam extends BaseEncryptParam implements Serializable {

    /**
     * 记录编号
     */
    @NotNull(message ="记录编号不能为空" ,groups={NormalDep.class})
    private String recordNo;

    /**
     * 票据金额
     */
    private BigDecimal balance;

    /**
     * 新-票据金额
     */
    private BigDecimal newBalance;

    /**
     * 票据消费状态
     */
    private String receiptsConsumeState;

    /**
     * 票据消费金额
     */
    private BigDecimal receiptsConsumeAmount;

    /**
     * 押金表id
     */
    private Long depositId;

    /**
     * 押金表 单据编号
     */
    private String depositDocNo;

    /**
     * 备注
     */
    private String remark;

    /**
     * 已使用押金
     */
    @ApiModelProperty("已使用押金")
    private BigDecimal depositUsed;
    /**
     * 新-已使用押金
     */
    private BigDecimal newDepositUsed;
    /**
     * 可用押金
     */
    @ApiModelProperty("可用押金")
    private BigDecimal depositAvailable;
    /**
     * 新-可用押金
     */
    private BigDecimal newDepositAvailable;
    /**
     * 冻结押金金额
     */
    @ApiModelProperty("冻结押金金额")
    private BigDecimal frozenDepositAmount;
    /**
     * 新-冻结押金金额
     */
    private BigDecimal newFrozenDepositAmount;

}
