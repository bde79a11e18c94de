/*
 * Holds one settlement calendar entry as a plain data holder with no logic of its own. Each entry
 * ties a contract and a counter to a charge item and groups three kinds of values. The first are
 * first-period terms: guarantee, remittance, lease and settlement date ranges, targets and rates.
 * The second are current-period amounts: sales, cost, amount paid, returns, profit-loss and the
 * related supplier rates. The third is bill state: text flags for whether bills exist, plus the
 * ids of the rent, lease and guarantee bills. The remaining fields name the settlement rule
 * applied, the application and department, and whether, when and for how much a charge was made.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class SettlementCalendarDTO extends BaseModel implements Serializable {
    /**
     * Pinned at 1 so serialized instances stay readable when fields are added or removed. If the
     * reading side declares a different value, deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 合同备注
     */
    private String remark;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同类别
     */
    private String ccCode;

    /**
     * 结算区间CODE
     */
    private String settlementIntervalCode;

    /**
     * 结算区间名称 - 月/自然年/20日、18日、月
     */
    private String settlementIntervalName;

    /**
     * 专柜ID
     */
    private String counterId;

    /**
     * 专柜CODE
     */
    private String counterCode;

    /**
     * 专柜名称
     */
    private String counterName;

    /**
     * 可用面积
     */
    private BigDecimal usableArea;

    /**
     * 建筑面积
     */
    private BigDecimal coveredArea;

    /**
     * 结余佣金
     */
    private BigDecimal commissionBalance;

    /**
     * 收费项目ID
     */
    private Long expenseItemId;

    /**
     * 收费项目CODE
     */
    private String expenseItemCode;

    /**
     * 收费项目名称
     */
    private String expenseItemName;

    /**
     * 面积基础
     */
    private String areaBase;

    /**
     * 提前量CODE
     */
    private String aheadMethodCode;

    /**
     * 提前量
     */
    private String aheadMethodName;

    /**
     * 租金成本分摊方式CODE
     */
    private String rentCostCalculationMethodCode;

    /**
     * 租金成本分摊方式
     */
    private String rentCostCalculationMethodName;

    /**
     * 月份
     */
    private String months;

    /**
     * 首次-收费
     */
    private Boolean initialCharge;

    /**
     * 首次-免租期
     */
    private Boolean rentFree;

    /**
     * 首次-扣货
     */
    private Boolean cargoBuckle;

    /**
     * 首次-保底
     */
    private Boolean guarantee;

    /**
     * 首次-结汇
     */
    private Boolean remittance;

    /**
     * 首次-费用抄表账单收款-收费日期
     */
    private Date expenseCollectDate;

    /**
     * 首次-平账日期
     */
    private Date balanceDate;

    /**
     * 首次-结算开始日期
     */
    private Date settlementBeginDate;

    /**
     * 首次-结算结束日期
     */
    private Date settlementEndDate;

    /**
     * 首次-分摊结算日期
     */
    private Date leaseSettlementDate;

    /**
     * 首次-分摊开始日期
     */
    private Date leaseBeginDate;

    /**
     * 首次-分摊结束日期
     */
    private Date leaseEndDate;

    /**
     * 首次-销售目标
     */
    private BigDecimal salesTarget;

    /**
     * 首次-固定值
     */
    private BigDecimal fixedValue;

    /**
     * 首次-保底折扣
     */
    private BigDecimal guaranteeDiscount;

    /**
     * 首次-保底销售毛利率
     */
    private BigDecimal guaranteeGrossMargin;

    /**
     * 首次-保底金额
     */
    private BigDecimal guaranteeAmount;

    /**
     * 首次-汇款开始日期
     */
    private Date remitBeginDate;

    /**
     * 首次-汇款结束日期
     */
    private Date remitEndDate;

    /**
     * 首次-汇款金额
     */
    private BigDecimal remitAmount;

    /**
     * 首次-接收保底金额
     */
    private BigDecimal receivedGuaranteeAmount;

    /**
     * 首次-保底开始日期
     */
    private Date guaranteeBeginDate;

    /**
     * 首次-保底结束日期
     */
    private Date guaranteeEndDate;

    /**
     * 首次-盈亏均摊扣率
     */
    private BigDecimal profitLossSupplierRate;

    /**
     * 首次-退货均摊扣率
     */
    private BigDecimal returnsSupplierRate;

    /**
     * 首次-调整金额
     */
    private BigDecimal adjustmentAmount;

    /**
     * 首次-应收金额
     */
    private BigDecimal receivableAmount;

    /**
     * 首次-分摊率
     */
    private BigDecimal leaseRate;

    /**
     * 应收租金 - 租金+固定值
     */
    private Boolean rent;

    /**
     * 应收分摊 - 分摊
     */
    private Boolean lease;

    /**
     * 当期-销售
     */
    private BigDecimal currentSales;

    /**
     * 当期-成本
     */
    private BigDecimal currentCost;

    /**
     * 当期-已交金额
     */
    private BigDecimal currentPaid;

    /**
     * 当期-应交分摊
     */
    private BigDecimal currentLease;

    /**
     * 当期-补租
     */
    private BigDecimal rentSupplement;

    /**
     * 当期-达标折扣
     */
    private BigDecimal targetDiscount;

    /**
     * 当期-盈亏
     */
    private BigDecimal currentProfitLoss;

    /**
     * 当期-盈亏均摊扣率
     */
    private BigDecimal currentProfitLossSupplierRate;

    /**
     * 当期-退货
     */
    private BigDecimal currentReturns;

    /**
     * 当期-退货均摊扣率
     */
    private BigDecimal currentReturnsSupplierRate;

    /**
     * 当期-毛利补扣
     */
    private BigDecimal grossProfitSupplement;

    /**
     * 当期-汇兑平账
     */
    private BigDecimal exchangeSettlement;

    /**
     * 当期-销售毛利率
     */
    private BigDecimal currentGrossProfit;

    /**
     * 费用抄表账单是否已生成 - 生成/未生成
     */
    private String expenseFlag;

    /**
     * 分摊账单是否已生成 - 生成/未生成
     */
    private String leaseFlag;

    /**
     * 账单生成时间
     */
    private Date billGeneratedDate;

    /**
     * 租金费用抄表账单ID
     */
    private Long rentExpenseBillId;

    /**
     * 分摊账单ID
     */
    private Long leaseBillId;

    /**
     * 保底费用抄表账单ID
     */
    private Long cashPledgeBillId;

    /**
     * 使用结算规则ID
     */
    private Long settlementRuleId;

    /**
     * 使用结算规则CODE
     */
    private String settlementRuleCode;

    /**
     * 使用结算规则名称
     */
    private String settlementRuleName;

    /**
     * 申请单ID
     */
    private Long applicationId;

    /**
     * 租金中佣金的结算方式CODE
     */
    private String rentCommissionSettlementMethodCode;

    /**
     * 租金中佣金的结算方式
     */
    private String rentCommissionSettlementMethodName;

    /**
     * 部门ID
     */
    private Long orgId;

    /**
     * 部门名称
     */
    private String orgName;

    /**
     * 是否收费
     */
    private boolean charge;

    /**
     * 收费日期
     */
    private Date chargeDate;

    /**
     * 收费金额
     */
    private BigDecimal chargeAmount;
}
