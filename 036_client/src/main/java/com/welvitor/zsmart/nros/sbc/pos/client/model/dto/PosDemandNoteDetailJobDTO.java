/*
 * Extends the payment detail line with a cashier code for use by a job. Its equality, hashing and
 * text form replace the parent's and look only at that code.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.io.Serializable;

public class PosDemandNoteDetailJobDTO extends PosDemandNoteDetailDTO implements Serializable {

    private String cashierUserCode;

    public String getCashierUserCode() {
        return cashierUserCode;
    }

    public void setCashierUserCode(final String cashierUserCode) {
        this.cashierUserCode = cashierUserCode;
    }

    /**
     * Compares only cashierUserCode and does not call the parent's equals. Two instances with
     * different amounts or bill numbers but the same cashier code are therefore equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosDemandNoteDetailJobDTO)) {
            return false;
        }
        final PosDemandNoteDetailJobDTO other = (PosDemandNoteDetailJobDTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$cashierUserCode = this.getCashierUserCode();
        final Object other$cashierUserCode = other.getCashierUserCode();
        if (this$cashierUserCode == null ? other$cashierUserCode != null : !this$cashierUserCode.equals(other$cashierUserCode)) {
            return false;
        }
        return true;
    }

    /**
     * Narrows the accepted type, so a plain PosDemandNoteDetailDTO never equals an instance of
     * this class.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PosDemandNoteDetailJobDTO;
    }

    @Override
    public int hashCode() {
        // Only cashierUserCode feeds the hash, so a null code always gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $cashierUserCode = this.getCashierUserCode();
        result = result * PRIME + ($cashierUserCode == null ? 43 : $cashierUserCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only cashierUserCode. None of the inherited amounts, dates or codes appear.
        return "PosDemandNoteDetailJobDTO(cashierUserCode=" + this.getCashierUserCode() + ")";
    }
}
