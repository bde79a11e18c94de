/*
 * Holds an investment code, name and details together with a contract id and an organisation id
 * and name, as a mutable bean whose setters store each value unchecked. equals, hashCode and
 * toString all read the six fields through the getters, so a subclass that overrides a getter
 * changes all three together. equals and hashCode use the same fields in the same order, so equal
 * instances hash alike. Changing a field after an instance is placed in a hash-based collection
 * breaks lookups of that instance.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

/**
 * Swagger shows this model under the name given in the annotation, not the class name, so renaming
 * the class leaves the API docs unchanged.
 */
@ApiModel("CCInvestmentStandardParam")
public class InvestmentStandardParam extends BaseModel {
    /**
     * 招商编码
     */

    private String attractInvestmentCode;
    /**
     * 招商名称
     */
    private String attractInvestmentName;
    /**
     * 详情
     */
    private String details;
    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * Set explicitly so that Java serialization, where it applies, does not derive an identifier
     * from the class shape; adding or removing fields leaves this value as it is.
     */
    private static final long serialVersionUID = 1L;

    public String getAttractInvestmentCode(){
        return this.attractInvestmentCode;
    }

    public String getAttractInvestmentName(){
        return this.attractInvestmentName;
    }

    public String getDetails(){
        return this.details;
    }

    public Long getContractId(){
        return this.contractId;
    }

    public Long getOrgId(){
        return this.orgId;
    }

    public String getOrgName(){
        return this.orgName;
    }

    /**
     * Like every setter here, this stores the argument without checks; null is accepted and in
     * equals matches only another null.
     */
    public void setAttractInvestmentCode(String attractInvestmentCode){
        this.attractInvestmentCode = attractInvestmentCode;
    }

    public void setAttractInvestmentName(String attractInvestmentName){
        this.attractInvestmentName = attractInvestmentName;
    }

    public void setDetails(String details){
        this.details = details;
    }

    public void setContractId(Long contractId){
        this.contractId = contractId;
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
        if (!(o instanceof InvestmentStandardParam)) return false;
        final InvestmentStandardParam other = (InvestmentStandardParam) o;
        // Asking the other object through canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$attractInvestmentCode = this.getAttractInvestmentCode();
        final Object other$attractInvestmentCode = other.getAttractInvestmentCode();
        // Each field is compared null-safely: both null counts as equal, one null as unequal, and
        // otherwise String.equals decides; the first mismatch returns at once.
        if (this$attractInvestmentCode == null ? other$attractInvestmentCode != null : !this$attractInvestmentCode.equals(other$attractInvestmentCode))
            return false;
        final Object this$attractInvestmentName = this.getAttractInvestmentName();
        final Object other$attractInvestmentName = other.getAttractInvestmentName();
        if (this$attractInvestmentName == null ? other$attractInvestmentName != null : !this$attractInvestmentName.equals(other$attractInvestmentName))
            return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        if (this$details == null ? other$details != null : !this$details.equals(other$details))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvestmentStandardParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts at 1 and folds in each field as result * 59 + fieldHash, with 43 used
        // for a null field, in the same field order as equals.
        int result = 1;
        final Object $attractInvestmentCode = this.getAttractInvestmentCode();
        result = result * PRIME + ($attractInvestmentCode == null ? 43 : $attractInvestmentCode.hashCode());
        final Object $attractInvestmentName = this.getAttractInvestmentName();
        result = result * PRIME + ($attractInvestmentName == null ? 43 : $attractInvestmentName.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        // Int arithmetic wraps silently: with all six fields null the steps give 102, 6061,
        // 357642, 21100921 and 1244954382, and then 73452308581 wraps to 437864549.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the values come from the getters rather than the
        // raw fields.
        return "InvestmentStandardParam(attractInvestmentCode=" + this.getAttractInvestmentCode() + ", attractInvestmentName=" + this.getAttractInvestmentName() + ", details=" + this.getDetails() + ", contractId=" + this.getContractId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ")";
    }
}
