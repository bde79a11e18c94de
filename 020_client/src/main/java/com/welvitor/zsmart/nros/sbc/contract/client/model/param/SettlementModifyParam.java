/*
 * Holds a three-field request made of an id, a last settlement date and a settlementPlane string.
 * It exposes them through plain getters and setters, with value-based equality, hashing and a text
 * form over the three fields in that order.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import java.util.Date;

public class SettlementModifyParam {

	private Long id;
	/**
	 * The getter and setter pass this Date reference through unchanged. Mutating the supplied or
	 * returned Date therefore changes this object's state and its hash.
	 */
	private Date lastSettlementDate;
	private String settlementPlane;

	public Long getId() {
		return id;
	}

	public Date getLastSettlementDate() {
		return lastSettlementDate;
	}

	public String getSettlementPlane() {
		return settlementPlane;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastSettlementDate(Date lastSettlementDate) {
		this.lastSettlementDate = lastSettlementDate;
	}

	public void setSettlementPlane(String settlementPlane) {
		this.settlementPlane = settlementPlane;
	}

	/**
	 * Matches only when canEqual accepts this object and the id, date and settlementPlane each
	 * match, with a null matching only a null. Date.equals compares the millisecond time values,
	 * so two dates are equal when their getTime results agree.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SettlementModifyParam)) return false;
		final SettlementModifyParam other = (SettlementModifyParam) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$lastSettlementDate = this.getLastSettlementDate();
		final Object other$lastSettlementDate = other.getLastSettlementDate();
		if (this$lastSettlementDate == null ? other$lastSettlementDate != null : !this$lastSettlementDate.equals(other$lastSettlementDate))
			return false;
		final Object this$settlementPlane = this.getSettlementPlane();
		final Object other$settlementPlane = other.getSettlementPlane();
		if (this$settlementPlane == null ? other$settlementPlane != null : !this$settlementPlane.equals(other$settlementPlane))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SettlementModifyParam;
	}

	/**
	 * With all three fields null the hash runs 1, 102, 6061, 357642. Each step multiplies by 59
	 * and adds 43 for a null field, or the field's own hash otherwise.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $lastSettlementDate = this.getLastSettlementDate();
		result = result * PRIME + ($lastSettlementDate == null ? 43 : $lastSettlementDate.hashCode());
		final Object $settlementPlane = this.getSettlementPlane();
		result = result * PRIME + ($settlementPlane == null ? 43 : $settlementPlane.hashCode());
		return result;
	}

	public String toString() {
		return "SettlementModifyParam(id=" + this.getId() + ", lastSettlementDate=" + this.getLastSettlementDate() + ", settlementPlane=" + this.getSettlementPlane() + ")";
	}
}
