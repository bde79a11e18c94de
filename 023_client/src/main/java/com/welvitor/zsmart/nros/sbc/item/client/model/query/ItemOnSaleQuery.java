/*
 * Extends BaseQuery with item filters: sale department by id or code, channel, brand, store, item
 * code or name, label, class, category, contract and on-sale value, with list variants for
 * classes, item codes and channels.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.List;

@Data
public class ItemOnSaleQuery extends BaseQuery {
  private Long saleDepartmentId;
  private String saleDepartmentCode;
  private String channelCode;
  private String brandCode;
  private Long storeId;
  private String itemCode;
  private String itemName;
  private Long labelId;
  private Long classId;
  private Long categoryId;
  private List<Long> classIdList;
  private List<String> itemCodeList;
  private String onSale;
  private String contractCode;
  private List<String> channelCodes;
}
