/*
 * Holds one refund line for a contract: a serial number, the deduction item's name and code, the
 * refund amount, and the store. Getters and setters pass values through without checks. equals,
 * hashCode and toString read the same seven declared fields in declaration order, and inherited
 * BaseModel state takes no part in them. The class is Serializable with a fixed serialVersionUID.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description： 退款项目信息
 */
public class RefundExpensesDTO extends BaseModel implements Serializable {

    /**
     * The contract id for this refund line. It is not annotated or documented, but equals,
     * hashCode and toString include it like the other fields.
     */
    private Long contractId;

    /**
     * 序号
     */
    private Long serial;
    /**
     * 扣款项目名称
     */
    private String expenseName;
    /**
     * 扣款项目编码
     */
    private String expenseCode;
    /**
     * 退款金额
     */
    private BigDecimal refundAmount;
    /**
     * 门店ID
     */
    private Long orgId;
    /**
     * 门店名称
     */
    private String orgName;

    /**
     * Fixed at 1L so the serialized form keeps the same identifier when the class changes; field
     * changes that break compatibility still make older serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    public Long getContractId() {
        return contractId;
    }

    public Long getSerial() {
        return serial;
    }

    public String getExpenseName() {
        return expenseName;
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    /**
     * Returned as stored: no scale or rounding is applied, and null is returned when unset.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setSerial(Long serial) {
        this.serial = serial;
    }

    public void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
    }

    public void setExpenseCode(String expenseCode) {
        this.expenseCode = expenseCode;
    }

    /**
     * Stores the BigDecimal as given, with no check on sign or scale.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Same pattern as other value classes: same instance returns true, a non-RefundExpensesDTO
     * returns false, the other side's canEqual must accept this object, then each field is
     * compared null-safely and the first difference returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RefundExpensesDTO)) return false;
        final RefundExpensesDTO other = (RefundExpensesDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$serial = this.getSerial();
        final Object other$serial = other.getSerial();
        if (this$serial == null ? other$serial != null : !this$serial.equals(other$serial)) return false;
        final Object this$expenseName = this.getExpenseName();
        final Object other$expenseName = other.getExpenseName();
        if (this$expenseName == null ? other$expenseName != null : !this$expenseName.equals(other$expenseName))
            return false;
        final Object this$expenseCode = this.getExpenseCode();
        final Object other$expenseCode = other.getExpenseCode();
        if (this$expenseCode == null ? other$expenseCode != null : !this$expenseCode.equals(other$expenseCode))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals also compares scale, so a refundAmount of 10.0 and one of 10.00 make
        // two DTOs unequal; code that compares amounts by value needs compareTo instead.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        return true;
    }

    /**
     * Checked on the other object, so a subclass can override it to refuse equality with plain
     * instances and keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RefundExpensesDTO;
    }

    /**
     * result starts at 1 and each field adds result * 59 + hash, with 43 for null. BigDecimal's
     * hash also depends on scale, which matches equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $serial = this.getSerial();
        result = result * PRIME + ($serial == null ? 43 : $serial.hashCode());
        final Object $expenseName = this.getExpenseName();
        result = result * PRIME + ($expenseName == null ? 43 : $expenseName.hashCode());
        final Object $expenseCode = this.getExpenseCode();
        result = result * PRIME + ($expenseCode == null ? 43 : $expenseCode.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        return result;
    }

    /**
     * Prints the seven fields in declaration order, with nulls shown as "null".
     */
    @Override
    public String toString() {
        return "RefundExpensesDTO(contractId=" + this.getContractId() + ", serial=" + this.getSerial() + ", expenseName=" + this.getExpenseName() + ", expenseCode=" + this.getExpenseCode() + ", refundAmount=" + this.getRefundAmount() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ")";
    }
}
