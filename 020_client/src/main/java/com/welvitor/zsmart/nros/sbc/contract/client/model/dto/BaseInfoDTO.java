/*
 * Holds the header data of a supplier contract as a plain serializable carrier with no logic of
 * its own: application and audit details, supplier, validity and decoration dates, bank account,
 * deposit, settlement, freezing and rebate settings. Lombok generates every accessor, so values
 * pass through unchanged between whoever fills the object and whoever reads it.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode here; by default its equals and
 * hashCode compare only the fields declared in this class, not those inherited from BaseModel.
 */
@Data
public class BaseInfoDTO extends BaseModel implements Serializable {

    private Long applicationId; //申请单id
    /**
     * Many settings are stored as a code field plus a separate name field, and nothing here keeps
     * the two in step, so whoever sets one must set the other.
     */
    private String returnCollectMethodCode; //退货收取方式
    private String returnCollectMethodName;
    /**
     * Flags use the Boolean wrapper, so each can be null as well as true or false, and readers
     * must handle null before unboxing.
     */
    private Boolean memberDiscount; //会员折扣
    private String applicationCode; //申请单号
    private String ccStatusName; //合同状态
    private String type; //合同类型
    private String ccStatusCode;
    private Boolean renewal; //是否续签
    private Boolean latestVersion; //是否最新版本
    private String auditor; //审核人
    private Long auditorId;
    /**
     * Lombok getters and setters hand out the same mutable Date instance, so changing a returned
     * date also changes this object.
     */
    private Date auditorDate; //审核日期
    private Long applicantId; //申请人id
    private String applicant; //申请人
    private Date applicantDate; //申请日期
    private Long supplierId; //供应商id
    private String supplierName; //供应商名称
    private String supplierCode; //供应商编码
    private String theme; //主题
    private String businessPatternName; //商务模式
    private String businessPatternCode;
    private Boolean fresh; //是否生鲜
    private String contractCode; //合同编号
    private String ccCode;
    private Integer version; //版本号
    private String serialCode; //合同序列号
    private String mainCommercialCode; //主商圈
    private String mainCommercialName; //主商圈
    /**
     * Rates here are kept as text while discountCtrl is a BigDecimal, so any arithmetic on a rate
     * needs parsing by the caller first.
     */
    private String taxRate; //税率
    private Date ccBeginDate; //合同开始日期
    private Date ccEndDate; //合同结束日期
    private String validity; //有效期
    private String contractor; //承包人
    private Date contractDate; //签约日期
    private Date decorationBeginDate; //装修开始时间
    private Date decorationEndDate; //装修结束时间
    private Date openingDate; //开业日期
    private Date deliveryDate; //交货日期
    private Boolean withdrawal; //是否接受外撤场
    private String withdrawalReason; //拒绝原因
    private Boolean headquarters; //总部合同
    private String accountName; //账户名称
    private String bankName; //开户银行
    private String bankAccount; //银行账号
    private String bankCategoryCode;
    private String bankCategoryName; //关联类型
    private String prepaidWayCode; //预付方式
    private String prepaidWayName;
    private String cashierTypeCode;
    private String cashierTypeName; //保证金类型
    private String guranteeTypeCode;
    private String guranteeTypeName; //担保类型
    private String overfulfilTypeCode;
    private String overfulfilTypeName; // 透扣类型
    private String paidTypeName; //联动返利方式
    private String paidTypeCode;
    private String message; //备注
    private Date initialChargeDate; //起收日期
    private String freezonMonths; //预冻结月份
    private String settlementIntervalCode;
    private String settlementIntervalName; //结算间隔
    private Date unfreezeDate; //解冻日期
    private String unfreezeMonth; //预解冻月份
    private Date freezeDate; //冻结日期
    private String profitLossRate; //亏损率
    private BigDecimal discountCtrl; //折扣控制
    private Date lastSettlementDate; //上次结算日
    private String settlementPlane; //结算维度
    private Long orgId; //部门
    private String orgName; //部门名称
    private String rentModeCode; //租用方式
    private String excessAccumulationMethodCode;
    private String excessAccumulationMethodName;
    private String excessSettlementMethodCode; //超额结算方式
    private String excessSettlementMethodName;
    private String excessTypeCode;
    private String excessTypeName; //超额品项确定方式
    private String eliminate; //淘汰
    private Long eliminateId;
    private Date eliminateDate; //淘汰日期
    private Boolean ladderReturn; //是否梯度返利
    private String refundSettlementMethodCode;
    private String refundSettlementMethodName; //返利结算方式
    private String ladderReturnAccumulateCode;
    private String ladderReturnAccumulateName; //梯度返利累计方式
    /**
     * Fixed at 1, so serialized forms stay compatible only while field changes remain compatible
     * under Java serialization rules.
     */
    private static final long serialVersionUID = 1L;

}
