/*
 * Holds one coupon tied to a card: its template, code, name, validity window, amounts and
 * organization id.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Here too, equals and hashCode ignore inherited BaseModel fields.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class CouponDetailParam extends BaseModel {

  private Long recordId;
  private String cardNumber;
  private String cardTypeName;

  private BigDecimal divertAmount;

  // 优惠券模板
  private Long couponTemplateId;

  private String couponCode;

  private String couponName;

  /**
   * Spring form binding and Jackson JSON both use this pattern, so a request parameter and a JSON
   * body expect the same text: the date, a space, then the time to the second.
   */
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date effDate;
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date expDate;

  //余额
  private BigDecimal balance;
  private BigDecimal faceValue;

  private String flagOutIn;
  private Long orgId;
  private String UpdateFlag;
}
