/*
 * Names a coupon given by a condition, with its type, an amount held as a Long, and how many are
 * given; conditionId ties it to that condition.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class GiftCouponDTO extends BaseModel implements Serializable {

  private String couponCode;
  private String couponName;
  private String couponType;
  private Long couponAmt;
  private Integer quantity;
  private Long conditionId;

  private static final long serialVersionUID = 1L;
}
