/*
 * Extends the trade record transfer object with a receipts state and an audit string, both plain
 * nullable strings set through setters. Equality, hashing and the text form are hand-written over
 * these two fields, following the canEqual pattern so that subclasses can refuse to match this
 * type.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

public class PerformanceTradeRecordDTO extends TradeRecordDTO{

    private String receiptsState;

    private String audit;

    public String getReceiptsState() {
        return receiptsState;
    }

    public String getAudit() {
        return audit;
    }

    public void setReceiptsState(String receiptsState) {
        this.receiptsState = receiptsState;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    /**
     * Two records are equal when both string fields match, with two nulls counting as a match; the
     * other object must also accept this one through canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PerformanceTradeRecordDTO)) return false;
        final PerformanceTradeRecordDTO other = (PerformanceTradeRecordDTO) o;
        // This check keeps equality symmetric when a subclass overrides canEqual to accept only
        // its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$receiptsState = this.getReceiptsState();
        final Object other$receiptsState = other.getReceiptsState();
        if (this$receiptsState == null ? other$receiptsState != null : !this$receiptsState.equals(other$receiptsState))
            return false;
        final Object this$audit = this.getAudit();
        final Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this so that a plain instance never compares
     * equal to them.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PerformanceTradeRecordDTO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field, multiplies by 59 and adds that field's hash,
        // or 43 when it is null; with both fields null the result is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $receiptsState = this.getReceiptsState();
        result = result * PRIME + ($receiptsState == null ? 43 : $receiptsState.hashCode());
        final Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PerformanceTradeRecordDTO(receiptsState=" + this.getReceiptsState() + ", audit=" + this.getAudit() + ")";
    }
}
