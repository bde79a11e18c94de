/*
 * Holds the filter values for a contract list query as a plain data object that adds nothing to
 * BaseQuery but fields. Lombok's @Data generates a getter and setter for every field, plus equals,
 * hashCode and toString. Those generated equals and hashCode use only the fields declared here,
 * because Lombok does not call the superclass versions unless told to. There is no validation or
 * defaulting, so any field may be null. Reading code has to treat a null as "no filter" or handle
 * it itself. Several criteria appear in more than one form: a single code, a list of codes, exact
 * and fuzzy contract codes, and Min/Max date pairs for start, end and application dates. Nothing
 * here checks whether these forms agree, so a caller can set both forms of the same criterion at
 * once.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 合同列表查询
 */
@Data
public class ContractQuery extends BaseQuery {

    /**
     * Java serialization compares this fixed value with the one stored in a serialized stream.
     * Keeping it at 1L lets older serialized instances still load after fields are added or
     * removed. Changing it makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 大类
     */
    private String classificationCode;

    /**
     * 合同编码（精确查询）
     */
    private String contractCode;

    /**
     * 合同编码（模糊查询）
     */
    private String contractCodeFuzzy;

    /**
     * 部门编码
     */
    private String departmentCode;

    /**
     * 招商品牌
     */
    private String brandCode;

    /**
     * 合同主键
     */
    private Long contractId;

    /**
     * 招商申请单Id
     */
    private Long applicationId;

    /**
     * 招商申请单编码
     */
    private String applicationCode;

    /**
     * 时间状态
     */
    private String ccStatusName;

    /**
     * 合同状态
     */
    private String ccStatusCode;

    /**
     * 合同状态列表
     */
    private List<String> ccStatusCodeList;

    /**
     * 是否连续合同
     */
    private Boolean renewal;

    /**
     * 是否最新版本
     */
    private Boolean latestVersion;

    /**
     * 审核人
     */
    private String auditor;

    /**
     * 审核人ID
     */
    private Long auditorId;

    /**
     * 审核时间
     */
    private Date auditorDate;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 合同年度
     */
    private String theme;

    /**
     * 业态,品类名称
     */
    private String businessPatternName;

    /**
     * 业态,品类编码
     */
    private String businessPatternCode;

    /**
     * 业态列表,品类列表
     */
    private List<String> businessPatternCodeList;

    /**
     * 是否生鲜
     */
    private Boolean fresh;

    /**
     * 合同编码
     */
    private String ccCode;

    /**
     * 合同版本号
     */
    private Integer version;

    /**
     * 合同流水号
     */
    private String serialCode;

    /**
     * 经营模式
     */
    private String mainCommercialCode;

    /**
     * 经营模式名称
     */
    private String mainCommercialName;

    /**
     * 增值税率
     */
    private String taxRate;

    /**
     * 合同开始时间
     */
    private Date ccBeginDate;

    /**
     * 合同开始时间范围下限
     */
    private Date ccBeginMinDate;

    /**
     * 合同开始时间范围上限
     */
    private Date ccBeginMaxDate;

    /**
     * 合同结束时间范围下限
     */
    private Date ccEndMinDate;

    /**
     * 合同结束时间范围上限
     */
    private Date ccEndMaxDate;

    /**
     * 月份
     */
    private String validity;

    /**
     * 负责人
     */
    private String contractor;

    /**
     * 签订日期
     */
    private Date contractDate;

    /**
     * 装修开始日期
     */
    private Date decorationBeginDate;

    /**
     * 装修结束日期
     */
    private Date decorationEndDate;

    /**
     * 开业日期
     */
    private Date openingDate;

    /**
     * 交铺日期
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
     * 银行账户名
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
     * 账户分类编码
     */
    private String bankCategoryCode;

    /**
     * 账户分类名称
     */
    private String bankCategoryName;

    /**
     * 预押方式编码
     */
    private String prepaidWayCode;

    /**
     * 预押方式编码列表
     */
    private List<String> prepaidWayCodeList;

    /**
     * 预押方式名称
     */
    private String prepaidWayName;

    /**
     * 收银方式编码
     */
    private String cashierTypeCode;

    /**
     * 收银方式名称
     */
    private String cashierTypeName;

    /**
     * 保底方式编码
     */
    private String guranteeTypeCode;

    /**
     * 保底方式名称
     */
    private String guranteeTypeName;

    /**
     * 超保方式编码
     */
    private String overfulfilTypeCode;

    /**
     * 超保方式名称
     */
    private String overfulfilTypeName;

    /**
     * 收款标识名称
     */
    private String paidTypeName;

    /**
     * 收款标识编码
     */
    private String paidTypeCode;

    /**
     * 消息内容
     */
    private String message;

    /**
     * 首收日期
     */
    private Date initialChargeDate;

    /**
     * 冻结月数
     */
    private String freezonMonths;

    /**
     * 入账周期编码
     */
    private String settlementIntervalCode;

    /**
     * 入账周期名称
     */
    private String settlementIntervalName;

    /**
     * 解冻日期
     */
    private Date unfreezeDate;

    /**
     * 解冻月
     */
    private String unfreezeMonth;

    /**
     * 冻结日期
     */
    private Date freezeDate;

    /**
     * 毛利率
     */
    private String profitLossRate;

    /**
     * 折扣率
     */
    private BigDecimal discountCtrl;

    /**
     * 最终结算日
     */
    private Date lastSettlementDate;

    /**
     * 结算平面
     */
    private String settlementPlane;

    /**
     * 组织机构ID
     */
    private Long orgId;

    /**
     * 组织机构名称
     */
    private String orgName;

    /**
     * 租赁形式编码
     */
    private String rentModeCode;

    /**
     * 部门ID
     */
    private Long departmentId;

    /**
     * 申请人主键
     */
    private Long applicantId;

    /**
     * 申请日期范围下限
     */
    private Date applicantMinDate;

    /**
     * 申请日期范围上限
     */
    private Date applicantMaxDate;

    /**
     * 部门ID列表
     */
    private List<Long> departmentIdList;

    /**
     * 合同ID列表
     */
    private List<Long> contractIdList;

    /**
     * 合同编码列表
     */
    private List<String> contractCodeList;

    /**
     * 组织机构ID列表
     */
    private List<Long> orgIdList;
}
