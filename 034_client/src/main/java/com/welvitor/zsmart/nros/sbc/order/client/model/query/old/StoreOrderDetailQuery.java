/*
 * Store order detail query that combines flat store and customer filters with a nested OrderQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query.old;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import lombok.Data;

@Data
public class StoreOrderDetailQuery extends BaseQuery {
  private String auditId;
  private String customerPhone;
  private Long storeId;
  private String storeNumber;
  private String skuNumber;
  /**
   * The generated equals and hashCode on this class delegate to OrderQuery's own equals and
   * hashCode for this field.
   */
  private OrderQuery orderQuery;
}
