/*
 * Holds one order line's share of an activity's discount, tying the activity, order, line and item
 * to the item's original amount and its assigned discount.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class OrderActiveApportionDetailParam extends BaseModel implements Serializable {
  private Long activeId;
  private String orderNo;
  private String orderLineId;
  private String itemCode;
  private BigDecimal itemOriginalAmount;
  private BigDecimal discountAmount;
}
