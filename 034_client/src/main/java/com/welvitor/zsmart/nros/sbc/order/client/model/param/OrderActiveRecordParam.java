/*
 * Describes one discount applied to an order, such as a coupon or activity, with its member,
 * channel and store context, and a list splitting that discount across order lines.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class OrderActiveRecordParam extends BaseModel implements Serializable {
  private Long recordId;
  private String orderNo;
  private Long memberId;
  private String discountCouponNo;
  private BigDecimal discountAmount;
  private String discountType;
  private String discountName;
  private Integer discountUseStatus;
  private String activeType;
  private String activeName;
  private String activeNo;
  private Integer memberLevelId;

  /**
   * Each entry records one line's portion of this discount in its own discountAmount field.
   */
  private List<OrderActiveApportionDetailParam> apportionDetails;
    private String channelCode;
    private String storeCode;
    private BigDecimal totalDiscountAmt;
}
