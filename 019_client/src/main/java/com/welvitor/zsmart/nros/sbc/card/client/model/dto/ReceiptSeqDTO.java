/*
 * Pairs a sequence prefix with a sequence value, both kept as strings, in a mutable bean whose
 * hand-written equals, hashCode and toString cover only those two fields.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

public class ReceiptSeqDTO extends BaseModel {

    /**
     * Both parts are plain strings; nothing here joins them or checks that the value is numeric.
     */
    private String sequencePrefix;
    private String sequenceValue;

    public String getSequencePrefix() {
        return sequencePrefix;
    }

    public String getSequenceValue() {
        return sequenceValue;
    }

    public void setSequencePrefix(String sequencePrefix) {
        this.sequencePrefix = sequencePrefix;
    }

    public void setSequenceValue(String sequenceValue) {
        this.sequenceValue = sequenceValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReceiptSeqDTO)) return false;
        ReceiptSeqDTO other = (ReceiptSeqDTO) o;
        // Checks the other side's canEqual so a subclass that narrows it keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$sequencePrefix = this.getSequencePrefix();
        Object other$sequencePrefix = other.getSequencePrefix();
        if (this$sequencePrefix == null ? other$sequencePrefix != null : !this$sequencePrefix.equals(other$sequencePrefix))
            return false;
        Object this$sequenceValue = this.getSequenceValue();
        Object other$sequenceValue = other.getSequenceValue();
        if (this$sequenceValue == null ? other$sequenceValue != null : !this$sequenceValue.equals(other$sequenceValue))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReceiptSeqDTO;
    }

    /**
     * With both fields null the hash is (1*59+43)*59+43 = 102*59+43 = 6061; a field that is set
     * adds its String hash in place of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sequencePrefix = this.getSequencePrefix();
        result = result * PRIME + ($sequencePrefix == null ? 43 : $sequencePrefix.hashCode());
        Object $sequenceValue = this.getSequenceValue();
        result = result * PRIME + ($sequenceValue == null ? 43 : $sequenceValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReceiptSeqDTO(sequencePrefix=" + this.getSequencePrefix() + ", sequenceValue=" + this.getSequenceValue() + ")";
    }
}
