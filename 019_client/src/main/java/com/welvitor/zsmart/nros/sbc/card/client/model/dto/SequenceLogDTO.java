/*
 * Holds one sequence-log entry as five nullable fields: a type, prefix, date text, integer value
 * and code. It has plain accessors and value-based equals, hashCode and toString, and all three
 * use only these five fields, ignoring anything inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

/**
 * @Description 只做数据传输
 */
public class SequenceLogDTO extends BaseModel {
    private String sequenceType;
    private String sequencePrefix;
    /**
     * Kept as a String, so equality is textual: the same day written in two different formats
     * counts as different.
     */
    private String sequenceDate;
    /**
     * Boxed, so it can be null. equals uses Integer.equals rather than ==, so values outside the
     * small-integer cache still compare by number.
     */
    private Integer sequenceValue;
    private String sequenceCode;

    public String getSequenceType() {

        return sequenceType;
    }

    public String getSequencePrefix() {
        return sequencePrefix;
    }

    public String getSequenceDate() {
        return sequenceDate;
    }

    public Integer getSequenceValue() {
        return sequenceValue;
    }

    public String getSequenceCode() {
        return sequenceCode;
    }

    /**
     * Setters accept any value, including null. Nothing here checks that the code agrees with the
     * prefix, date and value.
     */
    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
    }

    public void setSequencePrefix(String sequencePrefix) {
        this.sequencePrefix = sequencePrefix;
    }

    public void setSequenceDate(String sequenceDate) {
        this.sequenceDate = sequenceDate;
    }

    public void setSequenceValue(Integer sequenceValue) {
        this.sequenceValue = sequenceValue;
    }

    public void setSequenceCode(String sequenceCode) {
        this.sequenceCode = sequenceCode;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SequenceLogDTO)) return false;
        final SequenceLogDTO other = (SequenceLogDTO) o;
        // Asking the other object's canEqual lets a subclass refuse equality with a plain
        // SequenceLogDTO, so both directions of equals agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sequenceType = this.getSequenceType();
        final Object other$sequenceType = other.getSequenceType();
        if (this$sequenceType == null ? other$sequenceType != null : !this$sequenceType.equals(other$sequenceType))
            return false;
        final Object this$sequencePrefix = this.getSequencePrefix();
        final Object other$sequencePrefix = other.getSequencePrefix();
        if (this$sequencePrefix == null ? other$sequencePrefix != null : !this$sequencePrefix.equals(other$sequencePrefix))
            return false;
        final Object this$sequenceDate = this.getSequenceDate();
        final Object other$sequenceDate = other.getSequenceDate();
        if (this$sequenceDate == null ? other$sequenceDate != null : !this$sequenceDate.equals(other$sequenceDate))
            return false;
        final Object this$sequenceValue = this.getSequenceValue();
        final Object other$sequenceValue = other.getSequenceValue();
        if (this$sequenceValue == null ? other$sequenceValue != null : !this$sequenceValue.equals(other$sequenceValue))
            return false;
        final Object this$sequenceCode = this.getSequenceCode();
        final Object other$sequenceCode = other.getSequenceCode();
        if (this$sequenceCode == null ? other$sequenceCode != null : !this$sequenceCode.equals(other$sequenceCode))
            return false;
        // Reached only when all five fields match or are both null.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SequenceLogDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With all five fields null the hash runs 1, 102, 6061, 357642, 21100921, so every empty
        // entry hashes to 21100921.
        int result = 1;
        final Object $sequenceType = this.getSequenceType();
        result = result * PRIME + ($sequenceType == null ? 43 : $sequenceType.hashCode());
        final Object $sequencePrefix = this.getSequencePrefix();
        result = result * PRIME + ($sequencePrefix == null ? 43 : $sequencePrefix.hashCode());
        final Object $sequenceDate = this.getSequenceDate();
        result = result * PRIME + ($sequenceDate == null ? 43 : $sequenceDate.hashCode());
        final Object $sequenceValue = this.getSequenceValue();
        result = result * PRIME + ($sequenceValue == null ? 43 : $sequenceValue.hashCode());
        final Object $sequenceCode = this.getSequenceCode();
        result = result * PRIME + ($sequenceCode == null ? 43 : $sequenceCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the five local fields are printed, with nulls shown as "null".
        return "SequenceLogDTO(sequenceType=" + this.getSequenceType() + ", sequencePrefix=" + this.getSequencePrefix() + ", sequenceDate=" + this.getSequenceDate() + ", sequenceValue=" + this.getSequenceValue() + ", sequenceCode=" + this.getSequenceCode() + ")";
    }

}
