/*
 * Collects the filters for exporting the cashier check-account report: cashier code and name,
 * payment method code, an over/short amount, the cashier's group org id and a sale date range.
 * Unlike the push record query, the two dates carry no @DateTimeFormat or @JsonFormat pattern, so
 * turning text into a Date is left to the binder's default handling. equals, hashCode and toString
 * use only the seven fields declared here, not inherited BaseQuery fields. With no declared
 * serialVersionUID, the JVM computes one from the class shape.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class PosCashierCheckAccountReportExportQuery extends BaseQuery implements Serializable {

    //收款员代码
    @ApiModelProperty(value = "收款员代码")
    private String cashierUserCode;
    //收款员名称
    @ApiModelProperty(value = "收款员名称")
    private String cashierUserName;
    //收款方式代码
    @ApiModelProperty(value = "收款方式代码")
    private String paymentCode;
    //长短款
    @ApiModelProperty(value = "长短款")
    private Integer differenceAmount;
    //收款员部组ID
    @ApiModelProperty(value = "收款员部组ID")
    private String groupOrgId;
    //销售开始日期
    @ApiModelProperty(value = "销售开始时间")
    private Date saleStartDate;
    //销售结束日期
    @ApiModelProperty(value = "销售结束时间")
    private Date saleEndDate;

    /**
     * Every getter returns the stored value as is, with no defaulting, so an unset filter reads as
     * null rather than an empty string or zero.
     */
    public String getCashierUserCode() {
        return cashierUserCode;
    }

    public String getCashierUserName() {
        return cashierUserName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    /**
     * differenceAmount is an Integer, so it holds whole numbers only and is null when not set.
     * equals uses Integer.equals, so 0 and null count as different filters.
     */
    public Integer getDifferenceAmount() {
        return differenceAmount;
    }

    /**
     * groupOrgId is a String, so equality is textual: "10" and "010" are different values here.
     */
    public String getGroupOrgId() {
        return groupOrgId;
    }

    /**
     * Nothing checks that saleStartDate falls before saleEndDate. Either may be null, and the
     * getter returns the mutable Date itself.
     */
    public Date getSaleStartDate() {
        return saleStartDate;
    }

    public Date getSaleEndDate() {
        return saleEndDate;
    }

    public void setCashierUserCode(String cashierUserCode) {
        this.cashierUserCode = cashierUserCode;
    }

    public void setCashierUserName(String cashierUserName) {
        this.cashierUserName = cashierUserName;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setDifferenceAmount(Integer differenceAmount) {
        this.differenceAmount = differenceAmount;
    }

    public void setGroupOrgId(String groupOrgId) {
        this.groupOrgId = groupOrgId;
    }

    public void setSaleStartDate(Date saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public void setSaleEndDate(Date saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    /**
     * Compares the seven fields in declaration order, treating two nulls as equal and stopping at
     * the first mismatch. Dates compare by millisecond instant, so two start dates that differ
     * only in milliseconds are unequal, even though toString shows the same second for both.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosCashierCheckAccountReportExportQuery)) {
            return false;
        }
        final PosCashierCheckAccountReportExportQuery other = (PosCashierCheckAccountReportExportQuery) o;
        // Calling the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to reject base instances.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$cashierUserCode = this.getCashierUserCode();
        final Object other$cashierUserCode = other.getCashierUserCode();
        if (this$cashierUserCode == null) {
            if (other$cashierUserCode != null) {
                return false;
            }
        } else if (!this$cashierUserCode.equals(other$cashierUserCode)) {
            return false;
        }

        final Object this$cashierUserName = this.getCashierUserName();
        final Object other$cashierUserName = other.getCashierUserName();
        if (this$cashierUserName == null) {
            if (other$cashierUserName != null) {
                return false;
            }
        } else if (!this$cashierUserName.equals(other$cashierUserName)) {
            return false;
        }

        final Object this$paymentCode = this.getPaymentCode();
        final Object other$paymentCode = other.getPaymentCode();
        if (this$paymentCode == null) {
            if (other$paymentCode != null) {
                return false;
            }
        } else if (!this$paymentCode.equals(other$paymentCode)) {
            return false;
        }

        final Object this$differenceAmount = this.getDifferenceAmount();
        final Object other$differenceAmount = other.getDifferenceAmount();
        if (this$differenceAmount == null) {
            if (other$differenceAmount != null) {
                return false;
            }
        } else if (!this$differenceAmount.equals(other$differenceAmount)) {
            return false;
        }

        final Object this$groupOrgId = this.getGroupOrgId();
        final Object other$groupOrgId = other.getGroupOrgId();
        if (this$groupOrgId == null) {
            if (other$groupOrgId != null) {
                return false;
            }
        } else if (!this$groupOrgId.equals(other$groupOrgId)) {
            return false;
        }

        final Object this$saleStartDate = this.getSaleStartDate();
        final Object other$saleStartDate = other.getSaleStartDate();
        if (this$saleStartDate == null) {
            if (other$saleStartDate != null) {
                return false;
            }
        } else if (!this$saleStartDate.equals(other$saleStartDate)) {
            return false;
        }

        final Object this$saleEndDate = this.getSaleEndDate();
        final Object other$saleEndDate = other.getSaleEndDate();
        if (this$saleEndDate == null) {
            if (other$saleEndDate != null) {
                return false;
            }
        } else if (!this$saleEndDate.equals(other$saleEndDate)) {
            return false;
        }

        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass adding fields would need to override this
     * along with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosCashierCheckAccountReportExportQuery;
    }

    /**
     * Uses the same fields as equals, multiplying by 59 at each step and adding 43 for a null
     * field. Integer.hashCode is the value itself, so a differenceAmount of -5 adds -5 at its
     * step. With all seven fields null, the fifth step already reaches 1244954382, and the sixth
     * wraps past the int range.
     */
    @Override
    public int hashCode() {
        final int PRIME = (int) 59L;
        int result = 1;
        final Object $cashierUserCode = this.getCashierUserCode();
        result = result * PRIME + ($cashierUserCode == null ? (int) 43L : $cashierUserCode.hashCode());
        final Object $cashierUserName = this.getCashierUserName();
        result = result * PRIME + ($cashierUserName == null ? (int) 43L : $cashierUserName.hashCode());
        final Object $paymentCode = this.getPaymentCode();
        result = result * PRIME + ($paymentCode == null ? (int) 43L : $paymentCode.hashCode());
        final Object $differenceAmount = this.getDifferenceAmount();
        result = result * PRIME + ($differenceAmount == null ? (int) 43L : $differenceAmount.hashCode());
        final Object $groupOrgId = this.getGroupOrgId();
        result = result * PRIME + ($groupOrgId == null ? (int) 43L : $groupOrgId.hashCode());
        final Object $saleStartDate = this.getSaleStartDate();
        result = result * PRIME + ($saleStartDate == null ? (int) 43L : $saleStartDate.hashCode());
        final Object $saleEndDate = this.getSaleEndDate();
        result = result * PRIME + ($saleEndDate == null ? (int) 43L : $saleEndDate.hashCode());
        return result;
    }

    /**
     * Prints every field verbatim, including cashierUserName. The dates appear in Date.toString
     * form, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "PosCashierCheckAccountReportExportQuery(cashierUserCode=" + this.getCashierUserCode() + ", cashierUserName=" + this.getCashierUserName() + ", paymentCode=" + this.getPaymentCode() + ", differenceAmount=" + this.getDifferenceAmount() + ", groupOrgId=" + this.getGroupOrgId() + ", saleStartDate=" + this.getSaleStartDate() + ", saleEndDate=" + this.getSaleEndDate() + ")";
    }
}
