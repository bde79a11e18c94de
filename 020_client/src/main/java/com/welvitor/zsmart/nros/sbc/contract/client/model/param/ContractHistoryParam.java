/*
 * Holds the application, approval, supplier, bank, prepayment, settlement, excess-handling,
 * closing, rebate and exit details of one contract record as a flat, mutable bean that Swagger
 * documents as an API model. Callers fill it through the setters and read it back through the
 * getters; no method validates, converts or links one field to another, so any field may be null
 * and any code/name pair may disagree. equals, hashCode and toString each walk every instance
 * field declared here, in declaration order, through the getters. A field added to the class must
 * therefore be added to all three as well as to the accessors, or it will be left out of equality,
 * hashing and the text form.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger model name shown in the API documentation differs from the class name, so
 * documentation searches and schema references must use "CCContractHistoryParam" and not the Java
 * name.
 */
@ApiModel(value = "CCContractHistoryParam")
public class ContractHistoryParam extends BaseModel {
    /**
     * Boxed Long, so an unset id stays null instead of silently becoming 0. A caller that unboxes
     * the getter's result into a primitive long gets a NullPointerException when nothing was set.
     */
    private Long  applicationId;
    /**
     * Stored as free text. equals compares it with String.equals, which is case-sensitive and does
     * not trim, so "ab" and "ab " count as different codes.
     */
    private String  applicationCode;
    /**
     * Plain String rather than an enum, so any text is accepted and no list of allowed values is
     * enforced anywhere in this class.
     */
    private String type; //合同及应用类型

    /**
     * The status name and the status code below are set independently. Nothing here derives one
     * from the other, so code that changes one must also set the other, or the two can describe
     * different states.
     */
    private String ccStatusName;
    private String ccStatusCode;
    /**
     * Boolean rather than boolean, so this has three states: null, TRUE and FALSE. equals treats
     * null and FALSE as different values, and an unchecked unboxing of null in an if test throws.
     */
    private Boolean  renewal;//是否续签合同

    //申请信息
    private String  auditor;
    /**
     * The id and the auditor text above it are kept apart. Setting one leaves the other untouched,
     * and equals compares both separately.
     */
    private Long   auditorId;
    /**
     * java.util.Date is mutable. The same object is stored and handed back without a copy, so a
     * setTime call on it anywhere changes this record's value and its hash code.
     */
    private Date   auditorDate;
    /**
     * Boxed Long, so null means the applicant id was never set. The id and the applicant text on
     * the next line are compared separately.
     */
    private Long  applicantId;
    private String  applicant;
    private Date   applicantDate;
    /**
     * The supplier id, name and code are three independent fields. No lookup fills the name or
     * code from the id, so they are only as consistent as the caller keeps them.
     */
    private Long supplierId;
    private String  supplierName;
    private String  supplierCode;
    private String theme; //主题

    private String businessPatternName;
    private String businessPatternCode;
    /**
     * Boolean flag with three states, where null is a distinct value from FALSE for equals and
     * hashCode.
     */
    private Boolean fresh;

    //基本信息
    private String contractCode;
    private String  ccCode;
    /**
     * Boxed Integer. Any value, including negative numbers or null, is accepted, because the
     * setter performs no range or ordering check.
     */
    private Integer  version;
    private String  serialCode;
    private String mainCommercialCode;
    private String mainCommercialName;
    /**
     * Kept as text, so no parsing or rounding happens here. equals compares characters, so "0.13"
     * and "0.130" count as different tax rates even though they are numerically equal.
     */
    private String taxRate;
    /**
     * Begin and end dates are not checked against each other. A record whose end date falls before
     * its begin date is accepted and stored as given.
     */
    private Date  ccBeginDate;
    private Date  ccEndDate;
    /**
     * Stored as a String, not as a date or a number of days, so its format is whatever the caller
     * supplied.
     */
    private String validity;
    private  String contractor;//对方合同负责人
    private Date contractDate;
    /**
     * Like the contract dates, the decoration begin and end dates have no ordering rule enforced
     * between them.
     */
    private Date decorationBeginDate;
    private  Date decorationEndDate;
    private Date  openingDate;
    private  Date  deliveryDate;
    /**
     * The flag and the reason on the next line are independent. Setting the flag to TRUE does not
     * require a reason, and clearing it does not erase a stored reason.
     */
    private Boolean withdrawal;
    private String withdrawalReason;

    //商家信息
    private Boolean headquarters;//总部供应商
    private String accountName;
    private String bankName;
    /**
     * Held as text so that any leading zeros in the account number survive unchanged. Note that
     * toString writes this value out in full.
     */
    private String bankAccount;

    private String bankCategoryCode;
    private String bankCategoryName;

    //预付信息
    private String prepaidWayCode;
    private String prepaidWayName;

    private String cashierTypeCode;
    private String cashierTypeName;
    /**
     * The guarantee type code and name are kept as two separate strings, spelled as declared;
     * equals and the accessors use exactly this spelling.
     */
    private String guranteeTypeCode;
    private String guranteeTypeName;

    private String overfulfilTypeCode;
    private String overfulfilTypeName;

    private String  paidTypeName;
    private  String paidTypeCode;
    /**
     * Free text that equals compares exactly, so two records differing only in this message are
     * unequal.
     */
    private String  message;

    //结算信息
    private Date initialChargeDate;
    /**
     * Kept as a String rather than a number, so "3" and "03" are different values for equals and
     * hashCode.
     */
    private String freezonMonths;

    private String settlementIntervalCode;
    private String settlementIntervalName;
    private Date unfreezeDate;
    /**
     * Held as text, separate from the Date in unfreezeDate. Nothing keeps the month string
     * consistent with that date.
     */
    private String unfreezeMonth;
    private Date freezeDate;
    /**
     * Text rather than a number, so equality is character by character with no numeric
     * normalisation.
     */
    private String profitLossRate;
    /**
     * BigDecimal equality is scale-sensitive. new BigDecimal("0.9") and new BigDecimal("0.90") are
     * unequal here and usually hash differently, because equals and hashCode delegate to
     * BigDecimal's own equals and hashCode.
     */
    private BigDecimal discountCtrl;
    private Date lastSettlementDate;
    /**
     * Plain text, used as given in equals and toString.
     */
    private String settlementPlane;

    /**
     * The organisation id and name are a pair that is set and compared independently.
     */
    private Long orgId;
    private String orgName;

    //管理信息
    private String  rentModeCode;
    //多余物结算管理
    private String excessAccumulationMethodCode;
    private String excessAccumulationMethodName;
    private String excessSettlementMethodCode;
    private String excessSettlementMethodName;
    private String excessTypeCode;
    private String excessTypeName;
    //合同销号
    private String eliminate;
    /**
     * Boxed Long, so null means not set. It has no link to the eliminate text or the eliminate
     * date, each of which is set separately.
     */
    private Long eliminateId;
    private Date eliminateDate;
    //返利管理
    private Boolean ladderReturn;
    /**
     * BigDecimal with the same scale rule as discountCtrl: a value of 10 and a value of 10.00 make
     * two records unequal.
     */
    private BigDecimal fixedReturn;

    //退场信息
    private String refundSettlementMethodCode;
    /**
     * The last pair of fields in declaration order, which is also where equals, hashCode and
     * toString end their walk.
     */
    private String refundSettlementMethodName;

