/*
 * Carries one payment-method adjustment record together with the customer, store and department it
 * belongs to. Lombok @Data generates the accessors, equals, hashCode and toString for the fields
 * declared here on top of BaseModel. Second verification and audit are each held as a person plus
 * a time. The adjusted and original detail lines travel side by side so both states can be shown
 * or compared.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 支付方式修改记录表
 */
@Data
public class PayModeAdjustRecordDTO extends BaseModel {

  @ApiModelProperty("业务id")
  private Long buzId;

  @ApiModelProperty("记录编号")
  private String recordNo;

  @ApiModelProperty("操作单号")
  private String buzNo;

  @ApiModelProperty("发售金额")
  private BigDecimal saleAmount;

  @ApiModelProperty("操作地点")
  private String operatePlace;

  /**
   * A JSONObject rather than a typed class, so this class does not fix the shape of the person
   * data.
   */
  @ApiModelProperty("二次验证人")
  private JSONObject checker;

  @ApiModelProperty("二次验证时间")
  private Date checkTime;

  @ApiModelProperty("审核人")
  private JSONObject auditor;

  @ApiModelProperty("审核时间")
  private Date auditTime;

  @ApiModelProperty("审核状态")
  private String auditStatus;

  @ApiModelProperty("客户ID")
  private Long customerId;

  @ApiModelProperty("客户编码")
  private String customerCode;

  @ApiModelProperty("客户名称")
  private String customerName;

  @ApiModelProperty("客户电话")
  private String customerPhone;

  /**
   * Held as a String, so compare it with the text "0" or "1", not as a number.
   */
  @ApiModelProperty("修改标记0未修改1已修改")
  private String modifyFlag;

  @ApiModelProperty("门店编码")
  private String storeCode;

  @ApiModelProperty("门店ID")
  private Long storeId;

  @ApiModelProperty("门店名称")
  private String storeName;

  @ApiModelProperty("部门id")
  private Long departmentId;

  @ApiModelProperty("部门名称")
  private String departmentName;

  @ApiModelProperty("摘要")
  private String remark;

  @ApiModelProperty("门店ID")
  private Long orgId;

  @ApiModelProperty("操作类型")
  private String buzType;

  /**
   * Both lists use the same element type; only which list holds an entry tells whether it is the
   * new state or the old one.
   */
  @ApiModelProperty("调整后的交易明细信息")
  private List<PayModeAdjustDetailRecordDTO> payModeAdjustDetailRecordList;

  @ApiModelProperty("调整前的交易明细信息")
  private List<PayModeAdjustDetailRecordDTO> oldPayModeAdjustDetailRecordList;

}
