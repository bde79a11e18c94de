/*
 * Carries one blank-card count request: a batch number, keeper and audit details, store and
 * department data, and the list of count details. Lombok @Data generates the accessors. Bean
 * Validation rejects a null keeper or an empty detail list, and also checks each detail entry.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CountBlankCardParam extends BaseModel {

  @ApiModelProperty(value = "盘点批次号")
  private String countSerialNo;

  @ApiModelProperty(value = "保管人", example="张三")
  @NotNull(message="保管人不能为空")
  private JSONArray keeper;

  @ApiModelProperty(value = "审核人", example="王五")
  private JSONObject auditor;

  @ApiModelProperty(value = "审核时间", example="2019-12-26")
  private Date auditTime;

  @ApiModelProperty(value = "审核状态")
  private String audit;

  @ApiModelProperty(value = "是否修改")
  private String updateFlag;

  @ApiModelProperty(value = "备注")
  private String remark;

  @ApiModelProperty(value = "门店ID")
  private Long orgId;

  @ApiModelProperty(value = "门店编码")
  private String storeCode;

  @ApiModelProperty(value = "门店ID")
  private Long storeId;

  private String storeName;

  private String departmentName;

  private Long departmentId;

  @Valid
  @NotEmpty(message = "盘点明细不能为空")
  @ApiModelProperty(value = "盘点明细")
  private List<CountDetailParam> countDetailList;

}
