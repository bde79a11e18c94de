/*
 * Holds one card's number, two check codes, expiry time and lock state as a serializable value.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all five fields; the lock state
 * stays a String.
 */
@Data
public class CardPrintKeyDTO implements Serializable {

  /** 卡号 */
  private String cardNumber;

  /** 校验码1 */
  private String checkCode;

  /** 校验码2 */
  private String rangeCheckCode;

  /** 卡过期时间 */
  private Date cardExpireEndTime;

  /** 是否锁定 */
  private String isLock;
}
