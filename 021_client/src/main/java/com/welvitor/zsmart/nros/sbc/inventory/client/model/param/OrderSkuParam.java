/*
 * Gives one SKU code with its quantity and detail record code. ChannelSplitOrderParam uses it as
 * one shipped line.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * There are no constraints on qty, so a null or negative value passes through unchecked.
 */
@Data
@ApiModel(value = "订单包含的商品SKUID+数量", description = "订单包含的商品SKUID+数量")
public class OrderSkuParam {
  /** SKU编码 */
  @ApiModelProperty(value = "SKU编码", name = "skuCode")
  private String skuCode;

  /** SKU数量 */
  @ApiModelProperty(value = "SKU数量", name = "qty")
  private Integer qty;

  /** 明细单号 */
  @ApiModelProperty(value = "明细单号", name = "detailRecordCode")
  private String detailRecordCode;
}
