/*
 * Holds one store and its location entries; nothing here keeps each entry's storeId equal to this
 * storeId.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StockLocationGroupStoreDTO implements Serializable {

  private Long storeId;
  private String storeCode;
  private String storeName;
  private List<StockLocationGroupLocationDTO> stockLocationList;
}
