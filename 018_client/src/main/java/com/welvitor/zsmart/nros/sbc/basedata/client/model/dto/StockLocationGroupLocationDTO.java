/*
 * Pairs a stock location's id and name with its store id, as a serializable Lombok bean.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class StockLocationGroupLocationDTO implements Serializable {

  private Long storeId;
  private Long stockLocationId;
  private String stockLocationName;
}
