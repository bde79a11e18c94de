/*
 * Identifies one balance-recharge record to delete by POS code, ticket number and record ID, and
 * validates none of them. Lombok @Data adds equals, hashCode and toString, and keeps the
 * hand-written accessors because it skips methods already declared.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import lombok.Data;

/**
 * @Description: 余额充值删除DTO
 */
@Data
public class TmpOrderRechargeRecordDeleteParam {

  /** pos ID **/
  private String posCode;

  /** 交易号 **/
  private String ticketNumber;

  /** 充值记录表的ID **/
  private Integer recordId;

  public String getPosCode() {
    return this.posCode;
  }

  public String getTicketNumber() {
    return this.ticketNumber;
  }

  public Integer getRecordId() {
    return this.recordId;
  }

  public void setPosCode(final String posCode) {
    this.posCode = posCode;
  }

  public void setTicketNumber(final String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public void setRecordId(final Integer recordId) {
    this.recordId = recordId;
  }
}
