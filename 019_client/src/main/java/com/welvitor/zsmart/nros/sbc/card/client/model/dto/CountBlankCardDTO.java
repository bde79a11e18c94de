/*
 * Holds one blank-card stock-count batch: its serial number, keeper and auditor data, audit
 * status, store and department, the per-item count lines and three quantity totals. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class CountBlankCardDTO extends BaseModel {

  @ApiModelProperty("盘点批次号")
  private String countSerialNo;

  @ApiModelProperty("保管人")
  private JSONArray keeper;

  @ApiModelProperty("审核人")
  private JSONObject auditor;

  @ApiModelProperty("审核时间")
  private Date auditTime;

  @ApiModelProperty("审核状态")
  private String audit;

  @ApiModelProperty("备注")
  private String remark;

  @ApiModelProperty("门店ID")
  private Long orgId;

  @ApiModelProperty("门店编码")
  private String storeCode;

  @ApiModelProperty("门店ID")
  private Long storeId;

  private String storeName;

  private String departmentName;

  private Long departmentId;

  private List<CountDetailDTO> countDetailList;
  @ApiModelProperty("损溢数量总计")
  private Long differNumTotal = 0L;
  @ApiModelProperty("盘点录入数量总计")
  private Long countSumsTotal = 0L;
  @ApiModelProperty("库存数量总计")
  private Long cardSumsTotal = 0L;
}
