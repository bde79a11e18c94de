/*
 * Names one goods range object by code and name and links it to a promotion id, as a serializable
 * data bean.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsRangeDTO extends BaseModel implements Serializable {

  /** 对象编码. */
  private String rangeCode;

  /** 对象名称. */
  private String rangeName;

  /** 活动Id. */
  private Long promotionId;

  private static final long serialVersionUID = 1L;
}
