/*
 * Holds the summed amounts of a sales report as seven BigDecimal totals, each carrying a Swagger
 * description for the API model. It is a mutable bean: setters store values as given, and nothing
 * here derives one total from another even where a description names a formula. equals, hashCode
 * and toString walk all seven fields in declaration order. Because BigDecimal equality counts
 * scale, two reports with the same amounts written to different decimal places compare unequal.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @ClassName PosSelfSaleReportAmountVO
 * @Description: 销售报表金额统计
 */
public class PosSelfSaleReportAmountVO {

  /**
   * The Swagger descriptions only document the fields in the API model; they do not validate or
   * default them, and every field starts null.
   */
  @ApiModelProperty("录入金额")
  private BigDecimal inputAmountSum;

  @ApiModelProperty("销售金额")
  private BigDecimal salesAmountSum;

  @ApiModelProperty("确认金额")
  private BigDecimal affirmAmountSum;

  @ApiModelProperty("调账金额")
  private BigDecimal adjustAmountSum;

  /**
   * The description gives this as audit amount minus sales amount, but the setter takes any value;
   * by that rule an audit amount of 98.50 against sales of 100.00 would give -1.50.
   */
  @ApiModelProperty("差额（审核金额-销售金额）")
  private BigDecimal differentAmountSum;

  /**
   * By its description this is the adjustment plus the difference; an adjustment of 2.00 with a
   * difference of -1.50 would give 0.50, though the setter does not check it.
   */
  @ApiModelProperty("调账差额（调账金额+差额）")
  private BigDecimal adjustDifferentAmountSum;

  @ApiModelProperty("管理卡折扣金额")
  private BigDecimal discountAmountSum;

  public BigDecimal getInputAmountSum() {
    return inputAmountSum;
  }

  public BigDecimal getSalesAmountSum() {
    return salesAmountSum;
  }

  public BigDecimal getAffirmAmountSum() {
    return affirmAmountSum;
  }

  public BigDecimal getAdjustAmountSum() {
    return adjustAmountSum;
  }

  public BigDecimal getDifferentAmountSum() {
    return differentAmountSum;
  }

  public BigDecimal getAdjustDifferentAmountSum() {
    return adjustDifferentAmountSum;
  }

  public BigDecimal getDiscountAmountSum() {
    return discountAmountSum;
  }

  /**
   * Setters accept null and any scale, and the scale affects both equals and toString.
   */
  public void setInputAmountSum(BigDecimal inputAmountSum) {
    this.inputAmountSum = inputAmountSum;
  }

  public void setSalesAmountSum(BigDecimal salesAmountSum) {
    this.salesAmountSum = salesAmountSum;
  }

  public void setAffirmAmountSum(BigDecimal affirmAmountSum) {
    this.affirmAmountSum = affirmAmountSum;
  }

  public void setAdjustAmountSum(BigDecimal adjustAmountSum) {
    this.adjustAmountSum = adjustAmountSum;
  }

  public void setDifferentAmountSum(BigDecimal differentAmountSum) {
    this.differentAmountSum = differentAmountSum;
  }

  public void setAdjustDifferentAmountSum(BigDecimal adjustDifferentAmountSum) {
    this.adjustDifferentAmountSum = adjustDifferentAmountSum;
  }

