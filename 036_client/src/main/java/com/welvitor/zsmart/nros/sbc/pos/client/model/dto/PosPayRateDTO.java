/*
 * Carries pay-method rate data, linking an organization, sales channel and pay method to two
 * rates, a bank code, a percentage reference and two dates; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PosPayRateDTO extends BaseModel implements Serializable {

  private Long orgId;

  private String orgName;

  private Long salesChannelId;

  private String salesChannelName;

  private String payMethodId;

  private String payMethodName;

  /**
   * BigDecimal keeps both rates exact, without binary floating-point rounding.
   */
  private BigDecimal supplierRate;

  private BigDecimal bankRate;

  private String bankCode;

  private Long percentageId;

  private String percentageName;

  private Date inureDate;

  private Date abateDate;

}
