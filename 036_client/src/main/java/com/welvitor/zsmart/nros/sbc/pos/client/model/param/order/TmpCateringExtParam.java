/*
 * Holds dining extras for an order (bunk id and code, table id and number, and party size) as a
 * plain mutable bean with field-by-field equals, hashCode and toString. No field is validated, so
 * any may be null, and nothing here bounds peopleCount.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

public class TmpCateringExtParam {
    private String bunkId;
    private String bunkCode;
    /**
     * Boxed Long and Integer let null mean "not set", whereas primitive fields would default to 0.
     */
    private Long tableId;
    private String tableNO;
    private Integer peopleCount;

    public String getBunkId() {
        return bunkId;
    }

    public String getBunkCode() {
        return bunkCode;
    }

    public Long getTableId() {
        return tableId;
    }

    public String getTableNO() {
        return tableNO;
    }

    /**
     * May return null, and unboxing that null into an int throws NullPointerException.
     */
    public Integer getPeopleCount() {
        return peopleCount;
    }

    public void setBunkId(String bunkId) {
        this.bunkId = bunkId;
    }

    public void setBunkCode(String bunkCode) {
        this.bunkCode = bunkCode;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setTableNO(String tableNO) {
        this.tableNO = tableNO;
    }

    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TmpCateringExtParam)) return false;
        final TmpCateringExtParam other = (TmpCateringExtParam) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bunkId = this.getBunkId();
        final Object other$bunkId = other.getBunkId();
        if (this$bunkId == null ? other$bunkId != null : !this$bunkId.equals(other$bunkId)) return false;
        final Object this$bunkCode = this.getBunkCode();
        final Object other$bunkCode = other.getBunkCode();
        if (this$bunkCode == null ? other$bunkCode != null : !this$bunkCode.equals(other$bunkCode)) return false;
        final Object this$tableId = this.getTableId();
        final Object other$tableId = other.getTableId();
        // Long.equals compares values, so two distinct Long objects holding 1000 match, which ==
        // would not guarantee.
        if (this$tableId == null ? other$tableId != null : !this$tableId.equals(other$tableId)) return false;
        final Object this$tableNO = this.getTableNO();
        final Object other$tableNO = other.getTableNO();
        if (this$tableNO == null ? other$tableNO != null : !this$tableNO.equals(other$tableNO)) return false;
        final Object this$peopleCount = this.getPeopleCount();
        final Object other$peopleCount = other.getPeopleCount();
        if (this$peopleCount == null ? other$peopleCount != null : !this$peopleCount.equals(other$peopleCount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TmpCateringExtParam;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, and Integer.hashCode is the value
        // itself, so a peopleCount of 4 adds exactly 4 at the last step.
        final int PRIME = 59;
        int result = 1;
        final Object $bunkId = this.getBunkId();
        result = result * PRIME + ($bunkId == null ? 43 : $bunkId.hashCode());
        final Object $bunkCode = this.getBunkCode();
        result = result * PRIME + ($bunkCode == null ? 43 : $bunkCode.hashCode());
        final Object $tableId = this.getTableId();
        result = result * PRIME + ($tableId == null ? 43 : $tableId.hashCode());
        final Object $tableNO = this.getTableNO();
        result = result * PRIME + ($tableNO == null ? 43 : $tableNO.hashCode());
        final Object $peopleCount = this.getPeopleCount();
        result = result * PRIME + ($peopleCount == null ? 43 : $peopleCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with "null" for any that is unset.
        return "TmpCateringExtParam(bunkId=" + this.getBunkId() + ", bunkCode=" + this.getBunkCode() + ", tableId=" + this.getTableId() + ", tableNO=" + this.getTableNO() + ", peopleCount=" + this.getPeopleCount() + ")";
    }
}
