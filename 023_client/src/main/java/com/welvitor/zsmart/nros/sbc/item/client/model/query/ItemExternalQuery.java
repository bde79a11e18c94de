/*
 * Extends BaseQuery with filters by id list, channel code and item code list.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

@Data
public class ItemExternalQuery extends BaseQuery {
  private List<Long> ids;
  private String channelCode;
  private List<String> itemCodes;
}
