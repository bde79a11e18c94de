/*
 * Holds a contract id, a counter id, code and name, a Long step number called serial, a BigDecimal
 * payable amount and commission rate, and an organisation id and name, as a mutable bean whose
 * setters store values unchecked. equals, hashCode and toString each read all nine fields through
 * the getters in declaration order. equals and hashCode share that field set, so equal instances
 * hash alike. Nothing inherited from BaseModel takes part in equality or hashing, and no rule on
 * steps, amounts or rates is enforced here.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * Swagger takes this model's name from the annotation rather than from the class name.
 */
@ApiModel("CCBrandParam")
public class LadderReturnParam extends BaseModel {
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 柜台ID
     */
    private String counterId;
    /**
     * 柜台编码
     */
    private String counterCode;
    /**
     *柜台名称
     */
    private String counterName;
    /**
     * 阶梯点
     */
    private Long serial;
    /**
     * 应付金额
     */
    private BigDecimal payableAmount;
    /**
     * 佣金比例
     */
    private BigDecimal commissionRate;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * Set to 1 so that Java serialization, where it applies, does not derive an identifier from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    public Long getContractId(){
        return this.contractId;
    }

    public String getCounterId(){
        return this.counterId;
    }

    public String getCounterCode(){
        return this.counterCode;
    }

    public String getCounterName(){
        return this.counterName;
    }

    public Long getSerial(){
        return this.serial;
    }

    /**
     * This returns the same BigDecimal that was set; BigDecimal is immutable, so callers cannot
     * change the stored amount through it.
     */
    public BigDecimal getPayableAmount(){
        return this.payableAmount;
    }

    public BigDecimal getCommissionRate(){
        return this.commissionRate;
    }

    public Long getOrgId(){
        return this.orgId;
    }

    public String getOrgName(){
        return this.orgName;
    }

    public void setContractId(Long contractId){
        this.contractId = contractId;
    }

    public void setCounterId(String counterId){
        this.counterId = counterId;
    }

    public void setCounterCode(String counterCode){
        this.counterCode = counterCode;
    }

    public void setCounterName(String counterName){
        this.counterName = counterName;
    }

    /**
     * Any Long is accepted here, including null or a negative value, and no ordering between steps
     * is checked.
     */
    public void setSerial(Long serial){
        this.serial = serial;
    }

    /**
     * The scale is kept as passed, so 100 and 100.00 are stored differently, and through
     * BigDecimal.equals they make two otherwise identical params unequal.
     */
    public void setPayableAmount(BigDecimal payableAmount){
        this.payableAmount = payableAmount;
    }

    /**
     * No range is enforced here, and this class does not decide whether the rate is a fraction or
     * a percentage.
     */
    public void setCommissionRate(BigDecimal commissionRate){
        this.commissionRate = commissionRate;
    }

    public void setOrgId(Long orgId){
        this.orgId = orgId;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference counts as equal without any field being read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(o instanceof LadderReturnParam)) return false;
        final LadderReturnParam other = (LadderReturnParam) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain instance, which
        // keeps the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$counterId = this.getCounterId();
        final Object other$counterId = other.getCounterId();
        // counterId is a String, so it is compared with String.equals, which is case-sensitive.
        if (this$counterId == null ? other$counterId != null : !this$counterId.equals(other$counterId))
            return false;
        final Object this$counterCode = this.getCounterCode();
        final Object other$counterCode = other.getCounterCode();
        if (this$counterCode == null ? other$counterCode != null : !this$counterCode.equals(other$counterCode))
            return false;
        final Object this$counterName = this.getCounterName();
        final Object other$counterName = other.getCounterName();
        if (this$counterName == null ? other$counterName != null : !this$counterName.equals(other$counterName))
            return false;
        final Object this$serial = this.getSerial();
        final Object other$serial = other.getSerial();
        if (this$serial == null ? other$serial != null : !this$serial.equals(other$serial))
            return false;
        final Object this$payableAmount = this.getPayableAmount();
        final Object other$payableAmount = other.getPayableAmount();
        // BigDecimal.equals compares both value and scale, so 0.5 and 0.50 fail here even though
        // compareTo would treat them as equal.
        if (this$payableAmount == null ? other$payableAmount != null : !this$payableAmount.equals(other$payableAmount))
            return false;
        final Object this$commissionRate = this.getCommissionRate();
        final Object other$commissionRate = other.getCommissionRate();
        if (this$commissionRate == null ? other$commissionRate != null : !this$commissionRate.equals(other$commissionRate))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
            return false;
        // This is reached only when all nine fields have matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LadderReturnParam;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and folds in each field as result * 59 + fieldHash, using 43 for a
        // null field, in the same order as equals.
        final int PRIME = 59;
        int result = 1;
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $counterId = this.getCounterId();
        result = result * PRIME + ($counterId == null ? 43 : $counterId.hashCode());
        final Object $counterCode = this.getCounterCode();
        result = result * PRIME + ($counterCode == null ? 43 : $counterCode.hashCode());
        final Object $counterName = this.getCounterName();
        result = result * PRIME + ($counterName == null ? 43 : $counterName.hashCode());
        final Object $serial = this.getSerial();
        result = result * PRIME + ($serial == null ? 43 : $serial.hashCode());
        final Object $payableAmount = this.getPayableAmount();
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive equals
        // above, so 0.5 and 0.50 hash differently.
        result = result * PRIME + ($payableAmount == null ? 43 : $payableAmount.hashCode());
        final Object $commissionRate = this.getCommissionRate();
        result = result * PRIME + ($commissionRate == null ? 43 : $commissionRate.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        // With all nine fields null, the value after six fields is 437864549 and after seven is
        // 64204658; the eighth gives 3788074865, which wraps to -506892431, and the ninth ends at
        // 158117686.
        return result;
    }

    @Override
    public String toString() {
        // The BigDecimal fields print through BigDecimal.toString, which can use exponent
        // notation, so new BigDecimal("1E+3") appears as 1E+3.
        return "LadderReturnParam(contractId=" + this.getContractId() + ", counterId=" + this.getCounterId() + ", counterCode=" + this.getCounterCode() + ", counterName=" + this.getCounterName() + ", serial=" + this.getSerial() + ", payableAmount=" + this.getPayableAmount() + ", commissionRate=" + this.getCommissionRate() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ")";
    }
}
