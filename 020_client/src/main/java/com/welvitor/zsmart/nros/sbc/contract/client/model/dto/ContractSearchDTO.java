package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 合同查询
 * </p>
 *
 */
@Data
public class ContractSearchDTO extends BaseModel implements Serializable {

    /**
     * 订单申请编号
     */
    private Long applicationId;

    /**
     * 合同编号
     */
    private String applicationCode;

    /**
     * 合同模板类型
     */
    private String type;

    /**
     * 合同状态 名称
     */
    private String ccStatusName;

    /**
     * 合同状态 编码
     */
    private String ccStatusCode;

    /**
     * 是否续签
     */
    private Boolean renewal;

    /**
     * 审核人
     */
    private String auditor;

    /**
     * 审核人员id
     */
    private Long auditorId;

    /**
     * 审核时间
     */
    private Date auditorDate;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商编号
     */
    private String supplierCode;

    /**
     * 主题
     */
    private String theme;

    /**
     * 业务模式 名称
     */
    private String businessPatternName;

    /**
     * 业务模式 编码
     */
    private String businessPatternCode;

    /**
     * 是否新品
     */
    private Boolean fresh;

    /**
     * 原合同编号
     */
    private String contractCode;

    /**
     * 合同编号
     */
    private String ccCode;

    /**
     * 合同版本
     */
    private Integer version;

    /**
     * 流水号
     */
    private String serialCode;

    /**
     * 主营品类 编码
     */
    private String mainCommercialCode;

    /**
     * 主营品类 名称
     */
    private String mainCommercialName;

    /**
     * 增值税率
     */
    private String taxRate;

    /**
     * 合同开始日期
     */
    private Date ccBeginDate;

    /**
     * 合同结束日期
     */
    private Date ccEndDate;

    /**
     * 有效期（月）
     */
    private String validity;

    /**
     * 签约人
     */
    private String contractor;

    /**
     * 签署日期
     */
    private Date contractDate;

    /**
     * 装修开始时间
     */
    private Date decorationBeginDate;

    /**
     * 装修结束时间
     */
    private Date decorationEndDate;

    /**
     * 开业日期
     */
    private Date openingDate;

    /**
     * 要货日期
     */
    private Date deliveryDate;

    /**
     * 是否撤场
     */
    private Boolean withdrawal;

    /**
     * 撤场原因
     */
    private String withdrawalReason;

    /**
     * 是否总部
     */
    private Boolean headquarters;

    /**
     * 账户名
     */
    private String accountName;

    /**
     * 开户银行
     */
    private String bankName;

    /**
     * 银行账号
     */
    private String bankAccount;

    /**
     * 账户类别 编码
     */
    private String bankCategoryCode;

    /**
     * 账户类别 名称
     */
    private String bankCategoryName;

    /**
     * 预付款方式 编码
     */
    private String prepaidWayCode;

    /**
     * 预付款方式 名称
     */
    private String prepaidWayName;

    /**
     * 收银机类型 编码
     */
    private String cashierTypeCode;

    /**
     * 收银机类型 名称
     */
    private String cashierTypeName;

    /**
     * 抵押金类型 编码
     */
    private String guranteeTypeCode;

    /**
     * 抵押金类型 名称
     */
    private String guranteeTypeName;

    /**
     * 超定额费类型 编码
     */
    private String overfulfilTypeCode;

    /**
     * 超定额费类型 名称
     */
    private String overfulfilTypeName;

    /**
     * 年租金支付类型 名称
     */
    private String paidTypeName;

    /**
     * 年租金支付类型 编码
     */
    private String paidTypeCode;

    /**
     * 租金支付其他事项
     */
    private String message;

    /**
     * 初次收费日期
     */
    private Date initialChargeDate;

    /**
     * 保底期
     */
    private String freezonMonths;

    /**
     * 结算区间 编码
     */
    private String settlementIntervalCode;

    /**
     * 结算区间 名称
     */
    private String settlementIntervalName;

    /**
     * 切换保底时间
     */
    private Date unfreezeDate;

    /**
     * 切换保底月限
     */
    private String unfreezeMonth;

    /**
     * 保底日期
     */
    private Date freezeDate;

    /**
     * 毛利率
     */
    private String profitLossRate;

    /**
     * 折扣控制
     */
    private BigDecimal discountCtrl;

    /**
     * 上次结算日期
     */
    private Date lastSettlementDate;

    /**
     * 结算形式
     */
    private String settlementPlane;

    /**
     * 申请部门id
     */
    private Long orgId;

    /**
     * 申请部门名称
     */
    private String orgName;

    /**
     * 供应商合作类型
     */
    private String rentModeCode;

    /**
     * 申请人id
     */
    private Long applicantId;

    /**
     * 申请人名称
     */
    private String applicant;

    /**
     * 申请时间
     */
    private Date applicantDate;
    /**
     * 采购部门（多选）
     */
    List<PurchaseDepartmentDTO> purchaseDepartment;

    /**
     * 主营品牌（多选）
     */
    List<BrandDTO> mainBrand;

    /**
     * The version id is fixed so that serialized instances stay readable after compatible field
     * changes; changing it makes Java deserialization of older streams fail with
     * InvalidClassException. Serializing this object also serializes the purchaseDepartment and
     * mainBrand lists, so their non-null elements must be serializable or writing fails with
     * NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

}
