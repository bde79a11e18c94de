/*
 * Carries a virtual warehouse stock record header together with its SKU detail lines, each a
 * VirtualWarehouseStockRecordDetailParam, as a Lombok data holder.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

/**
 * @desc Virtual warehouse stock record param
 */
@Data
public class VirtualWarehouseStockRecordParam extends BaseModel {

  private String recordCode;

  private Integer recordStatus;

  private Integer recordType;

  private Integer recordTotalQty;

  private String sourceRecordCode;

  private String externalRecordCode;

  private String virtualWarehouseCode;

  private String posSaleSync;

  private String channelId;

  List<VirtualWarehouseStockRecordDetailParam> recordDetails;
}
