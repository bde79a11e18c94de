/*
 * Describes a payment group: accept type and user type with their display texts, store and
 * organization, registration details, and a nested list of PosPaymentGroupDetailDTO entries;
 * Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosPaymentGroupDTO extends BaseModel implements Serializable {

  private String groupName;

  private String acceptType;

  private String acceptTypeText;

  private Integer userType;

  private String userTypeText;

  private Long storeId;

  private String storeName;

  private String storeCode;

  @ApiModelProperty(value = "登记人")
  private String register;

  /**
   * Spring binds both register-time bounds from request parameters, and Jackson reads and writes
   * them from JSON, in yyyy-MM-dd, so no time of day is carried.
   */
  @ApiModelProperty(value = "登记时间起始")
  @DateTimeFormat(pattern = "yyyy-MM-dd")
  @JsonFormat(pattern = "yyyy-MM-dd")
  private Date registerTimeBegin;

  @ApiModelProperty(value = "登记时间结束")
  @DateTimeFormat(pattern = "yyyy-MM-dd")
  @JsonFormat(pattern = "yyyy-MM-dd")
  private Date registerTimeEnd;

  private Long orgId;

  private List<PosPaymentGroupDetailDTO> listPosPaymentGroupDetail;

  /**
   * A fixed serialVersionUID keeps the serialized form stable when fields change.
   */
  private static final long serialVersionUID = 1L;
}
