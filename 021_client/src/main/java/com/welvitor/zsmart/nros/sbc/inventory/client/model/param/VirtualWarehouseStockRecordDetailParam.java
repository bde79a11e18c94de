/*
 * Holds one SKU quantity line of a virtual warehouse stock record; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @desc Virtual warehouse stock record detail param
 */
@Data
public class VirtualWarehouseStockRecordDetailParam extends BaseModel {
  private String recordCode;

  private String skuCode;

  private Integer skuQty;

  private String detailRecordCode;
}
