/*
 * Carries the totals of a payment report beside its row list, as a mutable bean whose fields start
 * null and are set only through the setters. Nothing here computes the totals or checks them
 * against the rows, so keeping them consistent is up to whoever fills the bean. equals, hashCode
 * and toString all read the four fields through the getters in one fixed order, and two instances
 * match only when every total and the whole list match.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @ClassName PosPaymentReportSumVO
 * @Description: 支付报表汇总
 */
public class PosPaymentReportSumVO {

  /**
   * 营业汇总金额
   */
  private BigDecimal actualAmountSum;

  /**
   * 销售金额
   */
  private BigDecimal salesAmountSum;
  /**
   * 差额
   */
  private BigDecimal differenceAmountSum;


  /**
   * 报表数据
   */
  private List<PosPaymentReportVO> reportList;


  public BigDecimal getActualAmountSum() {
    return actualAmountSum;
  }

  public BigDecimal getSalesAmountSum() {
    return salesAmountSum;
  }

  public BigDecimal getDifferenceAmountSum() {
    return differenceAmountSum;
  }

  /**
   * Returns the held list itself, so a caller's changes to it show up in this object and in its
   * equals and hashCode.
   */
  public List<PosPaymentReportVO> getReportList() {
    return reportList;
  }

  public void setActualAmountSum(BigDecimal actualAmountSum) {
    this.actualAmountSum = actualAmountSum;
  }

  public void setSalesAmountSum(BigDecimal salesAmountSum) {
    this.salesAmountSum = salesAmountSum;
  }

  public void setDifferenceAmountSum(BigDecimal differenceAmountSum) {
    this.differenceAmountSum = differenceAmountSum;
  }

  /**
   * Stores the reference as given, with no copy; null is accepted and counts as a value of its own
   * in equals and hashCode.
   */
  public void setReportList(List<PosPaymentReportVO> reportList) {
    this.reportList = reportList;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PosPaymentReportSumVO)) {
      return false;
    }
    PosPaymentReportSumVO other = (PosPaymentReportSumVO) o;
    // Asking the other side as well keeps equals symmetric when a subclass overrides canEqual to
    // turn down plain instances of this class.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    Object this$actualAmountSum = this.getActualAmountSum();
    Object other$actualAmountSum = other.getActualAmountSum();
    // BigDecimal.equals compares scale as well as value, so totals of 1.0 and 1.00 make two
    // otherwise equal objects unequal.
    if (this$actualAmountSum == null ? other$actualAmountSum != null
        : !this$actualAmountSum.equals(other$actualAmountSum)) {
      return false;
    }
    Object this$salesAmountSum = this.getSalesAmountSum();
    Object other$salesAmountSum = other.getSalesAmountSum();
    if (this$salesAmountSum == null ? other$salesAmountSum != null
        : !this$salesAmountSum.equals(other$salesAmountSum)) {
      return false;
    }
    Object this$differenceAmountSum = this.getDifferenceAmountSum();
    Object other$differenceAmountSum = other.getDifferenceAmountSum();
    if (this$differenceAmountSum == null ? other$differenceAmountSum != null
        : !this$differenceAmountSum.equals(other$differenceAmountSum)) {
      return false;
    }
    Object this$reportList = this.getReportList();
    Object other$reportList = other.getReportList();
    // List equality is element by element and in order, so the same rows in another order compare
    // unequal; each row is compared with PosPaymentReportVO.equals.
    if (this$reportList == null ? other$reportList != null
        : !this$reportList.equals(other$reportList)) {
      return false;
    }
    return true;
  }

  /**
   * A subclass that adds fields should override this to test for its own type, which is what the
   * other.canEqual(this) check in equals relies on.
   */
  protected boolean canEqual(Object other) {
    return other instanceof PosPaymentReportSumVO;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*59 plus its hash, with 43 standing for null; with all four
    // fields null the steps give 102, 6061, 357642 and finally 21100921.
    final int PRIME = 59;
    int result = 1;
    Object $actualAmountSum = this.getActualAmountSum();
    result = result * PRIME + ($actualAmountSum == null ? 43 : $actualAmountSum.hashCode());
    Object $salesAmountSum = this.getSalesAmountSum();
    result = result * PRIME + ($salesAmountSum == null ? 43 : $salesAmountSum.hashCode());
    Object $differenceAmountSum = this.getDifferenceAmountSum();
    result =
        result * PRIME + ($differenceAmountSum == null ? 43 : $differenceAmountSum.hashCode());
    Object $reportList = this.getReportList();
    // The list hash is built from the row hashes, so changing a row after this object is used as a
    // map key or set element leaves it under a stale hash.
    result = result * PRIME + ($reportList == null ? 43 : $reportList.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The list prints through each row's own toString.
    return "PosPaymentReportSumVO(actualAmountSum=" + this.getActualAmountSum()
        + ", salesAmountSum=" + this.getSalesAmountSum() + ", differenceAmountSum="
        + this.getDifferenceAmountSum() + ", reportList=" + this.getReportList() + ")";
  }
}
