/*
 * Describes one outbound stock record: the record number, the shipping warehouse code and name,
 * and the SKU lines that warehouse ships.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "库存出库明细", description = "包括出单号、发货仓库、发货商品集合")
public class ChannelSplitOrderParam extends BaseModel {
  /** 出单号 */
  @ApiModelProperty(value = "出库单号", name = "childOrderNo")
  private String realwarehouseOutRecordCode;

  /** 仓库编码 */
  @ApiModelProperty(value = "仓库编码", name = "realWarehouseCode")
  private String realWarehouseCode;

  /** 仓库名称 */
  @ApiModelProperty(value = "仓库名称", name = "realWarehouseName")
  private String realWarehouseName;
  /** skuCode对应数量 */
  @ApiModelProperty(value = "Sku编码及对应数量", name = "orderSkuQty")
  private List<OrderSkuParam> orderSkuQty;

}
