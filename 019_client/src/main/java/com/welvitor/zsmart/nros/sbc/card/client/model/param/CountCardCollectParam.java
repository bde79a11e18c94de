/*
 * Plain data holder for one card in a count collection: its batch, kind, type, balance, expiry,
 * check status, keeper, and store and department ownership. Lombok @Data generates accessors,
 * equals, hashCode and toString, and no validation constraints apply.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CountCardCollectParam extends BaseModel {

  private Long cardBatchId;

  private Long cardKindId;

  private String cardKindName;

  private Long cardTypeId;

  private String cardType;

  private BigDecimal balance;

  private Date expireDate;

  private String checkFlag;

  private String checkStatus;

  private Long cardValue;

  private String cardNumber;

  private String state;

  private Long keeperId;

  private String keeper;

  private Integer orgId;

  private String storeCode;

  private Long storeId;

  private String storeName;

  private Long departmentId;

  private String departmentName;
}
