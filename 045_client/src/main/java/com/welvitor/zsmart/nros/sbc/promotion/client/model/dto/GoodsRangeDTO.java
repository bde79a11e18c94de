/*
 * Ties a goods range, by code and name, to a promotion id; PromotionDTO lists these in
 * goodsRangeList.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsRangeDTO extends BaseModel implements Serializable {

  private String rangeCode;
  private String rangeName;
  private Long promotionId;

  private static final long serialVersionUID = 1L;
}
