/*
 * Holds one contract's data as a serializable bean, with flat fields for codes, names, flags,
 * dates and amounts, plus lists of child DTOs for the one-to-many parts. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, so the class has no hand-written logic and needs
 * no call order. It also carries whatever BaseModel declares.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ContractDTO extends BaseModel implements Serializable{
    
    private Long applicationId;
    
    private String applicationCode;
    
    private String type;
    
    /**
     * Status, pattern, method and type values come as separate code and name strings, and nothing
     * here keeps a code and its name consistent.
     */
    private String ccStatusName;

    private String ccStatusCode;

    /**
     * Boolean wrappers allow null, so callers must treat null separately from false.
     */
    private Boolean renewal;

    private String auditor;

    private Long auditorId;

    /**
     * java.util.Date is mutable, and Lombok getters return the stored reference, so changing a
     * returned date changes this object.
     */
    private Date auditorDate;

    private Long supplierId;
    
    private String supplierName;

    private String supplierCode;

    private String theme;

    private String businessPatternName;
    
    private String businessPatternCode;

    private Boolean fresh;

    private String contractCode;

    private String ccCode;

    private Integer version;

    private String serialCode;

    private String mainCommercialCode;

    private String mainCommercialName;

    /**
     * The tax rate is kept as a String, while discountCtrl below is a BigDecimal, so callers parse
     * it themselves.
     */
    private String taxRate;

    private Date ccBeginDate;

    private Date ccEndDate;

    private String validity;

    private String contractor;

    private Date contractDate;

    private Date decorationBeginDate;

    private Date decorationEndDate;

    private Date openingDate;

    private Date deliveryDate;

    private String returnCollectMethodCode;

    private String returnCollectMethodName;

    private Boolean memberDiscount;

    private Boolean withdrawal;

    private String withdrawalReason;

    private Boolean headquarters;

    private String accountName;

    private String bankName;

    private String bankAccount;

    private String bankCategoryCode;

    private String bankCategoryName;

    private String prepaidWayCode;

    private String prepaidWayName;

    private String cashierTypeCode;

    private String cashierTypeName;

    private String guranteeTypeCode;

    private String guranteeTypeName;

    private String overfulfilTypeCode;

    private String overfulfilTypeName;

    private String paidTypeName;

    private String paidTypeCode;

    private String message;
    
    private Date initialChargeDate;

    private String freezonMonths;
    
    private String settlementIntervalCode;
    
    private String settlementIntervalName;
    
    private Date unfreezeDate;
    
    private String unfreezeMonth;
    
    private Date freezeDate;

    private String profitLossRate;

    private BigDecimal discountCtrl;

    private Date lastSettlementDate;

    private String settlementPlane;

    private Long orgId;
    
    private String orgName;

    private String rentModeCode;
    
    private String excessAccumulationMethodCode;

    private String excessAccumulationMethodName;

    private String excessSettlementMethodCode;

    private String excessSettlementMethodName;

    private String excessTypeCode;

    private String excessTypeName;

    private String eliminate;

    private Long eliminateId;

    private Date eliminateDate;

    private Boolean ladderReturn;

    private String refundSettlementMethodCode;

    private String refundSettlementMethodName;

    private String ladderReturnAccumulateCode;

    private String ladderReturnAccumulateName;
    
    //一对多 
    List<PurchaseDepartmentDTO> purchaseDepartment;
    
    List<BunkDTO> bunk;
    
    List<ChannelDTO> channel; //销售渠道
    
    List<BrandDTO> brand;
    
    List<GoodsCategoryDTO> goodsCategory;
    
    List<SettlementTermDTO> settlementTerm;
    
    List<RentCommissionDTO> rentCommission;
    
    List<OtherExpenseDTO> otherExpense; //其他费用信息
    
    List<CashPledgeDTO> cashPledge;
    
    List<DiscountCommitmentDTO> discountCommitment; //费用需求信息
    
    List<InvestmentStandardDTO> investmentStandard;
    
    List<SpecialClausesDTO> specialClauses;
    
    List<SettlementCalendarDTO> settlementCalendar;
    
    List<ExcesssStepDeductionRateDTO> excesssStepDeductionRate;
    
    List<RefundExpensesDTO> refundExpenses;
    
    List<LadderReturnDTO> ladderReturns;

    /**
     * Changing this constant makes earlier serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

}
