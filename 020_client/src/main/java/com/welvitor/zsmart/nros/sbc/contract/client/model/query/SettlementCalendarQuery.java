/*
 * Holds the values used to query settlement calendar records of supplier contracts, covering
 * contract, supplier, counter, expense item, settlement rule, lease, guarantee and remittance
 * data, plus the ids of bills generated for a record. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString. Because callSuper is not set, the generated equals and
 * hashCode compare only the fields declared here and ignore those inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class SettlementCalendarQuery extends BaseQuery {

    private String contractCode;

    private BigDecimal commissionBalance;

    private String remark;

    private String supplierCode;//条件 输入，模糊查询

    private String supplierName;//条件 输入，模糊查询
    /**
     * Several settlement rule codes can be held here, separate from the single settlementRuleCode
     * field further down. Neither field is filled from the other, so a caller sets whichever one
     * it needs.
     */
    private List<String> settlementRuleCodeList; // 结算规则

    /**
     * Each flag in this class is a Boolean wrapper, so it can be null as well as true or false,
     * and a condition can be left unset rather than defaulting to false.
     */
    private Boolean charge;

    private Date chargeDate;

    private BigDecimal chargeAmount;

    private Long contractId;//供应商合同id

    private String ccCode;

    private String rentCommissionSettlementMethodCode;

    private String rentCommissionSettlementMethodName;

    private Date expenseCollectDate;

    private String settlementIntervalCode;

    private String settlementIntervalName;

    private String counterId;

    private String counterCode;

    private String counterName;

    private BigDecimal usableArea;//自由区面积(卖场面积)

    private BigDecimal coveredArea;//总面积,专柜使用

    private Long expenseItemId;

    private String expenseItemCode;

    private String expenseItemName;

    private String areaBase;

    private String aheadMethodCode;

    private String aheadMethodName;

    private String rentCostCalculationMethodCode;

    private String rentCostCalculationMethodName;

    /**
     * The month count is kept as a String, so it must be parsed before any numeric check or
     * arithmetic is done on it.
     */
    private String months;

    private Boolean initialCharge;

    private Boolean rentFree;

    private Boolean cargoBuckle;

    private Boolean guarantee;

    private Boolean remittance;

    private Date balanceDate;

    private Date settlementBeginDate;

    private Date settlementEndDate;

    private Date leaseSettlementDate;

    private Date leaseBeginDate;

    private Date leaseEndDate;

    private BigDecimal salesTarget;

    private BigDecimal fixedValue;

    private BigDecimal guaranteeDiscount;

    private BigDecimal guaranteeGrossMargin;

    private BigDecimal guaranteeAmount;

    private Date remitBeginDate;

    private Date remitEndDate;

    private BigDecimal remitAmount;

    private BigDecimal receivedGuaranteeAmount;

    private Date guaranteeBeginDate;

    private Date guaranteeEndDate;

    private BigDecimal profitLossSupplierRate;

    private BigDecimal returnsSupplierRate;

    private BigDecimal adjustmentAmount;

    private BigDecimal receivableAmount;

    private BigDecimal leaseRate;

    private Boolean rent;

    private Boolean lease;

    private BigDecimal currentSales;

    private BigDecimal currentCost;

    private BigDecimal currentPaid;

    private BigDecimal currentLease;

    private BigDecimal rentSupplement;

    private BigDecimal targetDiscount;

    private BigDecimal currentProfitLoss;

    private BigDecimal currentProfitLossSupplierRate;

    private BigDecimal currentReturns;

    private BigDecimal currentReturnsSupplierRate;

    private BigDecimal grossProfitSupplement;

    private BigDecimal exchangeSettlement;

    private BigDecimal currentGrossProfit;

    private String expenseFlag;

    private String leaseFlag;

    private Date billGeneratedDate;

    /**
     * The three bill ids are Long wrappers and stay null until a bill id is set.
     */
    private Long rentExpenseBillId;//租金专柜费用计算生成费用单

    private Long leaseBillId;//租金专柜销售查询供应商扣项生成租赁费单

    private Long cashPledgeBillId;//租金专柜销售查询供应商扣项生成保证金单

    private Long settlementRuleId;
    private String settlementRuleCode;
    private String settlementRuleName;

    private Long applicationId;
    private Long orgId;
    private String orgName;
    private Integer pageNeed;

    /**
     * The class fixes its serialization version at 1L, so Java serialization accepts earlier
     * serialized forms even after fields are added.
     */
    private static final long serialVersionUID = 1L;

}
