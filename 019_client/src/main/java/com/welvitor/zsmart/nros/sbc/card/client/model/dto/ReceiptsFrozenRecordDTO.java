/*
 * Serializable record of one frozen amount against a business document, naming the seller and a
 * creation time; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ReceiptsFrozenRecordDTO extends BaseModel implements Serializable {

  private Date gmtCreate;
  /**
   * 金额
   */
  private BigDecimal amount;
  /**
   * 业务编号
   */
  private String buzNo;
  /**
   * 业务类型
   */
  private String buzType;
  /**
   * 业务流水号
   */
  private Long buzId;
  /**
   * 商家ID
   */
  private Long sellerId;
  /**
   * 商家名称
   */
  private String seller;

  /**
   * The fixed serialVersionUID keeps earlier serialized instances readable after compatible field
   * changes.
   */
  private static final long serialVersionUID = 1L;
}
