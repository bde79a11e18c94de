/*
 * Holds one settlement plan entry of a contract as a plain data holder extending BaseModel, with
 * Lombok generating its accessors, equality and string form.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * EqualsAndHashCode without callSuper compares only the fields declared here, so two plans
 * differing only in BaseModel fields count as equal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ContractSettlePlanDTO extends BaseModel {
  private String businessPatternCode;
  private String businessPatternName;
  private String rentModeCode;
  private Boolean initialCharge;
  private Integer rowNo;
  private Long contractId;
  private String contractCode;
  private Integer version;
  private String serialCode;
  private String ccCode;
  private Long supplierId;
  private String supplierCode;
  private String supplierName;
  private Date settleDate;
  private Date settlePeriodFrom;
  private Date settlePeriodTo;
  private Date runStartTime;
  private Date runEndTime;
  private String runFlag;
  private Long settleDocId;
  private String settleDocCode;
  private String classifyFlag;
  private Long orgId;
  private String orgName;

  /**
   * Fixed serialization version shared by all serialized forms of this class.
   */
  private static final long serialVersionUID = 1L;
}
