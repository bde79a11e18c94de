/*
 * Carries one sourcing configuration for a store and stock location, plus its nested warehouse
 * rules; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class SourcingConfigDTO extends BaseModel {

  private String configName;
  private String configRemark;
  private Long storeId;
  private String storeName;
  private Long stockLocationId;
  private String stockLocationCode;
  private String stockLocationName;
  /**
   * These four scope fields are untyped fastjson arrays, so their element shape is not checked
   * here.
   */
  private JSONArray configChannel;
  private JSONArray configOrg;
  private JSONArray configCounter;
  private JSONArray configItem;
  private List<WarehouseSourcingRuleDTO> ruleDTOList;
}
