/*
 * Holds one card record as a serializable data object with no logic of its own; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class TopicOperatedCardDTO extends BaseModel implements Serializable {

  private Long recordId;
  private String maintainSale;
  private String recordNo;
  private Long cardKindId;
  private String cardKindName;
  private Long cardTypeId;
  private String cardTypeName;
  private String cardNumber;
  private BigDecimal balance;
  private BigDecimal divertAmount;
  private Date expireDate;
  private Date newExpireDate;
  private String inOut;
  private Long orgId;
  private String state;
  private Integer sums;
  @ApiModelProperty("卡明细中的具体每张卡的卡费")
  private BigDecimal cardFee;
  @ApiModelProperty("券明细列表")
  private List<CouponDTO> couponDTOList;

  @ApiModelProperty("卡发售门店")
  private Long soldStoreId;
  @ApiModelProperty("卡的保管id")
  private Long departmentId;

  /**
   * Kept fixed so Java serialization still reads instances written before compatible field
   * changes.
   */
  private static final long serialVersionUID = 1L;

}
