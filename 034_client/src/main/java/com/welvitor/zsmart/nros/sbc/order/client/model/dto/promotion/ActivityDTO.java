/*
 * Serializable summary of one promotion activity, with its code, name, type and total discount
 * amount.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ActivityDTO implements Serializable {

  private String activeCode;
  private String activeName;
  private String activityType;
  private BigDecimal totalDiscountAmt;
}
