/*
 * Serializable bean of present-query filters on top of BaseQuery. @Data generates its accessors,
 * and the Swagger @ApiModelProperty labels only describe the fields in generated API
 * documentation.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 条件查询
 */
@Data
public class OperatedPresentQuery extends BaseQuery implements Serializable {
  @ApiModelProperty(value = "礼品ID")
  private Long presentId;
  @ApiModelProperty(value = "记录ID")
  private Long recordId;
  @ApiModelProperty(value = "礼品名称")
  private String presentName;
  @ApiModelProperty(value = "礼品编码")
  private String presentCode;
  @ApiModelProperty(value = "礼品数量")
  private Integer presentNum;
  @ApiModelProperty(value = "礼品等级")
  private Byte presentLevel;
  @ApiModelProperty(value = "[1]换入[0]换出")
  private String inOut;
  /**
   * orgId and storeId carry the same Swagger label but remain separate, independent fields.
   */
  @ApiModelProperty(value = "门店ID")
  private Long orgId;
  @ApiModelProperty(value = "appId")
  private String appid;
  @ApiModelProperty(value = "门店编码")
  private String storeCode;
  @ApiModelProperty(value = "门店ID")
  private Long storeId;
  @ApiModelProperty(value = "退礼数量")
  private Integer retreatSums;

  /**
   * No default is set, so this stays null rather than an empty list until a caller assigns one.
   */
  private List<Long> departmentIdList;

  private List<Long> presentIdList;

  /**
   * Kept at 1 so serialized forms stay readable while the class changes compatibly.
   */
  private static final long serialVersionUID = 1L;
}
