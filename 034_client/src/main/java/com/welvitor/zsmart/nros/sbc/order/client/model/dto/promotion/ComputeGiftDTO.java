/*
 * Describes a gift item given by a promotion, with its SKU, price, quantity, unit and cost-sharing
 * settings.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ComputeGiftDTO extends BaseModel implements Serializable {

  private String skuCode;//商品标识
  /**
   * Held as a Long, unlike the BigDecimal amounts in the other promotion DTOs.
   */
  private Long originalPrice; // 价格
  private String name;//商品名称
  private Integer quantity;//数量
  private Long unitId;
  private String unitName;
  private String costSharingMode;//成本分摊的方式
  private BigDecimal costSharingValue;//成本分摊的比例
  private Long conditionId;//条件标识
  private static final long serialVersionUID = 1L;


}
