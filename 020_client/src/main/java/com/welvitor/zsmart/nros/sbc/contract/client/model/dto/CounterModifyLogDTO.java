/*
 * Records one change of a counter's area: the counter's identity, its covered and usable areas
 * before and after, the submission and contract references, who made the change and when, and the
 * merchant. Lombok @Data generates the accessors, and its equals and hashCode use only this
 * class's fields, not those of BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 专柜面积变更记录表
 *
 */
@Data
public class CounterModifyLogDTO extends BaseModel implements Serializable {

  /**
   * 专柜ID
   */
  private String counterId;
  /**
   * 专柜编码
   */
  private String counterCode;
  /**
   * 专柜名称
   */
  private String counterName;
  /**
   * 原建筑面积
   */
  private BigDecimal originalCoveredArea;
  /**
   * 当前建筑面积
   */
  private BigDecimal currentCoveredArea;
  /**
   * 原使用面积
   */
  private BigDecimal originalUsableArea;
  /**
   * 当前使用面积
   */
  private BigDecimal currentUsableArea;
  /**
   * Plain text with no validation, so any value the caller sets is carried through unchanged.
   */
  private String source;
  /**
   * 数据版本号
   */
  private Integer version;
  /**
   * 提交单编号
   */
  private String serialCode;
  /**
   * 合同编号
   */
  private String contractCode;
  /**
   * 变更人ID
   */
  private Long variationUserId;
  /**
   * 变更时间
   */
  private Date variationDate;

  /**
   * 商户ID
   */
  private Long orgId;
  /**
   * 商户Name
   */
  private String orgName;

  /**
   * A fixed version keeps serialized objects readable after compatible field changes.
   */
  private static final long serialVersionUID = 1L;

}
