/*
 * Pairs an item code with a sales organization, by code and id, and a BigDecimal quantity for that
 * item.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ItemCountDTO {
  /** 商品代码 */
  private String itemCode;

  /** 销售组织代码 */
  private String saleOrgCode;

  /** 销售组织id */
  private Long saleOrgId;

  /** 商品数量 */
  private BigDecimal quantity;
}
