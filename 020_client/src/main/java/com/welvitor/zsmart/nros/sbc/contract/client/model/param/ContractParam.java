/*
 * Holds one contract request. It has a single base-info object and sixteen lists of contract
 * sections, and Swagger documents it under the model name given in @ApiModel. The fields are
 * package-private, and callers reach them through plain public getters and setters. equals,
 * hashCode and toString all read the fields through those getters, in declaration order, so the
 * three methods stay consistent with each other. Bean validation cascades only into the bunk list,
 * because that is the only field marked @Valid.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import io.swagger.annotations.ApiModel;

import java.util.List;

import javax.validation.Valid;

/**
 * Swagger shows this model as "CCContractParam", not as the class name, so API docs and generated
 * clients refer to that label.
 */
@ApiModel("CCContractParam")
public class ContractParam {

  /**
   * The only non-list field. Like every other field it may be null, and equals treats two null
   * baseInfo values as equal.
   */
  BaseInfoParam baseInfo;
  List<PurchaseDepartmentParam>  purchaseDepartment;
  @Valid
  List<BunkParam> bunk;
  List<ChannelParam> channel;
  List<BrandParam> brand;
  List<GoodsCategoryParam> goodsCategory;
  List<SettlementTermParam> settlementTerm;
  List<RentCommissionParam> rentCommission;
  List<OtherExpenseParam> otherExpense;
  List<CashPledgeParam> cashPledge;
  List<DiscountCommitmentParam> discountCommitment;
  List<InvestmentStandardParam> investmentStandard;
  List<SpecialClausesParam> specialClauses;
  List<SettlementCalendarParam> settlementCalendar;
  /**
   * The accessors and the toString key use this exact spelling. A rename has to change the field,
   * both accessors, equals, hashCode and toString together, or they will disagree about the
   * property name.
   */
  List<ExcesssStepDeductionRateParam> excesssStepDeductionRateList;
  List<RefundExpensesParam> refundExpenses;
  List<LadderReturnParam> ladderReturnList;

  /**
   * Because it is static, it is not instance state and plays no part in equals, hashCode or
   * toString.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every getter hands back the stored reference itself, not a copy. A caller that adds to or
   * removes from a returned list changes this object, and with it the object's equals and hashCode
   * results.
   */
  public BaseInfoParam getBaseInfo() {
    return baseInfo;
  }

  public List<PurchaseDepartmentParam> getPurchaseDepartment() {
    return purchaseDepartment;
  }

  public List<BunkParam> getBunk() {
    return bunk;
  }

  public List<ChannelParam> getChannel() {
    return channel;
  }

  public List<BrandParam> getBrand() {
    return brand;
  }

  public List<GoodsCategoryParam> getGoodsCategory() {
    return goodsCategory;
  }

  public List<SettlementTermParam> getSettlementTerm() {
    return settlementTerm;
  }

  public List<RentCommissionParam> getRentCommission() {
    return rentCommission;
  }

  public List<OtherExpenseParam> getOtherExpense() {
    return otherExpense;
  }

  public List<CashPledgeParam> getCashPledge() {
    return cashPledge;
  }

  public List<DiscountCommitmentParam> getDiscountCommitment() {
    return discountCommitment;
  }

  public List<InvestmentStandardParam> getInvestmentStandard() {
    return investmentStandard;
  }

  public List<SpecialClausesParam> getSpecialClauses() {
    return specialClauses;
  }

  public List<SettlementCalendarParam> getSettlementCalendar() {
    return settlementCalendar;
  }

  public List<ExcesssStepDeductionRateParam> getExcesssStepDeductionRateList() {
    return excesssStepDeductionRateList;
  }

  public List<RefundExpensesParam> getRefundExpenses() {
    return refundExpenses;
  }

  public List<LadderReturnParam> getLadderReturnList() {
    return ladderReturnList;
  }


  /**
   * Every setter stores the argument as given, with no copy and no null check. Later changes to
   * the caller's list show through this object, and passing null clears the section.
   */
  public void setBaseInfo(final BaseInfoParam baseInfo) {
    this.baseInfo = baseInfo;
  }

