/*
 * Holds one discount commitment under a contract: the discount point's name and code, a Boolean
 * flag for who bears the cost, the ratio kept as text with no numeric check, and the merchant.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

/**
 * 折扣承诺
 *
 */
@Data
public class DiscountCommitmentDTO extends BaseModel implements Serializable {

  //折扣点名称
  private String discountName;
  //折扣点成本承担
  private Boolean cargoBuckle;
  /**
   * 折扣编号
   */
  private String discountCode;
  /**
   * 比例
   */
  private String ratio;
  /**
   * 商户ID
   */
  private Long orgId;
  /**
   * 商户Name
   */
  private String orgName;
  /**
   * 合同ID
   */
  private Long contractId;

  /**
   * Fixed serialization version.
   */
  private static final long serialVersionUID = 1L;

}
