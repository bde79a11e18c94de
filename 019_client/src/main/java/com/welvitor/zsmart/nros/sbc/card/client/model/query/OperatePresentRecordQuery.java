/*
 * Filter and payload object for queries on gift stock operation records, such as inbound and
 * outbound documents. It covers sale-charge references, direction and document-type codes, store
 * and department, audit state and an audit time window, gift details, and a nested list of
 * operated-gift queries. Lombok @Data generates accessors, and equals/hashCode also include the
 * BaseQuery fields, so two queries match only if the paging or base fields match too.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @className OperatePresentRecordQuery
 * @desc 操作礼品记录信息表Query
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OperatePresentRecordQuery extends BaseQuery implements Serializable {

  /**
   * Fixes the serialized form, so changing it stops deserialization of instances written under the
   * old value.
   */
  private static final long serialVersionUID = 3491906251786895449L;

  /**
   * 发售充值ID
   */
  @ApiModelProperty(value = "发售充值ID")
  private Long saleChargeId;
  /**
   * 发售充值单号
   */
  @ApiModelProperty(value = "发售充值单号")
  private String saleChargeNo;

  private String recordNo;
  /**
   * [1]入库[0]出库
   */
  @ApiModelProperty(value = "[1]入库[0]出库")
  private String directionFlag;
  /**
   * [11]采购入库[12]盘盈入库[13]换礼入库[14]退礼入库[01]赠礼出库[02]换发出库[03]盘亏出库
   */
  @ApiModelProperty(value = "[11]采购入库[12]盘盈入库[13]换礼入库[14]退礼入库[01]赠礼出库[02]换发出库[03]盘亏出库")
  private String docType;
  /**
   * 操作地点
   */
  @ApiModelProperty(value = "操作地点")
  private String operatePlace;
  /**
   * 已赠等级
   */
  @ApiModelProperty(value = "已赠等级")
  private Integer presentSentLevel;
  /**
   * 赠礼等级
   */
  @ApiModelProperty(value = "赠礼等级")
  private Integer sendPresentLevel;
  /**
   * 审核状态[0]登记[1]已审核
   */
  @ApiModelProperty(value = "审核状态[0]登记[1]已审核")
  private String audit;
  /**
   * 门店编码
   */
  @ApiModelProperty(value = "门店编码")
  private String storeCode;
  /**
   * 门店ID
   */
  @ApiModelProperty(value = "门店ID")
  private Long storeId;
  /**
   * 门店名称
   */
  @ApiModelProperty(value = "门店名称")
  private String storeName;
  /**
   * 部门id
   */
  @ApiModelProperty(value = "部门id")
  private Long departmentId;
  /**
   * 部门名称
   */
  @ApiModelProperty(value = "部门名称")
  private String departmentName;
  /**
   * 审批人
   */
  @ApiModelProperty(value = "审批人")
  private JSONObject auditor;
  /**
   * 审批时间
   */
  @ApiModelProperty(value = "审批时间")
  private Date auditTime;
  /**
   * 门店ID
   */
  @ApiModelProperty(value = "门店ID")
  private Long orgId;
  /**
   * 开始审核时间
   */
  @ApiModelProperty(value = "开始审核时间")
  private Date startAuditTime;
  /**
   * 结束审核时间
   */
  @ApiModelProperty(value = "结束审核时间")
  private Date endAuditTime;
  /**
   * 礼品ID
   */
  @ApiModelProperty(value = "礼品ID")
  private Long presentId;
  /**
   * 礼品名称
   */
  @ApiModelProperty(value = "礼品名称")
  private String presentName;
  /**
   * 礼品编码
   */
  @ApiModelProperty(value = "礼品编码")
  private String presentCode;
  /**
   * 礼品等级
   */
  @ApiModelProperty(value = "礼品等级")
  private Integer presentLevel;
  /**
   * 创建人姓名
   */
  @ApiModelProperty(value = "创建人姓名")
  private String creatorName;

  private List<OperatedPresentQuery> operatedPresentQueryList;

  /**
   * 审核人姓名
   */
  @ApiModelProperty(value = "审核人姓名")
  private String auditorName;
}