  public void setPurchaseDepartment(final List<PurchaseDepartmentParam> purchaseDepartment) {
    this.purchaseDepartment = purchaseDepartment;
  }

  public void setBunk(final List<BunkParam> bunk) {
    this.bunk = bunk;
  }

  public void setChannel(final List<ChannelParam> channel) {
    this.channel = channel;
  }

  public void setBrand(final List<BrandParam> brand) {
    this.brand = brand;
  }

  public void setGoodsCategory(final List<GoodsCategoryParam> goodsCategory) {
    this.goodsCategory = goodsCategory;
  }

  public void setSettlementTerm(final List<SettlementTermParam> settlementTerm) {
    this.settlementTerm = settlementTerm;
  }

  public void setRentCommission(final List<RentCommissionParam> rentCommission) {
    this.rentCommission = rentCommission;
  }

  public void setOtherExpense(final List<OtherExpenseParam> otherExpense) {
    this.otherExpense = otherExpense;
  }

  public void setCashPledge(final List<CashPledgeParam> cashPledge) {
    this.cashPledge = cashPledge;
  }

  public void setDiscountCommitment(final List<DiscountCommitmentParam> discountCommitment) {
    this.discountCommitment = discountCommitment;
  }

  public void setInvestmentStandard(final List<InvestmentStandardParam> investmentStandard) {
    this.investmentStandard = investmentStandard;
  }

  public void setSpecialClauses(final List<SpecialClausesParam> specialClauses) {
    this.specialClauses = specialClauses;
  }

  public void setSettlementCalendar(final List<SettlementCalendarParam> settlementCalendar) {
    this.settlementCalendar = settlementCalendar;
  }

  public void setExcesssStepDeductionRateList(final List<ExcesssStepDeductionRateParam> excesssStepDeductionRateList) {
    this.excesssStepDeductionRateList = excesssStepDeductionRateList;
  }

  public void setRefundExpenses(final List<RefundExpensesParam> refundExpenses) {
    this.refundExpenses = refundExpenses;
  }

  public void setLadderReturnList(final List<LadderReturnParam> ladderReturnList) {
    this.ladderReturnList = ladderReturnList;
  }


