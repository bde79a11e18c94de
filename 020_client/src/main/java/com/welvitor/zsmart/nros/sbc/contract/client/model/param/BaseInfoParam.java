package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/** 基本信息 */
@ApiModel("CCBaseInfoParam")
@Data
public class BaseInfoParam extends BaseModel {

  /**
   * Identifier of the application this parameter describes; its code form is carried separately in
   * applicationCode.
   */
  private Long applicationId;

  /** 物流/收款方式code */
  private String returnCollectMethodCode;

  /** 物流/收款方式name */
  private String returnCollectMethodName;

  /** 是否会员折扣 */
  private Boolean memberDiscount;

  /** 申请单号 */
  private String applicationCode;

  /** 类型 */
  private String type;

  /** 状态名字 */
  private String ccStatusName;

  /** 状态Code */
  private String ccStatusCode;

  /** 是否续签 */
  private Boolean renewal;

  /** 审核人 */
  private String auditor;

  /**
   * Numeric id of the auditor, kept next to the display name in auditor so both travel together.
   */
  private Long auditorId;

  /** 审核时间 */
  private Date auditorDate;

  /**
   * Numeric id of the applicant, paired with the applicant name and applicantDate below.
   */
  private Long applicantId;

  /** 申请人 */
  private String applicant;

  /** 申请时间 */
  private Date applicantDate;

  /** 供应商编号 */
  private Long supplierId;

  /** 供应商名称 */
  private String supplierName;

  /** 供应商代码 */
  private String supplierCode;

  /** 主题 */
  private String theme;

  /** 业务模式名称 */
  private String businessPatternName;

  /** 业务模式代码 */
  private String businessPatternCode;

  /** 是否生鲜 */
  private Boolean fresh;

  /** 合同代码 */
  private String contractCode;

  /** 补充协议代码 */
  private String ccCode;

  /** 版本号 */
  private Integer version;

  /** 序列号 */
  private String serialCode;

  /** 主商品代码 */
  private String mainCommercialCode;

  /** 主商品名称 */
  private String mainCommercialName;

  /** 税率 */
  private String taxRate;

  /** 补充协议生效日期 */
  private Date ccBeginDate;

  /** 补充协议结束日期 */
  private Date ccEndDate;

  /** 有效期 */
  private String validity;

  /** 签约人 */
  private String contractor;

  /** 签约日期 */
  private Date contractDate;

  /** 装修开始日期 */
  private Date decorationBeginDate;

  /** 装修结束日期 */
  private Date decorationEndDate;

  /** 开业日期 */
  private Date openingDate;

  /** 引入(进场)日期 */
  private Date deliveryDate;

  /** 是否退场 */
  private Boolean withdrawal;

  /** 退场原因 */
  private String withdrawalReason;

  /** 是否为总部账户 */
  private Boolean headquarters;

  /** 开户名: */
  private String accountName;

  /** 银行名称 */
  private String bankName;

  /** 银行账户 */
  private String bankAccount;

  /** 银行类别code */
  private String bankCategoryCode;

  /** 银行类别name */
  private String bankCategoryName;

  /** 预收方式code */
  private String prepaidWayCode;

  /** 预收方式name */
  private String prepaidWayName;

  /** 收银员类型code */
  private String cashierTypeCode;

  /** 收银员类型name */
  private String cashierTypeName;

  /** 保证金类型code */
  private String guranteeTypeCode;

  /** 保证金类型name */
  private String guranteeTypeName;

  /** 返利执行类型code */
  private String overfulfilTypeCode;

  /** 返利执行类型name */
  private String overfulfilTypeName;

  /** 付款种类name */
  private String paidTypeName;

  /** 付款种类code */
  private String paidTypeCode;

  /** 备注 */
  private String message;

  /** 初次计费日 */
  private Date initialChargeDate;

  /** 冻结时长 */
  private String freezonMonths;

  /** 结算周期code */
  private String settlementIntervalCode;

  /** 结算周期name */
  private String settlementIntervalName;

  /** 解冻日期 */
  private Date unfreezeDate;

  /** 解冻周期 */
  private String unfreezeMonth;

  /** 冻结时间 */
  private Date freezeDate;

  /** 损益比例 */
  private String profitLossRate;

  /** 折扣控制 */
  private BigDecimal discountCtrl;

  /** 上次结算时间 */
  private Date lastSettlementDate;

  /** 结算方案 */
  private String settlementPlane;

  /** 机构ID */
  private Long orgId;

  /** 机构名称 */
  private String orgName;

  /** 租赁方式Code */
  private String rentModeCode;

  /** 超额累计方式Code */
  private String excessAccumulationMethodCode;

  /** 超额累计方式Name */
  private String excessAccumulationMethodName;

  /** 超额结算方式Code */
  private String excessSettlementMethodCode;

  /** 超额结算方式Name */
  private String excessSettlementMethodName;

  /** 超额清理方式Code */
  private String excessTypeCode;

  /** 超额清理方式Name */
  private String excessTypeName;

  /** 清除 */
  private String eliminate;

  /** 清除人 */
  private Long eliminateId;

  /** 清除时间 */
  private Date eliminateDate;

  /** 阶梯返利 */
  private Boolean ladderReturn;

  /** 退款结算方式Code */
  private String refundSettlementMethodCode;

  /** 退款结算方式Name */
  private String refundSettlementMethodName;

  /**
   * 梯度返利累计方式
   */
  private String ladderReturnAccumulateCode;
  /**
   * 梯度返利累计方式名称
   */
  private String ladderReturnAccumulateName;

  /**
   * Fixed serialization version; change it only when the serialized form must stop matching
   * instances written with the current value.
   */
  private static final long serialVersionUID = 1L;
}
