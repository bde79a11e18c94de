/*
 * Holds a SKU id and quantity pair; @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @desc WmsItem.
 */
@Data
public class WmsItem extends BaseModel {

  private String skuId;

  private Integer qty;

}