  public void setDiscountAmountSum(BigDecimal discountAmountSum) {
    this.discountAmountSum = discountAmountSum;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(o instanceof PosSelfSaleReportAmountVO)) {
      return false;
    }
    PosSelfSaleReportAmountVO other = (PosSelfSaleReportAmountVO) o;
    // The reverse canEqual call keeps the comparison symmetric if a subclass narrows what it
    // accepts.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    Object this$inputAmountSum = this.getInputAmountSum();
    Object other$inputAmountSum = other.getInputAmountSum();
    // Values of 5.0 and 5.00 fail here, since BigDecimal.equals compares scale; compareTo would
    // treat them as equal.
    if (this$inputAmountSum == null ? other$inputAmountSum != null
        : !this$inputAmountSum.equals(other$inputAmountSum)) {
      return false;
    }
    Object this$salesAmountSum = this.getSalesAmountSum();
    Object other$salesAmountSum = other.getSalesAmountSum();
    if (this$salesAmountSum == null ? other$salesAmountSum != null
        : !this$salesAmountSum.equals(other$salesAmountSum)) {
      return false;
    }
    Object this$affirmAmountSum = this.getAffirmAmountSum();
    Object other$affirmAmountSum = other.getAffirmAmountSum();
    if (this$affirmAmountSum == null ? other$affirmAmountSum != null
        : !this$affirmAmountSum.equals(other$affirmAmountSum)) {
      return false;
    }
    Object this$adjustAmountSum = this.getAdjustAmountSum();
    Object other$adjustAmountSum = other.getAdjustAmountSum();
    if (this$adjustAmountSum == null ? other$adjustAmountSum != null
        : !this$adjustAmountSum.equals(other$adjustAmountSum)) {
      return false;
    }
    Object this$differentAmountSum = this.getDifferentAmountSum();
    Object other$differentAmountSum = other.getDifferentAmountSum();
    if (this$differentAmountSum == null ? other$differentAmountSum != null
        : !this$differentAmountSum.equals(other$differentAmountSum)) {
      return false;
    }
    Object this$adjustDifferentAmountSum = this.getAdjustDifferentAmountSum();
    Object other$adjustDifferentAmountSum = other.getAdjustDifferentAmountSum();
    if (this$adjustDifferentAmountSum == null ? other$adjustDifferentAmountSum != null
        : !this$adjustDifferentAmountSum.equals(other$adjustDifferentAmountSum)) {
      return false;
    }
    Object this$discountAmountSum = this.getDiscountAmountSum();
    Object other$discountAmountSum = other.getDiscountAmountSum();
    if (this$discountAmountSum == null ? other$discountAmountSum != null
        : !this$discountAmountSum.equals(other$discountAmountSum)) {
      // Reaching the end means all seven totals matched, either both null or equal in value and
      // scale.
      return false;
    }
    return true;
  }

  /**
   * A subclass with extra fields needs its own override so that equals rejects comparing it with a
   * plain instance.
   */
  protected boolean canEqual(Object other) {
    return other instanceof PosSelfSaleReportAmountVO;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*59 plus its hash, with 43 for null; with all fields null this
    // gives 102, 6061, 357642, 21100921 and 1244954382, and the next step passes the int range and
    // wraps silently, which hashing allows.
    final int PRIME = 59;
    int result = 1;
    Object $inputAmountSum = this.getInputAmountSum();
    result = result * PRIME + ($inputAmountSum == null ? 43 : $inputAmountSum.hashCode());
    Object $salesAmountSum = this.getSalesAmountSum();
    result = result * PRIME + ($salesAmountSum == null ? 43 : $salesAmountSum.hashCode());
    Object $affirmAmountSum = this.getAffirmAmountSum();
    result = result * PRIME + ($affirmAmountSum == null ? 43 : $affirmAmountSum.hashCode());
    Object $adjustAmountSum = this.getAdjustAmountSum();
    result = result * PRIME + ($adjustAmountSum == null ? 43 : $adjustAmountSum.hashCode());
    Object $differentAmountSum = this.getDifferentAmountSum();
    result = result * PRIME + ($differentAmountSum == null ? 43 : $differentAmountSum.hashCode());
    Object $adjustDifferentAmountSum = this.getAdjustDifferentAmountSum();
    // Equal objects get equal hashes here because both methods use the same fields, and
    // BigDecimal's hash, like its equals, takes scale into account.
    result =
        result * PRIME + ($adjustDifferentAmountSum == null ? 43 : $adjustDifferentAmountSum.hashCode());
    Object $discountAmountSum = this.getDiscountAmountSum();
    result = result * PRIME + ($discountAmountSum == null ? 43 : $discountAmountSum.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and each amount prints through BigDecimal.toString, which can
    // use exponent form such as 1E+3 for some values.
    return "PosSelfSaleReportAmountVO(inputAmountSum=" + this.getInputAmountSum()
        + ", salesAmountSum=" + this.getSalesAmountSum() + ", affirmAmountSum="
        + this.getAffirmAmountSum() + ", adjustAmountSum=" + this.getAdjustAmountSum()
        + ", differentAmountSum=" + this.getDifferentAmountSum()
        + ", adjustDifferentAmountSum=" + this.getAdjustDifferentAmountSum()
        + ", discountAmountSum=" + this.getDiscountAmountSum() + ")";
  }
}