  /**
   * Compares all seventeen fields and returns false at the first mismatch. Lists are compared with
   * List.equals, which is element by element in order. So [a, b] and [b, a] are unequal, and an
   * empty list is unequal to null.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContractParam)) {
      return false;
    }
    final ContractParam other = (ContractParam) o;
    // Asks the other object whether it accepts this one. A subclass that overrides canEqual can
    // refuse equality with a plain ContractParam, which keeps the relation symmetric in both
    // directions.
    if (!other.canEqual(this)) {
      return false;
    }
    // Each block below follows the same rule: a null on one side matches only a null on the other
    // side; otherwise the non-null value's equals decides.
    final Object this$baseInfo = this.getBaseInfo();
    final Object other$baseInfo = other.getBaseInfo();
    if (this$baseInfo == null ? other$baseInfo != null : !this$baseInfo.equals(other$baseInfo)) {
      return false;
    }
    final Object this$purchaseDepartment = this.getPurchaseDepartment();
    final Object other$purchaseDepartment = other.getPurchaseDepartment();
    if (this$purchaseDepartment == null ? other$purchaseDepartment != null : !this$purchaseDepartment.equals(other$purchaseDepartment)) {
      return false;
    }
    final Object this$bunk = this.getBunk();
    final Object other$bunk = other.getBunk();
    if (this$bunk == null ? other$bunk != null : !this$bunk.equals(other$bunk)) {
      return false;
    }
    final Object this$channel = this.getChannel();
    final Object other$channel = other.getChannel();
    if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) {
      return false;
    }
    final Object this$brand = this.getBrand();
    final Object other$brand = other.getBrand();
    if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) {
      return false;
    }
    final Object this$goodsCategory = this.getGoodsCategory();
    final Object other$goodsCategory = other.getGoodsCategory();
    if (this$goodsCategory == null ? other$goodsCategory != null : !this$goodsCategory.equals(other$goodsCategory)) {
      return false;
    }
    final Object this$settlementTerm = this.getSettlementTerm();
    final Object other$settlementTerm = other.getSettlementTerm();
    if (this$settlementTerm == null ? other$settlementTerm != null : !this$settlementTerm.equals(other$settlementTerm)) {
      return false;
    }
    final Object this$rentCommission = this.getRentCommission();
    final Object other$rentCommission = other.getRentCommission();
    if (this$rentCommission == null ? other$rentCommission != null : !this$rentCommission.equals(other$rentCommission)) {
      return false;
    }
    final Object this$otherExpense = this.getOtherExpense();
    final Object other$otherExpense = other.getOtherExpense();
    if (this$otherExpense == null ? other$otherExpense != null : !this$otherExpense.equals(other$otherExpense)) {
      return false;
    }
    final Object this$cashPledge = this.getCashPledge();
    final Object other$cashPledge = other.getCashPledge();
    if (this$cashPledge == null ? other$cashPledge != null : !this$cashPledge.equals(other$cashPledge)) {
      return false;
    }
    final Object this$discountCommitment = this.getDiscountCommitment();
    final Object other$discountCommitment = other.getDiscountCommitment();
    if (this$discountCommitment == null ? other$discountCommitment != null : !this$discountCommitment.equals(other$discountCommitment)) {
      return false;
    }
    final Object this$investmentStandard = this.getInvestmentStandard();
    final Object other$investmentStandard = other.getInvestmentStandard();
    if (this$investmentStandard == null ? other$investmentStandard != null : !this$investmentStandard.equals(other$investmentStandard)) {
      return false;
    }
    final Object this$specialClauses = this.getSpecialClauses();
    final Object other$specialClauses = other.getSpecialClauses();
    if (this$specialClauses == null ? other$specialClauses != null : !this$specialClauses.equals(other$specialClauses)) {
      return false;
    }
    final Object this$settlementCalendar = this.getSettlementCalendar();
    final Object other$settlementCalendar = other.getSettlementCalendar();
    if (this$settlementCalendar == null ? other$settlementCalendar != null : !this$settlementCalendar.equals(other$settlementCalendar)) {
      return false;
    }
    final Object this$excesssStepDeductionRateList = this.getExcesssStepDeductionRateList();
    final Object other$excesssStepDeductionRateList = other.getExcesssStepDeductionRateList();
    if (this$excesssStepDeductionRateList == null ? other$excesssStepDeductionRateList != null : !this$excesssStepDeductionRateList.equals(other$excesssStepDeductionRateList)) {
      return false;
    }
    final Object this$refundExpenses = this.getRefundExpenses();
    final Object other$refundExpenses = other.getRefundExpenses();
    if (this$refundExpenses == null ? other$refundExpenses != null : !this$refundExpenses.equals(other$refundExpenses)) {
      return false;
    }
    final Object this$ladderReturnList = this.getLadderReturnList();
    final Object other$ladderReturnList = other.getLadderReturnList();
    if (this$ladderReturnList == null ? other$ladderReturnList != null : !this$ladderReturnList.equals(other$ladderReturnList)) {
      return false;
    }
    return true;
  }

  /**
   * Returns true for any ContractParam or subclass instance. A subclass that adds its own fields
   * should override this to test for its own type, so that a base instance does not compare equal
   * to it.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof ContractParam;
  }

  /**
   * Uses the same fields in the same order as equals, so equal objects always produce equal
   * hashes, as hash-based collections require.
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 59 and adds the field's hash, using 43 for null.
    // For example, with baseInfo and purchaseDepartment both null: 1*59+43 = 102, then 102*59+43 =
    // 6061. int arithmetic wraps on overflow with no error, which only affects the spread of the
    // hash values.
    final int PRIME = 59;
    int result = 1;
    final Object $baseInfo = this.getBaseInfo();
    // A null field contributes 43, while an empty list contributes List.hashCode() of 1. So null
    // and empty hash differently, which matches equals treating them as different.
    result = result * PRIME + ($baseInfo == null ? 43 : $baseInfo.hashCode());
    final Object $purchaseDepartment = this.getPurchaseDepartment();
    result = result * PRIME + ($purchaseDepartment == null ? 43 : $purchaseDepartment.hashCode());
    final Object $bunk = this.getBunk();
    result = result * PRIME + ($bunk == null ? 43 : $bunk.hashCode());
    final Object $channel = this.getChannel();
    result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
    final Object $brand = this.getBrand();
    result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
    final Object $goodsCategory = this.getGoodsCategory();
    result = result * PRIME + ($goodsCategory == null ? 43 : $goodsCategory.hashCode());
    final Object $settlementTerm = this.getSettlementTerm();
    result = result * PRIME + ($settlementTerm == null ? 43 : $settlementTerm.hashCode());
    final Object $rentCommission = this.getRentCommission();
    result = result * PRIME + ($rentCommission == null ? 43 : $rentCommission.hashCode());
    final Object $otherExpense = this.getOtherExpense();
    result = result * PRIME + ($otherExpense == null ? 43 : $otherExpense.hashCode());
    final Object $cashPledge = this.getCashPledge();
    result = result * PRIME + ($cashPledge == null ? 43 : $cashPledge.hashCode());
    final Object $discountCommitment = this.getDiscountCommitment();
    result = result * PRIME + ($discountCommitment == null ? 43 : $discountCommitment.hashCode());
    final Object $investmentStandard = this.getInvestmentStandard();
    result = result * PRIME + ($investmentStandard == null ? 43 : $investmentStandard.hashCode());
    final Object $specialClauses = this.getSpecialClauses();
    result = result * PRIME + ($specialClauses == null ? 43 : $specialClauses.hashCode());
    final Object $settlementCalendar = this.getSettlementCalendar();
    result = result * PRIME + ($settlementCalendar == null ? 43 : $settlementCalendar.hashCode());
    final Object $excesssStepDeductionRateList = this.getExcesssStepDeductionRateList();
    result = result * PRIME + ($excesssStepDeductionRateList == null ? 43 : $excesssStepDeductionRateList.hashCode());
    final Object $refundExpenses = this.getRefundExpenses();
    result = result * PRIME + ($refundExpenses == null ? 43 : $refundExpenses.hashCode());
    final Object $ladderReturnList = this.getLadderReturnList();
    // A list's hash comes from its elements' hashes, so changing a stored list after the object
    // has been put in a HashSet or used as a HashMap key leaves it in the wrong bucket.
    result = result * PRIME + ($ladderReturnList == null ? 43 : $ladderReturnList.hashCode());
    return result;
  }

  /**
   * Builds "ContractParam(name=value, ...)" from every getter, in declaration order, printing null
   * fields as "null".
   */
  @Override
  public String toString() {
    // Lists print through their own toString, which calls toString on each element. Logging a
    // large contract can therefore produce a very long line, and the output's detail depends on
    // whether each element type overrides toString.
    return "ContractParam(baseInfo=" + this.getBaseInfo() + ", purchaseDepartment=" + this.getPurchaseDepartment() + ", bunk=" + this.getBunk() + ", channel=" + this.getChannel() + ", brand=" + this.getBrand() + ", goodsCategory=" + this.getGoodsCategory() + ", settlementTerm=" + this.getSettlementTerm() + ", rentCommission=" + this.getRentCommission() + ", otherExpense=" + this.getOtherExpense() + ", cashPledge=" + this.getCashPledge() + ", discountCommitment=" + this.getDiscountCommitment() + ", investmentStandard=" + this.getInvestmentStandard() + ", specialClauses=" + this.getSpecialClauses() + ", settlementCalendar=" + this.getSettlementCalendar() + ", excesssStepDeductionRateList=" + this.getExcesssStepDeductionRateList() + ", refundExpenses=" + this.getRefundExpenses() + ", ladderReturnList=" + this.getLadderReturnList() + ")";
  }
}
