/*
 * Bundles one base-info value and four typed lists into a single request object, documented for
 * Swagger under the model name given in its annotation. Callers fill it through the setters and
 * read it back through the getters. No field is checked or defaulted, so any of them may stay
 * null. Equality, hashing and the text form all walk the same five fields in the same order, so a
 * new field has to be added to all three.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="CCSettlementCalendarGenerateParam")
public class SettlementCalendarGenerateParam {

	/**
	 * These fields have no access modifier, so classes in the same package can read and write them
	 * directly without going through the setters.
	 */
	BaseInfoParam baseInfo;
	List<SettlementTermParam> settlementTerm;
	List<RentCommissionParam> rentCommission;
	List<OtherExpenseParam> otherExpense;
	List<CashPledgeParam> cashPledge;

	public BaseInfoParam getBaseInfo() {
		return baseInfo;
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

	public void setBaseInfo(BaseInfoParam baseInfo) {
		this.baseInfo = baseInfo;
	}

	/**
	 * Keeps the caller's list reference itself, so later changes to that list show up through this
	 * object and alter its equality and hash.
	 */
	public void setSettlementTerm(List<SettlementTermParam> settlementTerm) {
		this.settlementTerm = settlementTerm;
	}

	public void setRentCommission(List<RentCommissionParam> rentCommission) {
		this.rentCommission = rentCommission;
	}

	public void setOtherExpense(List<OtherExpenseParam> otherExpense) {
		this.otherExpense = otherExpense;
	}

	public void setCashPledge(List<CashPledgeParam> cashPledge) {
		this.cashPledge = cashPledge;
	}

	/**
	 * Equal only when the other object's canEqual accepts this one and all five fields match
	 * pairwise. Two nulls count as a match, and a null never matches a non-null value. The list
	 * fields compare element by element through List.equals.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SettlementCalendarGenerateParam)) return false;
		final SettlementCalendarGenerateParam other = (SettlementCalendarGenerateParam) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$baseInfo = this.getBaseInfo();
		final Object other$baseInfo = other.getBaseInfo();
		if (this$baseInfo == null ? other$baseInfo != null : !this$baseInfo.equals(other$baseInfo)) return false;
		final Object this$settlementTerm = this.getSettlementTerm();
		final Object other$settlementTerm = other.getSettlementTerm();
		if (this$settlementTerm == null ? other$settlementTerm != null : !this$settlementTerm.equals(other$settlementTerm))
			return false;
		final Object this$rentCommission = this.getRentCommission();
		final Object other$rentCommission = other.getRentCommission();
		if (this$rentCommission == null ? other$rentCommission != null : !this$rentCommission.equals(other$rentCommission))
			return false;
		final Object this$otherExpense = this.getOtherExpense();
		final Object other$otherExpense = other.getOtherExpense();
		if (this$otherExpense == null ? other$otherExpense != null : !this$otherExpense.equals(other$otherExpense))
			return false;
		final Object this$cashPledge = this.getCashPledge();
		final Object other$cashPledge = other.getCashPledge();
		if (this$cashPledge == null ? other$cashPledge != null : !this$cashPledge.equals(other$cashPledge)) return false;
		return true;
	}

	/**
	 * Lets a subclass that overrides this refuse equality with a plain instance, which keeps
	 * equals symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SettlementCalendarGenerateParam;
	}

	/**
	 * Folds the fields in equals order as result*59 plus the field's hash, using 43 for a null
	 * field. With every field null, the steps run 1, 102, 6061, 357642, 21100921, 1244954382.
	 * Larger hashes wrap around silently in int arithmetic.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $baseInfo = this.getBaseInfo();
		result = result * PRIME + ($baseInfo == null ? 43 : $baseInfo.hashCode());
		final Object $settlementTerm = this.getSettlementTerm();
		result = result * PRIME + ($settlementTerm == null ? 43 : $settlementTerm.hashCode());
		final Object $rentCommission = this.getRentCommission();
		result = result * PRIME + ($rentCommission == null ? 43 : $rentCommission.hashCode());
		final Object $otherExpense = this.getOtherExpense();
		result = result * PRIME + ($otherExpense == null ? 43 : $otherExpense.hashCode());
		final Object $cashPledge = this.getCashPledge();
		result = result * PRIME + ($cashPledge == null ? 43 : $cashPledge.hashCode());
		return result;
	}

	/**
	 * Nested values print through their own toString, and a null field prints as null.
	 */
	public String toString() {
		return "SettlementCalendarGenerateParam(baseInfo=" + this.getBaseInfo() + ", settlementTerm=" + this.getSettlementTerm() + ", rentCommission=" + this.getRentCommission() + ", otherExpense=" + this.getOtherExpense() + ", cashPledge=" + this.getCashPledge() + ")";
	}
}
