/*
 * Extends the payment report row with the cashier's staff code and gives the subclass its own
 * equals, hashCode and toString built on that code.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosPaymentReportDTO;

/**
 * @ClassName PosPaymentReportVO
 * @Description: 支付报表数据
 */
public class PosPaymentReportVO extends PosPaymentReportDTO {

  /**
   * 收银员工号
   */
  private String cashierUserCode;

  public String getCashierUserCode() {
    return cashierUserCode;
  }

  public void setCashierUserCode(String cashierUserCode) {
    this.cashierUserCode = cashierUserCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PosPaymentReportVO)) {
      return false;
    }
    PosPaymentReportVO other = (PosPaymentReportVO) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    Object this$cashierUserCode = this.getCashierUserCode();
    Object other$cashierUserCode = other.getCashierUserCode();
    if (this$cashierUserCode == null ? other$cashierUserCode != null
        : !this$cashierUserCode.equals(other$cashierUserCode)) {
      return false;
    }
    return true;
  }

  @Override
  protected boolean canEqual(Object other) {
    return other instanceof PosPaymentReportVO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $cashierUserCode = this.getCashierUserCode();
    // With a null code the hash is 1*59+43 = 102.
    result = result * PRIME + ($cashierUserCode == null ? 43 : $cashierUserCode.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The text shows only the cashier code field.
    return "PosPaymentReportVO(cashierUserCode=" + this.getCashierUserCode() + ")";
  }
}
