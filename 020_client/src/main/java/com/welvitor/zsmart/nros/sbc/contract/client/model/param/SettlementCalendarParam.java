package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CCSettlementCalendarParam")
@Data
public class SettlementCalendarParam extends BaseModel {
    //合同号
    private String contractCode;

    //备注
    private String remark;

    //合同id
    private Long contractId;

    //合同分类代码
    private String ccCode;

    //租佣结算方式代码
    private String rentCommissionSettlementMethodCode;

    //租佣结算方式名称
    private String rentCommissionSettlementMethodName;

    //管理租佣余额
    private BigDecimal commissionBalance;

    //费用收款日
    private Date expenseCollectDate;

    //结算间隔代码
    private String settlementIntervalCode;

    //结算间隔名称
    private String settlementIntervalName;

    //专柜id
    private String counterId;

    //专柜编码
    private String counterCode;

    //专柜名称
    private String counterName;

    //可用面积
    private BigDecimal usableArea;

    //覆盖面积
    private BigDecimal coveredArea;

    //费用项目ID
    private Long expenseItemId;

    //费用项目CODE
    private String expenseItemCode;

    //费用项目NAME
    private String expenseItemName;

    //面积基数
    private String areaBase;

    //提前/后结算方式代码
    private String aheadMethodCode;

    //提前/后结算方式名称
    private String aheadMethodName;

    //租赁费用计算方式代码
    private String rentCostCalculationMethodCode;

    //租赁费用计算方式名称
    private String rentCostCalculationMethodName;

    //月份
    private String months;

    //前期是否免收
    private Boolean initialCharge;

    //是否免租期
    private Boolean rentFree;

    //是否货款扣款
    private Boolean cargoBuckle;

    //是否保底
    private Boolean guarantee;

    //是否汇款
    private Boolean remittance;

    //余额日期
    private Date balanceDate;

    //结算开始日期
    private Date settlementBeginDate;

    //结算截至日期
    private Date settlementEndDate;

    //租赁结算日期
    private Date leaseSettlementDate;

    //租赁开始日期
    private Date leaseBeginDate;

    //租赁截至日期
    private Date leaseEndDate;

    //销售目标
    private BigDecimal salesTarget;

    //固定值
    private BigDecimal fixedValue;

    //保底扣率%
    private BigDecimal guaranteeDiscount;

    //保底毛益率%
    private BigDecimal guaranteeGrossMargin;

    //保底金额
    private BigDecimal guaranteeAmount;

    //汇款开始日期
    private Date remitBeginDate;

    //汇款截至日期
    private Date remitEndDate;

    //汇款金额
    private BigDecimal remitAmount;

    //已收保底金额
    private BigDecimal receivedGuaranteeAmount;

    //保底开始日期
    private Date guaranteeBeginDate;

    //保底截至日期
    private Date guaranteeEndDate;

    //溢损供应商比例%
    private BigDecimal profitLossSupplierRate;

    //退货供应商比例%
    private BigDecimal returnsSupplierRate;

    //调整金额
    private BigDecimal adjustmentAmount;

    //应收金额
    private BigDecimal receivableAmount;

    //租赁率%
    private BigDecimal leaseRate;

    //是否租佣
    private Boolean rent;

    //是否租赁
    private Boolean lease;

    //本期销售
    private BigDecimal currentSales;

    //本期成本
    private BigDecimal currentCost;

    //本期缴款
    private BigDecimal currentPaid;

    //本期租赁
    private BigDecimal currentLease;

    //租佣补差
    private BigDecimal rentSupplement;

    //目标达成折扣
    private BigDecimal targetDiscount;

    //本期溢损
    private BigDecimal currentProfitLoss;

    //本期溢损供应商比例
    private BigDecimal currentProfitLossSupplierRate;

    //本期退货
    private BigDecimal currentReturns;

    //本期退货供应商比例
    private BigDecimal currentReturnsSupplierRate;

    //毛利扣除补差
    private BigDecimal grossProfitSupplement;

    //异动补差
    private BigDecimal exchangeSettlement;

    //本期销售毛利
    private BigDecimal currentGrossProfit;

    //费用状态
    private String expenseFlag;

    //租赁状态
    private String leaseFlag;

    //账单生成日期
    private Date billGeneratedDate;

    //租赁费用账单ID
    private Long rentExpenseBillId;

    //租赁账单ID
    private Long leaseBillId;

    //保证金账单ID
    private Long cashPledgeBillId;

    //结算规则ID
    private Long settlementRuleId;

    //结算规则编码
    private String settlementRuleCode;

    //结算规则名称
    private String settlementRuleName;

    //应用程序ID
    private Long applicationId;

    //组织ID
    private Long orgId;

    //组织名称
    private String orgName;

    /**
     * Fixed serial version so serialized instances stay readable after fields are added; changing
     * it breaks deserialization of instances written with the old value. The three fields declared
     * below it are still instance fields and are serialized like the others.
     */
    private static final long serialVersionUID = 1L;


    //是否收佣
    private Boolean charge;
    //收款日期
    private Date chargeDate;
    //收款金额
    private BigDecimal chargeAmount;
}
