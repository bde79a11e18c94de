/*
 * Carries one item's pricing for a single channel or store: retail, purchase, cost, promotion and
 * VIP prices with their margins, plus the selling department and settlement rate. Lombok generates
 * its accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ItemChannelDTO extends BaseModel {

  /**
   * Builds a lookup key by joining item code, channel code and store id with no separator. For
   * example, "A1", "C2" and 7 give "A1C27". A null field appears as the text "null".
   */
  public String getMapKey() {
    return this.getItemCode() + this.getChannelCode() + this.getStoreId();
  }

  /** 渠道代码 */
  private String channelCode;

  /** 渠道/商店名称 */
  private String channelName;

  /** 零售价 */
  private BigDecimal retailPrice;

  /** 采购价 */
  private BigDecimal purchasePrice;

  /** 成本价 */
  private BigDecimal costPrice;

  /** 毛利率 */
  private BigDecimal grossMargin;

  /** 促销价 */
  private BigDecimal promotionPrice;

  /** 促销成本价 */
  private BigDecimal promotionCostPrice;

  /** 促销毛利率 */
  private BigDecimal promotionGrossMargin;

  /** vip价格 */
  private BigDecimal vipPrice;

  /** vip成本价 */
  private BigDecimal vipCostPrice;

  /** vip毛利率 */
  private BigDecimal vipGrossMargin;

  /** 商品门店Id */
  private Long itemStoreId;

  /** 渠道/商店Id */
  private Long storeId;

  /** 销售部门Id */
  private Long saleDepartmentId;
  /** 商品代码 */
  private String itemCode;
  /** 结算扣率 */
  private BigDecimal settleRate;
  /** 销售部门代码 */
  private String saleDepartmentCode;
}