    /**
     * Fixed serialization version. Java serialization looks this field up by name, so keeping it
     * at 1L lets streams written before a field change still be read, provided the class is
     * serializable through its supertype.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each getter returns the field exactly as stored, with no default value and no copy. A field
     * never set reads as null. equals, hashCode and toString read through these getters, so a
     * subclass overriding one changes what those methods see.
     */
    public Long getApplicationId() {
        return applicationId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getType() {
        return type;
    }

    public String getCcStatusName() {
        return ccStatusName;
    }

    public String getCcStatusCode() {
        return ccStatusCode;
    }

    /**
     * May return null. Code such as if (param.getRenewal()) throws a NullPointerException when the
     * flag was never set, so use Boolean.TRUE.equals(...) or check for null first.
     */
    public Boolean getRenewal() {
        return renewal;
    }

    public String getAuditor() {
        return auditor;
    }

    public Long getAuditorId() {
        return auditorId;
    }

    /**
     * Returns the stored Date object itself. Mutating it changes this record, and if the record is
     * a key in a HashMap or an element of a HashSet, its hash changes and the entry can no longer
     * be found.
     */
    public Date getAuditorDate() {
        return auditorDate;
    }

    public Long getApplicantId() {
        return applicantId;
    }

    public String getApplicant() {
        return applicant;
    }

    public Date getApplicantDate() {
        return applicantDate;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTheme() {
        return theme;
    }

    public String getBusinessPatternName() {
        return businessPatternName;
    }

    public String getBusinessPatternCode() {
        return businessPatternCode;
    }

    public Boolean getFresh() {
        return fresh;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getCcCode() {
        return ccCode;
    }

    /**
     * May return null. Unboxing into an int without a null check throws.
     */
    public Integer getVersion() {
        return version;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public String getMainCommercialCode() {
        return mainCommercialCode;
    }

    public String getMainCommercialName() {
        return mainCommercialName;
    }

    /**
     * Returns the raw text. Callers needing a number must parse it themselves and handle null and
     * malformed input.
     */
    public String getTaxRate() {
        return taxRate;
    }

    /**
     * Shares the stored Date in the same way as the other date getters, so treat the result as
     * read-only.
     */
    public Date getCcBeginDate() {
        return ccBeginDate;
    }

    public Date getCcEndDate() {
        return ccEndDate;
    }

    public String getValidity() {
        return validity;
    }

    public String getContractor() {
        return contractor;
    }

    public Date getContractDate() {
        return contractDate;
    }

    public Date getDecorationBeginDate() {
        return decorationBeginDate;
    }

    public Date getDecorationEndDate() {
        return decorationEndDate;
    }

    public Date getOpeningDate() {
        return openingDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * May return null, which is distinct from FALSE.
     */
    public Boolean getWithdrawal() {
        return withdrawal;
    }

    public String getWithdrawalReason() {
        return withdrawalReason;
    }

    public Boolean getHeadquarters() {
        return headquarters;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCategoryCode() {
        return bankCategoryCode;
    }

    public String getBankCategoryName() {
        return bankCategoryName;
    }

    public String getPrepaidWayCode() {
        return prepaidWayCode;
    }

    public String getPrepaidWayName() {
        return prepaidWayName;
    }

    public String getCashierTypeCode() {
        return cashierTypeCode;
    }

    public String getCashierTypeName() {
        return cashierTypeName;
    }

    public String getGuranteeTypeCode() {
        return guranteeTypeCode;
    }

    public String getGuranteeTypeName() {
        return guranteeTypeName;
    }

    public String getOverfulfilTypeCode() {
        return overfulfilTypeCode;
    }

    public String getOverfulfilTypeName() {
        return overfulfilTypeName;
    }

    public String getPaidTypeName() {
        return paidTypeName;
    }

    public String getPaidTypeCode() {
        return paidTypeCode;
    }

    public String getMessage() {
        return message;
    }

    public Date getInitialChargeDate() {
        return initialChargeDate;
    }

    public String getFreezonMonths() {
        return freezonMonths;
    }

    public String getSettlementIntervalCode() {
        return settlementIntervalCode;
    }

    public String getSettlementIntervalName() {
        return settlementIntervalName;
    }

    public Date getUnfreezeDate() {
        return unfreezeDate;
    }

    public String getUnfreezeMonth() {
        return unfreezeMonth;
    }

    public Date getFreezeDate() {
        return freezeDate;
    }

    public String getProfitLossRate() {
        return profitLossRate;
    }

    /**
     * BigDecimal is immutable, so the returned reference cannot alter this record's value; only
     * the setter can replace it.
     */
    public BigDecimal getDiscountCtrl() {
        return discountCtrl;
    }

    public Date getLastSettlementDate() {
        return lastSettlementDate;
    }

    public String getSettlementPlane() {
        return settlementPlane;
    }

    /**
     * Boxed Long, which may be null.
     */
    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRentModeCode() {
        return rentModeCode;
    }

    public String getExcessAccumulationMethodCode() {
        return excessAccumulationMethodCode;
    }

    public String getExcessAccumulationMethodName() {
        return excessAccumulationMethodName;
    }

    public String getExcessSettlementMethodCode() {
        return excessSettlementMethodCode;
    }

    public String getExcessSettlementMethodName() {
        return excessSettlementMethodName;
    }

    public String getExcessTypeCode() {
        return excessTypeCode;
    }

    public String getExcessTypeName() {
        return excessTypeName;
    }

    public String getEliminate() {
        return eliminate;
    }

    public Long getEliminateId() {
        return eliminateId;
    }

    public Date getEliminateDate() {
        return eliminateDate;
    }

    /**
     * Three-state result, which may be null.
     */
    public Boolean getLadderReturn() {
        return ladderReturn;
    }

    /**
     * Returned with its original scale, which matters for equality as noted on the field.
     */
    public BigDecimal getFixedReturn() {
        return fixedReturn;
    }

    public String getRefundSettlementMethodCode() {
        return refundSettlementMethodCode;
    }

    public String getRefundSettlementMethodName() {
        return refundSettlementMethodName;
    }

    /**
     * Each setter stores its argument as given, with no null check, trimming, range check or copy,
     * and updates no other field. A null argument clears the field.
     */
    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCcStatusName(String ccStatusName) {
        this.ccStatusName = ccStatusName;
    }

    public void setCcStatusCode(String ccStatusCode) {
        this.ccStatusCode = ccStatusCode;
    }

    /**
     * Accepts null, which afterwards reads back as null rather than FALSE.
     */
    public void setRenewal(Boolean renewal) {
        this.renewal = renewal;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setAuditorId(Long auditorId) {
        this.auditorId = auditorId;
    }

    /**
     * Keeps the caller's Date reference. If the caller later calls setTime on that same object,
     * this record's auditor date and hash code change with it.
     */
    public void setAuditorDate(Date auditorDate) {
        this.auditorDate = auditorDate;
    }

    public void setApplicantId(Long applicantId) {
        this.applicantId = applicantId;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    /**
     * Stores the reference without copying it, like every Date setter here.
     */
    public void setApplicantDate(Date applicantDate) {
        this.applicantDate = applicantDate;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setBusinessPatternName(String businessPatternName) {
        this.businessPatternName = businessPatternName;
    }

    public void setBusinessPatternCode(String businessPatternCode) {
        this.businessPatternCode = businessPatternCode;
    }

    public void setFresh(Boolean fresh) {
        this.fresh = fresh;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCcCode(String ccCode) {
        this.ccCode = ccCode;
    }

    /**
     * Accepts any Integer, including 0, negative values and null. No increment or ordering against
     * an earlier version takes place here.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public void setMainCommercialCode(String mainCommercialCode) {
        this.mainCommercialCode = mainCommercialCode;
    }

    public void setMainCommercialName(String mainCommercialName) {
        this.mainCommercialName = mainCommercialName;
    }

    /**
     * Stores the text unchanged. No format or numeric check is made, so "abc" is accepted.
     */
    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * No check against ccEndDate is made, in either order of the two setter calls.
     */
    public void setCcBeginDate(Date ccBeginDate) {
        this.ccBeginDate = ccBeginDate;
    }

    public void setCcEndDate(Date ccEndDate) {
        this.ccEndDate = ccEndDate;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    public void setContractDate(Date contractDate) {
        this.contractDate = contractDate;
    }

    public void setDecorationBeginDate(Date decorationBeginDate) {
        this.decorationBeginDate = decorationBeginDate;
    }

    public void setDecorationEndDate(Date decorationEndDate) {
        this.decorationEndDate = decorationEndDate;
    }

    public void setOpeningDate(Date openingDate) {
        this.openingDate = openingDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Leaves withdrawalReason as it is. Callers that clear the flag must clear the reason
     * themselves if the reason should go too.
     */
    public void setWithdrawal(Boolean withdrawal) {
        this.withdrawal = withdrawal;
    }

    public void setWithdrawalReason(String withdrawalReason) {
        this.withdrawalReason = withdrawalReason;
    }

    public void setHeadquarters(Boolean headquarters) {
        this.headquarters = headquarters;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Stored verbatim, including any spaces or separators in the input, which then take part in
     * equals.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCategoryCode(String bankCategoryCode) {
        this.bankCategoryCode = bankCategoryCode;
    }

    public void setBankCategoryName(String bankCategoryName) {
        this.bankCategoryName = bankCategoryName;
    }

    public void setPrepaidWayCode(String prepaidWayCode) {
        this.prepaidWayCode = prepaidWayCode;
    }

    public void setPrepaidWayName(String prepaidWayName) {
        this.prepaidWayName = prepaidWayName;
    }

    public void setCashierTypeCode(String cashierTypeCode) {
        this.cashierTypeCode = cashierTypeCode;
    }

    public void setCashierTypeName(String cashierTypeName) {
        this.cashierTypeName = cashierTypeName;
    }

    public void setGuranteeTypeCode(String guranteeTypeCode) {
        this.guranteeTypeCode = guranteeTypeCode;
    }

    public void setGuranteeTypeName(String guranteeTypeName) {
        this.guranteeTypeName = guranteeTypeName;
    }

    public void setOverfulfilTypeCode(String overfulfilTypeCode) {
        this.overfulfilTypeCode = overfulfilTypeCode;
    }

    public void setOverfulfilTypeName(String overfulfilTypeName) {
        this.overfulfilTypeName = overfulfilTypeName;
    }

    public void setPaidTypeName(String paidTypeName) {
        this.paidTypeName = paidTypeName;
    }

    public void setPaidTypeCode(String paidTypeCode) {
        this.paidTypeCode = paidTypeCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setInitialChargeDate(Date initialChargeDate) {
        this.initialChargeDate = initialChargeDate;
    }

    /**
     * Accepts any text, since the field is a String and not a number.
     */
    public void setFreezonMonths(String freezonMonths) {
        this.freezonMonths = freezonMonths;
    }

    public void setSettlementIntervalCode(String settlementIntervalCode) {
        this.settlementIntervalCode = settlementIntervalCode;
    }

    public void setSettlementIntervalName(String settlementIntervalName) {
        this.settlementIntervalName = settlementIntervalName;
    }

    public void setUnfreezeDate(Date unfreezeDate) {
        this.unfreezeDate = unfreezeDate;
    }

    public void setUnfreezeMonth(String unfreezeMonth) {
        this.unfreezeMonth = unfreezeMonth;
    }

    public void setFreezeDate(Date freezeDate) {
        this.freezeDate = freezeDate;
    }

    public void setProfitLossRate(String profitLossRate) {
        this.profitLossRate = profitLossRate;
    }

    /**
     * Keeps the scale of the argument. Passing new BigDecimal("0.90") stores a value with scale 2,
     * which will not equal a record holding 0.9.
     */
    public void setDiscountCtrl(BigDecimal discountCtrl) {
        this.discountCtrl = discountCtrl;
    }

    public void setLastSettlementDate(Date lastSettlementDate) {
        this.lastSettlementDate = lastSettlementDate;
    }

    public void setSettlementPlane(String settlementPlane) {
        this.settlementPlane = settlementPlane;
    }

    /**
     * Replaces only the id. orgName keeps its previous value.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRentModeCode(String rentModeCode) {
        this.rentModeCode = rentModeCode;
    }

    public void setExcessAccumulationMethodCode(String excessAccumulationMethodCode) {
        this.excessAccumulationMethodCode = excessAccumulationMethodCode;
    }

    public void setExcessAccumulationMethodName(String excessAccumulationMethodName) {
        this.excessAccumulationMethodName = excessAccumulationMethodName;
    }

    public void setExcessSettlementMethodCode(String excessSettlementMethodCode) {
        this.excessSettlementMethodCode = excessSettlementMethodCode;
    }

    public void setExcessSettlementMethodName(String excessSettlementMethodName) {
        this.excessSettlementMethodName = excessSettlementMethodName;
    }

    public void setExcessTypeCode(String excessTypeCode) {
        this.excessTypeCode = excessTypeCode;
    }

    public void setExcessTypeName(String excessTypeName) {
        this.excessTypeName = excessTypeName;
    }

    public void setEliminate(String eliminate) {
        this.eliminate = eliminate;
    }

    /**
     * Stores the id alone. The eliminate text and the eliminate date are not touched.
     */
    public void setEliminateId(Long eliminateId) {
        this.eliminateId = eliminateId;
    }

    public void setEliminateDate(Date eliminateDate) {
        this.eliminateDate = eliminateDate;
    }

    public void setLadderReturn(Boolean ladderReturn) {
        this.ladderReturn = ladderReturn;
    }

    /**
     * Same scale rule as setDiscountCtrl: the scale given is the scale compared.
     */
    public void setFixedReturn(BigDecimal fixedReturn) {
        this.fixedReturn = fixedReturn;
    }

    public void setRefundSettlementMethodCode(String refundSettlementMethodCode) {
        this.refundSettlementMethodCode = refundSettlementMethodCode;
    }

    /**
     * The last setter, following the same no-check, no-copy rule as the rest.
     */
    public void setRefundSettlementMethodName(String refundSettlementMethodName) {
        this.refundSettlementMethodName = refundSettlementMethodName;
    }

    /**
     * Two objects are equal only if every field declared here matches, compared one field at a
     * time in declaration order. The first mismatch returns false at once, so later fields are
     * never read.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut. An object always equals itself, and this skips all the field
        // comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        // Objects of unrelated types are rejected at the same step.
        if (!(o instanceof ContractHistoryParam)) return false;
        final ContractHistoryParam other = (ContractHistoryParam) o;
        // Asks the other object whether it accepts comparison with this one. canEqual here accepts
        // any ContractHistoryParam, so for two plain instances this always passes. A subclass that
        // overrides canESqual can refuse equality with a plain instance, keeping a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters and held as Object, so the same null-safe pattern
        // works for every field type.
        final Object this$applicationId = this.getApplicationId();
        final Object other$applicationId = other.getApplicationId();
        // Null-safe test. If both values are null the fields match and the walk moves on. If only
        // this side is null, the check returns false. Otherwise the field's own equals decides,
        // for example Long 5 against Long 5 gives a match.
        if (this$applicationId == null ? other$applicationId != null : !this$applicationId.equals(other$applicationId))
            return false;
        final Object this$applicationCode = this.getApplicationCode();
        final Object other$applicationCode = other.getApplicationCode();
        if (this$applicationCode == null ? other$applicationCode != null : !this$applicationCode.equals(other$applicationCode))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // String.equals is case-sensitive, so type "A" on one side and "a" on the other make the
        // records unequal.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$ccStatusName = this.getCcStatusName();
        final Object other$ccStatusName = other.getCcStatusName();
        if (this$ccStatusName == null ? other$ccStatusName != null : !this$ccStatusName.equals(other$ccStatusName))
            return false;
        final Object this$ccStatusCode = this.getCcStatusCode();
        final Object other$ccStatusCode = other.getCcStatusCode();
        if (this$ccStatusCode == null ? other$ccStatusCode != null : !this$ccStatusCode.equals(other$ccStatusCode))
            return false;
        final Object this$renewal = this.getRenewal();
        final Object other$renewal = other.getRenewal();
        // Boolean comparison: null against null matches, null against FALSE does not, and TRUE
        // against TRUE does.
        if (this$renewal == null ? other$renewal != null : !this$renewal.equals(other$renewal)) return false;
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) return false;
        final Object this$auditorId = this.getAuditorId();
        final Object other$auditorId = other.getAuditorId();
        if (this$auditorId == null ? other$auditorId != null : !this$auditorId.equals(other$auditorId)) return false;
        final Object this$auditorDate = this.getAuditorDate();
        final Object other$auditorDate = other.getAuditorDate();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant are equal.
        if (this$auditorDate == null ? other$auditorDate != null : !this$auditorDate.equals(other$auditorDate))
            return false;
        final Object this$applicantId = this.getApplicantId();
        final Object other$applicantId = other.getApplicantId();
        if (this$applicantId == null ? other$applicantId != null : !this$applicantId.equals(other$applicantId))
            return false;
        final Object this$applicant = this.getApplicant();
        final Object other$applicant = other.getApplicant();
        if (this$applicant == null ? other$applicant != null : !this$applicant.equals(other$applicant)) return false;
        final Object this$applicantDate = this.getApplicantDate();
        final Object other$applicantDate = other.getApplicantDate();
        if (this$applicantDate == null ? other$applicantDate != null : !this$applicantDate.equals(other$applicantDate))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$theme = this.getTheme();
        final Object other$theme = other.getTheme();
        if (this$theme == null ? other$theme != null : !this$theme.equals(other$theme)) return false;
        final Object this$businessPatternName = this.getBusinessPatternName();
        final Object other$businessPatternName = other.getBusinessPatternName();
        if (this$businessPatternName == null ? other$businessPatternName != null : !this$businessPatternName.equals(other$businessPatternName))
            return false;
        final Object this$businessPatternCode = this.getBusinessPatternCode();
        final Object other$businessPatternCode = other.getBusinessPatternCode();
        if (this$businessPatternCode == null ? other$businessPatternCode != null : !this$businessPatternCode.equals(other$businessPatternCode))
            return false;
        final Object this$fresh = this.getFresh();
        final Object other$fresh = other.getFresh();
        if (this$fresh == null ? other$fresh != null : !this$fresh.equals(other$fresh)) return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$ccCode = this.getCcCode();
        final Object other$ccCode = other.getCcCode();
        if (this$ccCode == null ? other$ccCode != null : !this$ccCode.equals(other$ccCode)) return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        // Integer.equals compares values, so two Integer objects both holding 3 match even if they
        // are different objects.
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        final Object this$serialCode = this.getSerialCode();
        final Object other$serialCode = other.getSerialCode();
        if (this$serialCode == null ? other$serialCode != null : !this$serialCode.equals(other$serialCode))
            return false;
        final Object this$mainCommercialCode = this.getMainCommercialCode();
        final Object other$mainCommercialCode = other.getMainCommercialCode();
        if (this$mainCommercialCode == null ? other$mainCommercialCode != null : !this$mainCommercialCode.equals(other$mainCommercialCode))
            return false;
        final Object this$mainCommercialName = this.getMainCommercialName();
        final Object other$mainCommercialName = other.getMainCommercialName();
        if (this$mainCommercialName == null ? other$mainCommercialName != null : !this$mainCommercialName.equals(other$mainCommercialName))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // Compared as text, so "0.13" against "0.130" fails here even though the numbers are
        // equal.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$ccBeginDate = this.getCcBeginDate();
        final Object other$ccBeginDate = other.getCcBeginDate();
        if (this$ccBeginDate == null ? other$ccBeginDate != null : !this$ccBeginDate.equals(other$ccBeginDate))
            return false;
        final Object this$ccEndDate = this.getCcEndDate();
        final Object other$ccEndDate = other.getCcEndDate();
        if (this$ccEndDate == null ? other$ccEndDate != null : !this$ccEndDate.equals(other$ccEndDate)) return false;
        final Object this$validity = this.getValidity();
        final Object other$validity = other.getValidity();
        if (this$validity == null ? other$validity != null : !this$validity.equals(other$validity)) return false;
        final Object this$contractor = this.getContractor();
        final Object other$contractor = other.getContractor();
        if (this$contractor == null ? other$contractor != null : !this$contractor.equals(other$contractor))
            return false;
        final Object this$contractDate = this.getContractDate();
        final Object other$contractDate = other.getContractDate();
        if (this$contractDate == null ? other$contractDate != null : !this$contractDate.equals(other$contractDate))
            return false;
        final Object this$decorationBeginDate = this.getDecorationBeginDate();
        final Object other$decorationBeginDate = other.getDecorationBeginDate();
        if (this$decorationBeginDate == null ? other$decorationBeginDate != null : !this$decorationBeginDate.equals(other$decorationBeginDate))
            return false;
        final Object this$decorationEndDate = this.getDecorationEndDate();
        final Object other$decorationEndDate = other.getDecorationEndDate();
        if (this$decorationEndDate == null ? other$decorationEndDate != null : !this$decorationEndDate.equals(other$decorationEndDate))
            return false;
        final Object this$openingDate = this.getOpeningDate();
        final Object other$openingDate = other.getOpeningDate();
        if (this$openingDate == null ? other$openingDate != null : !this$openingDate.equals(other$openingDate))
            return false;
        final Object this$deliveryDate = this.getDeliveryDate();
        final Object other$deliveryDate = other.getDeliveryDate();
        if (this$deliveryDate == null ? other$deliveryDate != null : !this$deliveryDate.equals(other$deliveryDate))
            return false;
        final Object this$withdrawal = this.getWithdrawal();
        final Object other$withdrawal = other.getWithdrawal();
        // A null withdrawal flag against FALSE ends the comparison with false, just as for the
        // other Boolean fields.
        if (this$withdrawal == null ? other$withdrawal != null : !this$withdrawal.equals(other$withdrawal))
            return false;
        final Object this$withdrawalReason = this.getWithdrawalReason();
        final Object other$withdrawalReason = other.getWithdrawalReason();
        if (this$withdrawalReason == null ? other$withdrawalReason != null : !this$withdrawalReason.equals(other$withdrawalReason))
            return false;
        final Object this$headquarters = this.getHeadquarters();
        final Object other$headquarters = other.getHeadquarters();
        if (this$headquarters == null ? other$headquarters != null : !this$headquarters.equals(other$headquarters))
            return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        // Compared exactly, so formatting differences such as spaces make two accounts unequal.
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$bankCategoryCode = this.getBankCategoryCode();
        final Object other$bankCategoryCode = other.getBankCategoryCode();
        if (this$bankCategoryCode == null ? other$bankCategoryCode != null : !this$bankCategoryCode.equals(other$bankCategoryCode))
            return false;
        final Object this$bankCategoryName = this.getBankCategoryName();
        final Object other$bankCategoryName = other.getBankCategoryName();
        if (this$bankCategoryName == null ? other$bankCategoryName != null : !this$bankCategoryName.equals(other$bankCategoryName))
            return false;
        final Object this$prepaidWayCode = this.getPrepaidWayCode();
        final Object other$prepaidWayCode = other.getPrepaidWayCode();
        if (this$prepaidWayCode == null ? other$prepaidWayCode != null : !this$prepaidWayCode.equals(other$prepaidWayCode))
            return false;
        final Object this$prepaidWayName = this.getPrepaidWayName();
        final Object other$prepaidWayName = other.getPrepaidWayName();
        if (this$prepaidWayName == null ? other$prepaidWayName != null : !this$prepaidWayName.equals(other$prepaidWayName))
            return false;
        final Object this$cashierTypeCode = this.getCashierTypeCode();
        final Object other$cashierTypeCode = other.getCashierTypeCode();
        if (this$cashierTypeCode == null ? other$cashierTypeCode != null : !this$cashierTypeCode.equals(other$cashierTypeCode))
            return false;
        final Object this$cashierTypeName = this.getCashierTypeName();
        final Object other$cashierTypeName = other.getCashierTypeName();
        if (this$cashierTypeName == null ? other$cashierTypeName != null : !this$cashierTypeName.equals(other$cashierTypeName))
            return false;
        final Object this$guranteeTypeCode = this.getGuranteeTypeCode();
        final Object other$guranteeTypeCode = other.getGuranteeTypeCode();
        if (this$guranteeTypeCode == null ? other$guranteeTypeCode != null : !this$guranteeTypeCode.equals(other$guranteeTypeCode))
            return false;
        final Object this$guranteeTypeName = this.getGuranteeTypeName();
        final Object other$guranteeTypeName = other.getGuranteeTypeName();
        if (this$guranteeTypeName == null ? other$guranteeTypeName != null : !this$guranteeTypeName.equals(other$guranteeTypeName))
            return false;
        final Object this$overfulfilTypeCode = this.getOverfulfilTypeCode();
        final Object other$overfulfilTypeCode = other.getOverfulfilTypeCode();
        if (this$overfulfilTypeCode == null ? other$overfulfilTypeCode != null : !this$overfulfilTypeCode.equals(other$overfulfilTypeCode))
            return false;
        final Object this$overfulfilTypeName = this.getOverfulfilTypeName();
        final Object other$overfulfilTypeName = other.getOverfulfilTypeName();
        if (this$overfulfilTypeName == null ? other$overfulfilTypeName != null : !this$overfulfilTypeName.equals(other$overfulfilTypeName))
            return false;
        final Object this$paidTypeName = this.getPaidTypeName();
        final Object other$paidTypeName = other.getPaidTypeName();
        if (this$paidTypeName == null ? other$paidTypeName != null : !this$paidTypeName.equals(other$paidTypeName))
            return false;
        final Object this$paidTypeCode = this.getPaidTypeCode();
        final Object other$paidTypeCode = other.getPaidTypeCode();
        if (this$paidTypeCode == null ? other$paidTypeCode != null : !this$paidTypeCode.equals(other$paidTypeCode))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        final Object this$initialChargeDate = this.getInitialChargeDate();
        final Object other$initialChargeDate = other.getInitialChargeDate();
        if (this$initialChargeDate == null ? other$initialChargeDate != null : !this$initialChargeDate.equals(other$initialChargeDate))
            return false;
        final Object this$freezonMonths = this.getFreezonMonths();
        final Object other$freezonMonths = other.getFreezonMonths();
        // Compared as text, so "3" against "03" fails.
        if (this$freezonMonths == null ? other$freezonMonths != null : !this$freezonMonths.equals(other$freezonMonths))
            return false;
        final Object this$settlementIntervalCode = this.getSettlementIntervalCode();
        final Object other$settlementIntervalCode = other.getSettlementIntervalCode();
        if (this$settlementIntervalCode == null ? other$settlementIntervalCode != null : !this$settlementIntervalCode.equals(other$settlementIntervalCode))
            return false;
        final Object this$settlementIntervalName = this.getSettlementIntervalName();
        final Object other$settlementIntervalName = other.getSettlementIntervalName();
        if (this$settlementIntervalName == null ? other$settlementIntervalName != null : !this$settlementIntervalName.equals(other$settlementIntervalName))
            return false;
        final Object this$unfreezeDate = this.getUnfreezeDate();
        final Object other$unfreezeDate = other.getUnfreezeDate();
        if (this$unfreezeDate == null ? other$unfreezeDate != null : !this$unfreezeDate.equals(other$unfreezeDate))
            return false;
        final Object this$unfreezeMonth = this.getUnfreezeMonth();
        final Object other$unfreezeMonth = other.getUnfreezeMonth();
        if (this$unfreezeMonth == null ? other$unfreezeMonth != null : !this$unfreezeMonth.equals(other$unfreezeMonth))
            return false;
        final Object this$freezeDate = this.getFreezeDate();
        final Object other$freezeDate = other.getFreezeDate();
        if (this$freezeDate == null ? other$freezeDate != null : !this$freezeDate.equals(other$freezeDate))
            return false;
        final Object this$profitLossRate = this.getProfitLossRate();
        final Object other$profitLossRate = other.getProfitLossRate();
        if (this$profitLossRate == null ? other$profitLossRate != null : !this$profitLossRate.equals(other$profitLossRate))
            return false;
        final Object this$discountCtrl = this.getDiscountCtrl();
        final Object other$discountCtrl = other.getDiscountCtrl();
        // BigDecimal.equals checks scale as well as value. For example, 0.9 against 0.90 returns
        // false here, whereas compareTo would report them equal.
        if (this$discountCtrl == null ? other$discountCtrl != null : !this$discountCtrl.equals(other$discountCtrl))
            return false;
        final Object this$lastSettlementDate = this.getLastSettlementDate();
        final Object other$lastSettlementDate = other.getLastSettlementDate();
        if (this$lastSettlementDate == null ? other$lastSettlementDate != null : !this$lastSettlementDate.equals(other$lastSettlementDate))
            return false;
        final Object this$settlementPlane = this.getSettlementPlane();
        final Object other$settlementPlane = other.getSettlementPlane();
        if (this$settlementPlane == null ? other$settlementPlane != null : !this$settlementPlane.equals(other$settlementPlane))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Long.equals, so an id of 10 matches only another Long holding 10. A null id on one side
        // only makes the records unequal.
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$rentModeCode = this.getRentModeCode();
        final Object other$rentModeCode = other.getRentModeCode();
        if (this$rentModeCode == null ? other$rentModeCode != null : !this$rentModeCode.equals(other$rentModeCode))
            return false;
        final Object this$excessAccumulationMethodCode = this.getExcessAccumulationMethodCode();
        final Object other$excessAccumulationMethodCode = other.getExcessAccumulationMethodCode();
        if (this$excessAccumulationMethodCode == null ? other$excessAccumulationMethodCode != null : !this$excessAccumulationMethodCode.equals(other$excessAccumulationMethodCode))
            return false;
        final Object this$excessAccumulationMethodName = this.getExcessAccumulationMethodName();
        final Object other$excessAccumulationMethodName = other.getExcessAccumulationMethodName();
        if (this$excessAccumulationMethodName == null ? other$excessAccumulationMethodName != null : !this$excessAccumulationMethodName.equals(other$excessAccumulationMethodName))
            return false;
        final Object this$excessSettlementMethodCode = this.getExcessSettlementMethodCode();
        final Object other$excessSettlementMethodCode = other.getExcessSettlementMethodCode();
        if (this$excessSettlementMethodCode == null ? other$excessSettlementMethodCode != null : !this$excessSettlementMethodCode.equals(other$excessSettlementMethodCode))
            return false;
        final Object this$excessSettlementMethodName = this.getExcessSettlementMethodName();
        final Object other$excessSettlementMethodName = other.getExcessSettlementMethodName();
        if (this$excessSettlementMethodName == null ? other$excessSettlementMethodName != null : !this$excessSettlementMethodName.equals(other$excessSettlementMethodName))
            return false;
        final Object this$excessTypeCode = this.getExcessTypeCode();
        final Object other$excessTypeCode = other.getExcessTypeCode();
        if (this$excessTypeCode == null ? other$excessTypeCode != null : !this$excessTypeCode.equals(other$excessTypeCode))
            return false;
        final Object this$excessTypeName = this.getExcessTypeName();
        final Object other$excessTypeName = other.getExcessTypeName();
        if (this$excessTypeName == null ? other$excessTypeName != null : !this$excessTypeName.equals(other$excessTypeName))
            return false;
        final Object this$eliminate = this.getEliminate();
        final Object other$eliminate = other.getEliminate();
        // The eliminate text, id and date are checked one after another as independent fields.
        if (this$eliminate == null ? other$eliminate != null : !this$eliminate.equals(other$eliminate)) return false;
        final Object this$eliminateId = this.getEliminateId();
        final Object other$eliminateId = other.getEliminateId();
        if (this$eliminateId == null ? other$eliminateId != null : !this$eliminateId.equals(other$eliminateId))
            return false;
        final Object this$eliminateDate = this.getEliminateDate();
        final Object other$eliminateDate = other.getEliminateDate();
        if (this$eliminateDate == null ? other$eliminateDate != null : !this$eliminateDate.equals(other$eliminateDate))
            return false;
        final Object this$ladderReturn = this.getLadderReturn();
        final Object other$ladderReturn = other.getLadderReturn();
        if (this$ladderReturn == null ? other$ladderReturn != null : !this$ladderReturn.equals(other$ladderReturn))
            return false;
        final Object this$fixedReturn = this.getFixedReturn();
        final Object other$fixedReturn = other.getFixedReturn();
        // Same scale rule as discountCtrl: 10 against 10.00 fails.
        if (this$fixedReturn == null ? other$fixedReturn != null : !this$fixedReturn.equals(other$fixedReturn))
            return false;
        final Object this$refundSettlementMethodCode = this.getRefundSettlementMethodCode();
        final Object other$refundSettlementMethodCode = other.getRefundSettlementMethodCode();
        if (this$refundSettlementMethodCode == null ? other$refundSettlementMethodCode != null : !this$refundSettlementMethodCode.equals(other$refundSettlementMethodCode))
            return false;
        final Object this$refundSettlementMethodName = this.getRefundSettlementMethodName();
        final Object other$refundSettlementMethodName = other.getRefundSettlementMethodName();
        // The last field comparison. Reaching the return below means every declared field matched.
        if (this$refundSettlementMethodName == null ? other$refundSettlementMethodName != null : !this$refundSettlementMethodName.equals(other$refundSettlementMethodName))
            return false;
        // Every field matched, including the case where both sides hold null in every field, so
        // two newly built empty objects are equal.
        return true;
    }

    /**
     * Hook for the symmetric check in equals. It accepts any ContractHistoryParam, including
     * subclasses that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ContractHistoryParam;
    }

    /**
     * Builds the hash from the same fields, in the same order, as equals, so equal objects always
     * get equal hashes. The result changes whenever any field changes, so a record must not be
     * mutated while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before adding each field's hash. Because each field is weighted by a
        // different power of 59, swapping the values of two fields usually changes the result.
        final int PRIME = 59;
        // Starting value. For an object whose first field is null, the first step gives 1 * 59 +
        // 43 = 102.
        int result = 1;
        final Object $applicationId = this.getApplicationId();
        // Adds this field's hash, or 43 for null. With applicationId = 7L, Long.hashCode gives 7,
        // so the result becomes 1 * 59 + 7 = 66. If applicationCode is then null, the next step
        // gives 66 * 59 + 43 = 3937.
        result = result * PRIME + ($applicationId == null ? 43 : $applicationId.hashCode());
        final Object $applicationCode = this.getApplicationCode();
        result = result * PRIME + ($applicationCode == null ? 43 : $applicationCode.hashCode());
        final Object $type = this.getType();
        // String.hashCode depends on every character, so "A" contributes 65 while null contributes
        // the fixed 43.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $ccStatusName = this.getCcStatusName();
        result = result * PRIME + ($ccStatusName == null ? 43 : $ccStatusName.hashCode());
        final Object $ccStatusCode = this.getCcStatusCode();
        result = result * PRIME + ($ccStatusCode == null ? 43 : $ccStatusCode.hashCode());
        final Object $renewal = this.getRenewal();
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null contributes 43, so the
        // three states of renewal produce three different contributions.
        result = result * PRIME + ($renewal == null ? 43 : $renewal.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $auditorId = this.getAuditorId();
        result = result * PRIME + ($auditorId == null ? 43 : $auditorId.hashCode());
        final Object $auditorDate = this.getAuditorDate();
        // Date.hashCode is derived from the millisecond value, so it matches equals: equal
        // instants give equal contributions.
        result = result * PRIME + ($auditorDate == null ? 43 : $auditorDate.hashCode());
        final Object $applicantId = this.getApplicantId();
        result = result * PRIME + ($applicantId == null ? 43 : $applicantId.hashCode());
        final Object $applicant = this.getApplicant();
        result = result * PRIME + ($applicant == null ? 43 : $applicant.hashCode());
        final Object $applicantDate = this.getApplicantDate();
        result = result * PRIME + ($applicantDate == null ? 43 : $applicantDate.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $theme = this.getTheme();
        result = result * PRIME + ($theme == null ? 43 : $theme.hashCode());
        final Object $businessPatternName = this.getBusinessPatternName();
        result = result * PRIME + ($businessPatternName == null ? 43 : $businessPatternName.hashCode());
        final Object $businessPatternCode = this.getBusinessPatternCode();
        result = result * PRIME + ($businessPatternCode == null ? 43 : $businessPatternCode.hashCode());
        final Object $fresh = this.getFresh();
        result = result * PRIME + ($fresh == null ? 43 : $fresh.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $ccCode = this.getCcCode();
        result = result * PRIME + ($ccCode == null ? 43 : $ccCode.hashCode());
        final Object $version = this.getVersion();
        // Integer.hashCode is the value itself, so version 3 contributes 3 and a null version
        // contributes 43.
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $serialCode = this.getSerialCode();
        result = result * PRIME + ($serialCode == null ? 43 : $serialCode.hashCode());
        final Object $mainCommercialCode = this.getMainCommercialCode();
        result = result * PRIME + ($mainCommercialCode == null ? 43 : $mainCommercialCode.hashCode());
        final Object $mainCommercialName = this.getMainCommercialName();
        result = result * PRIME + ($mainCommercialName == null ? 43 : $mainCommercialName.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $ccBeginDate = this.getCcBeginDate();
        result = result * PRIME + ($ccBeginDate == null ? 43 : $ccBeginDate.hashCode());
        final Object $ccEndDate = this.getCcEndDate();
        result = result * PRIME + ($ccEndDate == null ? 43 : $ccEndDate.hashCode());
        final Object $validity = this.getValidity();
        result = result * PRIME + ($validity == null ? 43 : $validity.hashCode());
        final Object $contractor = this.getContractor();
        result = result * PRIME + ($contractor == null ? 43 : $contractor.hashCode());
        final Object $contractDate = this.getContractDate();
        result = result * PRIME + ($contractDate == null ? 43 : $contractDate.hashCode());
        final Object $decorationBeginDate = this.getDecorationBeginDate();
        result = result * PRIME + ($decorationBeginDate == null ? 43 : $decorationBeginDate.hashCode());
        final Object $decorationEndDate = this.getDecorationEndDate();
        result = result * PRIME + ($decorationEndDate == null ? 43 : $decorationEndDate.hashCode());
        final Object $openingDate = this.getOpeningDate();
        result = result * PRIME + ($openingDate == null ? 43 : $openingDate.hashCode());
        final Object $deliveryDate = this.getDeliveryDate();
        result = result * PRIME + ($deliveryDate == null ? 43 : $deliveryDate.hashCode());
        final Object $withdrawal = this.getWithdrawal();
        result = result * PRIME + ($withdrawal == null ? 43 : $withdrawal.hashCode());
        final Object $withdrawalReason = this.getWithdrawalReason();
        result = result * PRIME + ($withdrawalReason == null ? 43 : $withdrawalReason.hashCode());
        final Object $headquarters = this.getHeadquarters();
        result = result * PRIME + ($headquarters == null ? 43 : $headquarters.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $bankAccount = this.getBankAccount();
        // The bank account text contributes through String.hashCode, so any change in spacing
        // changes the hash, in line with equals.
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $bankCategoryCode = this.getBankCategoryCode();
        result = result * PRIME + ($bankCategoryCode == null ? 43 : $bankCategoryCode.hashCode());
        final Object $bankCategoryName = this.getBankCategoryName();
        result = result * PRIME + ($bankCategoryName == null ? 43 : $bankCategoryName.hashCode());
        final Object $prepaidWayCode = this.getPrepaidWayCode();
        result = result * PRIME + ($prepaidWayCode == null ? 43 : $prepaidWayCode.hashCode());
        final Object $prepaidWayName = this.getPrepaidWayName();
        result = result * PRIME + ($prepaidWayName == null ? 43 : $prepaidWayName.hashCode());
        final Object $cashierTypeCode = this.getCashierTypeCode();
        result = result * PRIME + ($cashierTypeCode == null ? 43 : $cashierTypeCode.hashCode());
        final Object $cashierTypeName = this.getCashierTypeName();
        result = result * PRIME + ($cashierTypeName == null ? 43 : $cashierTypeName.hashCode());
        final Object $guranteeTypeCode = this.getGuranteeTypeCode();
        result = result * PRIME + ($guranteeTypeCode == null ? 43 : $guranteeTypeCode.hashCode());
        final Object $guranteeTypeName = this.getGuranteeTypeName();
        result = result * PRIME + ($guranteeTypeName == null ? 43 : $guranteeTypeName.hashCode());
        final Object $overfulfilTypeCode = this.getOverfulfilTypeCode();
        result = result * PRIME + ($overfulfilTypeCode == null ? 43 : $overfulfilTypeCode.hashCode());
        final Object $overfulfilTypeName = this.getOverfulfilTypeName();
        result = result * PRIME + ($overfulfilTypeName == null ? 43 : $overfulfilTypeName.hashCode());
        final Object $paidTypeName = this.getPaidTypeName();
        result = result * PRIME + ($paidTypeName == null ? 43 : $paidTypeName.hashCode());
        final Object $paidTypeCode = this.getPaidTypeCode();
        result = result * PRIME + ($paidTypeCode == null ? 43 : $paidTypeCode.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final Object $initialChargeDate = this.getInitialChargeDate();
        result = result * PRIME + ($initialChargeDate == null ? 43 : $initialChargeDate.hashCode());
        final Object $freezonMonths = this.getFreezonMonths();
        result = result * PRIME + ($freezonMonths == null ? 43 : $freezonMonths.hashCode());
        final Object $settlementIntervalCode = this.getSettlementIntervalCode();
        result = result * PRIME + ($settlementIntervalCode == null ? 43 : $settlementIntervalCode.hashCode());
        final Object $settlementIntervalName = this.getSettlementIntervalName();
        result = result * PRIME + ($settlementIntervalName == null ? 43 : $settlementIntervalName.hashCode());
        final Object $unfreezeDate = this.getUnfreezeDate();
        result = result * PRIME + ($unfreezeDate == null ? 43 : $unfreezeDate.hashCode());
        final Object $unfreezeMonth = this.getUnfreezeMonth();
        result = result * PRIME + ($unfreezeMonth == null ? 43 : $unfreezeMonth.hashCode());
        final Object $freezeDate = this.getFreezeDate();
        result = result * PRIME + ($freezeDate == null ? 43 : $freezeDate.hashCode());
        final Object $profitLossRate = this.getProfitLossRate();
        result = result * PRIME + ($profitLossRate == null ? 43 : $profitLossRate.hashCode());
        final Object $discountCtrl = this.getDiscountCtrl();
        // BigDecimal.hashCode includes the scale, so 0.9 and 0.90 usually contribute different
        // values, which agrees with equals treating them as unequal.
        result = result * PRIME + ($discountCtrl == null ? 43 : $discountCtrl.hashCode());
        final Object $lastSettlementDate = this.getLastSettlementDate();
        result = result * PRIME + ($lastSettlementDate == null ? 43 : $lastSettlementDate.hashCode());
        final Object $settlementPlane = this.getSettlementPlane();
        result = result * PRIME + ($settlementPlane == null ? 43 : $settlementPlane.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $rentModeCode = this.getRentModeCode();
        result = result * PRIME + ($rentModeCode == null ? 43 : $rentModeCode.hashCode());
        final Object $excessAccumulationMethodCode = this.getExcessAccumulationMethodCode();
        result = result * PRIME + ($excessAccumulationMethodCode == null ? 43 : $excessAccumulationMethodCode.hashCode());
        final Object $excessAccumulationMethodName = this.getExcessAccumulationMethodName();
        result = result * PRIME + ($excessAccumulationMethodName == null ? 43 : $excessAccumulationMethodName.hashCode());
        final Object $excessSettlementMethodCode = this.getExcessSettlementMethodCode();
        result = result * PRIME + ($excessSettlementMethodCode == null ? 43 : $excessSettlementMethodCode.hashCode());
        final Object $excessSettlementMethodName = this.getExcessSettlementMethodName();
        result = result * PRIME + ($excessSettlementMethodName == null ? 43 : $excessSettlementMethodName.hashCode());
        final Object $excessTypeCode = this.getExcessTypeCode();
        result = result * PRIME + ($excessTypeCode == null ? 43 : $excessTypeCode.hashCode());
        final Object $excessTypeName = this.getExcessTypeName();
        result = result * PRIME + ($excessTypeName == null ? 43 : $excessTypeName.hashCode());
        final Object $eliminate = this.getEliminate();
        result = result * PRIME + ($eliminate == null ? 43 : $eliminate.hashCode());
        final Object $eliminateId = this.getEliminateId();
        // A null eliminateId contributes 43, and 43 also happens to be the hash of Long 43. Such
        // collisions are allowed, because equals still tells the records apart.
        result = result * PRIME + ($eliminateId == null ? 43 : $eliminateId.hashCode());
        final Object $eliminateDate = this.getEliminateDate();
        result = result * PRIME + ($eliminateDate == null ? 43 : $eliminateDate.hashCode());
        final Object $ladderReturn = this.getLadderReturn();
        result = result * PRIME + ($ladderReturn == null ? 43 : $ladderReturn.hashCode());
        final Object $fixedReturn = this.getFixedReturn();
        result = result * PRIME + ($fixedReturn == null ? 43 : $fixedReturn.hashCode());
        final Object $refundSettlementMethodCode = this.getRefundSettlementMethodCode();
        result = result * PRIME + ($refundSettlementMethodCode == null ? 43 : $refundSettlementMethodCode.hashCode());
        final Object $refundSettlementMethodName = this.getRefundSettlementMethodName();
        // The last field folded in. Multiplications this long overflow int many times; Java wraps
        // silently, so the result can be negative and no exception is thrown.
        result = result * PRIME + ($refundSettlementMethodName == null ? 43 : $refundSettlementMethodName.hashCode());
        // Returns the folded value. It is recomputed on every call and never cached, so it always
        // reflects the current field values.
        return result;
    }

    /**
     * Text form listing every declared field by name, in declaration order, read through the
     * getters. It suits logging, but it includes the bank account and name fields in full.
     */
    @Override
    public String toString() {
        // Null fields print as "null". Dates use Date.toString, which formats in the JVM's default
        // time zone, and BigDecimal may print in exponent form, such as 1E+3 for a value created
        // from "1E+3".
        return "ContractHistoryParam(applicationId=" + this.getApplicationId() + ", applicationCode=" + this.getApplicationCode() + ", type=" + this.getType() + ", ccStatusName=" + this.getCcStatusName() + ", ccStatusCode=" + this.getCcStatusCode() + ", renewal=" + this.getRenewal() + ", auditor=" + this.getAuditor() + ", auditorId=" + this.getAuditorId() + ", auditorDate=" + this.getAuditorDate() + ", applicantId=" + this.getApplicantId() + ", applicant=" + this.getApplicant() + ", applicantDate=" + this.getApplicantDate() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", supplierCode=" + this.getSupplierCode() + ", theme=" + this.getTheme() + ", businessPatternName=" + this.getBusinessPatternName() + ", businessPatternCode=" + this.getBusinessPatternCode() + ", fresh=" + this.getFresh() + ", contractCode=" + this.getContractCode() + ", ccCode=" + this.getCcCode() + ", version=" + this.getVersion() + ", serialCode=" + this.getSerialCode() + ", mainCommercialCode=" + this.getMainCommercialCode() + ", mainCommercialName=" + this.getMainCommercialName() + ", taxRate=" + this.getTaxRate() + ", ccBeginDate=" + this.getCcBeginDate() + ", ccEndDate=" + this.getCcEndDate() + ", validity=" + this.getValidity() + ", contractor=" + this.getContractor() + ", contractDate=" + this.getContractDate() + ", decorationBeginDate=" + this.getDecorationBeginDate() + ", decorationEndDate=" + this.getDecorationEndDate() + ", openingDate=" + this.getOpeningDate() + ", deliveryDate=" + this.getDeliveryDate() + ", withdrawal=" + this.getWithdrawal() + ", withdrawalReason=" + this.getWithdrawalReason() + ", headquarters=" + this.getHeadquarters() + ", accountName=" + this.getAccountName() + ", bankName=" + this.getBankName() + ", bankAccount=" + this.getBankAccount() + ", bankCategoryCode=" + this.getBankCategoryCode() + ", bankCategoryName=" + this.getBankCategoryName() + ", prepaidWayCode=" + this.getPrepaidWayCode() + ", prepaidWayName=" + this.getPrepaidWayName() + ", cashierTypeCode=" + this.getCashierTypeCode() + ", cashierTypeName=" + this.getCashierTypeName() + ", guranteeTypeCode=" + this.getGuranteeTypeCode() + ", guranteeTypeName=" + this.getGuranteeTypeName() + ", overfulfilTypeCode=" + this.getOverfulfilTypeCode() + ", overfulfilTypeName=" + this.getOverfulfilTypeName() + ", paidTypeName=" + this.getPaidTypeName() + ", paidTypeCode=" + this.getPaidTypeCode() + ", message=" + this.getMessage() + ", initialChargeDate=" + this.getInitialChargeDate() + ", freezonMonths=" + this.getFreezonMonths() + ", settlementIntervalCode=" + this.getSettlementIntervalCode() + ", settlementIntervalName=" + this.getSettlementIntervalName() + ", unfreezeDate=" + this.getUnfreezeDate() + ", unfreezeMonth=" + this.getUnfreezeMonth() + ", freezeDate=" + this.getFreezeDate() + ", profitLossRate=" + this.getProfitLossRate() + ", discountCtrl=" + this.getDiscountCtrl() + ", lastSettlementDate=" + this.getLastSettlementDate() + ", settlementPlane=" + this.getSettlementPlane() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", rentModeCode=" + this.getRentModeCode() + ", excessAccumulationMethodCode=" + this.getExcessAccumulationMethodCode() + ", excessAccumulationMethodName=" + this.getExcessAccumulationMethodName() + ", excessSettlementMethodCode=" + this.getExcessSettlementMethodCode() + ", excessSettlementMethodName=" + this.getExcessSettlementMethodName() + ", excessTypeCode=" + this.getExcessTypeCode() + ", excessTypeName=" + this.getExcessTypeName() + ", eliminate=" + this.getEliminate() + ", eliminateId=" + this.getEliminateId() + ", eliminateDate=" + this.getEliminateDate() + ", ladderReturn=" + this.getLadderReturn() + ", fixedReturn=" + this.getFixedReturn() + ", refundSettlementMethodCode=" + this.getRefundSettlementMethodCode() + ", refundSettlementMethodName=" + this.getRefundSettlementMethodName() + ")";
    }
}
