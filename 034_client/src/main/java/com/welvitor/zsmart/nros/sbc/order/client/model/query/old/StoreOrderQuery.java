/*
 * Store order query; Jackson maps the shoppingGuider field to the JSON key auditId, the name
 * StoreOrderDetailQuery uses.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query.old;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class StoreOrderQuery extends BaseQuery {
  //导购员id
  @JsonProperty("auditId")
  private String shoppingGuider;
  private String customerPhone;
  private Long storeId;
  private String storeNumber;
}
