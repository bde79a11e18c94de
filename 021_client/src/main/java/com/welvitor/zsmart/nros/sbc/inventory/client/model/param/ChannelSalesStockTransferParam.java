/*
 * Carries a request to move a quantity of one SKU's stock from a source channel and shop to a
 * target channel and shop, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ChannelSalesStockTransferParam {
  /** 商品SKU代码 */
  @ApiModelProperty(value = "商品sku编码", name = "skuCode")
  private String skuCode;
  /** 来源渠道号 */
  @ApiModelProperty(value = "来源渠道编码", name = "sourceChannelCode")
  private String sourceChannelCode;
  /** 来源商家号 */
  @ApiModelProperty(value = "来源商家编码", name = "sourceShopCode")
  private String sourceShopCode;
  /** 目标渠道号 */
  @ApiModelProperty(value = "目标渠道编码", name = "targetChannelCode")
  private String targetChannelCode;
  /** 目标商家号 */
  @ApiModelProperty(value = "目标商家编码", name = "targetShopCode")
  private String targetShopCode;
  /**
   * Swagger and the Lombok getter both use the spelling tranferNum, so renaming the field also
   * renames the accessor that callers use.
   */
  @ApiModelProperty(value = "调拨数量", name = "tranferNum")
  private Integer tranferNum;
}
