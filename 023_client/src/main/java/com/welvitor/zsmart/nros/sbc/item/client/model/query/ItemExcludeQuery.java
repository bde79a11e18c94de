/*
 * Groups item codes with a contract code and store id; Lombok setters return the object itself, so
 * calls can be chained.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class ItemExcludeQuery {
  private List<String> itemCodes;
  private String contractCode;
  private Long storeId;
}
