/*
 * Describes moving an order from one register to another. The current serial number and register
 * code identify the order, and the New pair gives the values to switch to. All four fields are
 * required non-blank under Bean Validation, and equals, hashCode and toString cover all four in
 * declaration order.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

public class TmpCashierDeskChangeParam {
    @ApiModelProperty(value = "流水号")
    @NotBlank(message = "流水号不能为空")
    private String outSourceOrderNo;
    @ApiModelProperty(value = "收款台号")
    @NotBlank(message = "收款台号不能为空")
    private String posCode;

    /**
     * The New pair is checked on its own. Nothing here requires it to differ from the old pair, so
     * a change to the same values still passes validation.
     */
    @ApiModelProperty(value = "流水号")
    @NotBlank(message = "流水号不能为空")
    private String outSourceOrderNoNew;
    @ApiModelProperty(value = "收款台号")
    @NotBlank(message = "收款台号不能为空")
    private String posCodeNew;


    public String getOutSourceOrderNo() {
        return outSourceOrderNo;
    }

    public String getPosCode() {
        return posCode;
    }

    public String getOutSourceOrderNoNew() {
        return outSourceOrderNoNew;
    }

    public String getPosCodeNew() {
        return posCodeNew;
    }

    /**
     * Setters accept any value, including blank ones that the constraints would reject later.
     */
    public void setOutSourceOrderNo(String outSourceOrderNo) {
        this.outSourceOrderNo = outSourceOrderNo;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setOutSourceOrderNoNew(String outSourceOrderNoNew) {
        this.outSourceOrderNoNew = outSourceOrderNoNew;
    }

    public void setPosCodeNew(String posCodeNew) {
        this.posCodeNew = posCodeNew;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TmpCashierDeskChangeParam)) return false;
        final TmpCashierDeskChangeParam other = (TmpCashierDeskChangeParam) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$outSourceOrderNo = this.getOutSourceOrderNo();
        final Object other$outSourceOrderNo = other.getOutSourceOrderNo();
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (this$outSourceOrderNo == null ? other$outSourceOrderNo != null : !this$outSourceOrderNo.equals(other$outSourceOrderNo))
            return false;
        final Object this$posCode = this.getPosCode();
        final Object other$posCode = other.getPosCode();
        if (this$posCode == null ? other$posCode != null : !this$posCode.equals(other$posCode)) return false;
        final Object this$outSourceOrderNoNew = this.getOutSourceOrderNoNew();
        final Object other$outSourceOrderNoNew = other.getOutSourceOrderNoNew();
        if (this$outSourceOrderNoNew == null ? other$outSourceOrderNoNew != null : !this$outSourceOrderNoNew.equals(other$outSourceOrderNoNew))
            return false;
        final Object this$posCodeNew = this.getPosCodeNew();
        final Object other$posCodeNew = other.getPosCodeNew();
        if (this$posCodeNew == null ? other$posCodeNew != null : !this$posCodeNew.equals(other$posCodeNew))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TmpCashierDeskChangeParam;
    }

    @Override
    public int hashCode() {
        // Fields fold in a fixed order. Swapping the old and new values (old A with new B, against
        // old B with new A) therefore gives unequal objects, and in general different hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $outSourceOrderNo = this.getOutSourceOrderNo();
        result = result * PRIME + ($outSourceOrderNo == null ? 43 : $outSourceOrderNo.hashCode());
        final Object $posCode = this.getPosCode();
        result = result * PRIME + ($posCode == null ? 43 : $posCode.hashCode());
        final Object $outSourceOrderNoNew = this.getOutSourceOrderNoNew();
        result = result * PRIME + ($outSourceOrderNoNew == null ? 43 : $outSourceOrderNoNew.hashCode());
        final Object $posCodeNew = this.getPosCodeNew();
        result = result * PRIME + ($posCodeNew == null ? 43 : $posCodeNew.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all four values, with "null" for any unset field.
        return "TmpCashierDeskChangeParam(outSourceOrderNo=" + this.getOutSourceOrderNo() + ", posCode=" + this.getPosCode() + ", outSourceOrderNoNew=" + this.getOutSourceOrderNoNew() + ", posCodeNew=" + this.getPosCodeNew() + ")";
    }
}
