/*
 * Describes a gift item of a condition: its SKU, original price, quantity, unit and cost sharing,
 * plus the activity type, name, code and discount name it carries.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class GiftDTO extends BaseModel implements Serializable {

  private String skuCode;
  private Long originalPrice;
  private String name;
  private Integer quantity;
  private Long unitId;
  private String unitName;
  private String costSharingMode;
  private BigDecimal costSharingValue;
  private Long conditionId;

  private static final long serialVersionUID = 1L;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountName;
}
