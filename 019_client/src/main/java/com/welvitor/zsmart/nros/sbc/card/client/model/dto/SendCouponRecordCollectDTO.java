/*
 * Carries one supplementary coupon record on top of the fields it inherits, adding a record
 * number, a summary and a sale-charge id. Equality and hashing run the parent's versions first and
 * then fold in these three fields, while toString prints only these three.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 补赠券信息
 */
@ApiModel("补赠券信息")
public class SendCouponRecordCollectDTO extends SaleChargeRecordDTO {

	private static final long serialVersionUID = 2646473664636782272L;

	@ApiModelProperty("记录编号")
    private String recordNo;
    @ApiModelProperty("摘要")
    private String summary;
    @ApiModelProperty("售卡单ID")
    private Long saleChargeId;
	
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SendCouponRecordCollectDTO)) return false;
        final SendCouponRecordCollectDTO other = (SendCouponRecordCollectDTO) o;
        // The other object's canEqual is asked, not this one's, so a subclass that narrows
        // canEqual can refuse to equal a plain instance, and a.equals(b) agrees with b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        // Inherited values are compared before the three local ones, so two records with the same
        // record number but different parent values are unequal.
        if (!super.equals(o)) return false;
        final Object this$recordNo = this.getRecordNo();
        final Object other$recordNo = other.getRecordNo();
        // Null-safe: two null record numbers count as equal, but a null and a non-null do not.
        if (this$recordNo == null ? other$recordNo != null : !this$recordNo.equals(other$recordNo)) return false;
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) return false;
        final Object this$saleChargeId = this.getSaleChargeId();
        final Object other$saleChargeId = other.getSaleChargeId();
        if (this$saleChargeId == null ? other$saleChargeId != null : !this$saleChargeId.equals(other$saleChargeId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SendCouponRecordCollectDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent's hash keeps hashCode in step with equals, which also checks the
        // parent. With all three local fields null and parent hash h, the result is
        // ((h*59+43)*59+43)*59+43.
        int result = super.hashCode();
        final Object $recordNo = this.getRecordNo();
        result = result * PRIME + ($recordNo == null ? 43 : $recordNo.hashCode());
        final Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $saleChargeId = this.getSaleChargeId();
        result = result * PRIME + ($saleChargeId == null ? 43 : $saleChargeId.hashCode());
        return result;
    }

    public String getRecordNo() {
        return this.recordNo;
    }

    public String getSummary() {
        return this.summary;
    }

    public Long getSaleChargeId() {
        return this.saleChargeId;
    }

    public void setRecordNo(final String recordNo) {
        this.recordNo = recordNo;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setSaleChargeId(final Long saleChargeId) {
        this.saleChargeId = saleChargeId;
    }

    @Override
    public String toString() {
        // Inherited fields are not printed, so two instances that differ only in parent values
        // produce the same text.
        return "SendCouponRecordCollectDTO(recordNo=" + this.getRecordNo() + ", summary=" + this.getSummary() + ", saleChargeId=" + this.getSaleChargeId() + ")";
    }
}
