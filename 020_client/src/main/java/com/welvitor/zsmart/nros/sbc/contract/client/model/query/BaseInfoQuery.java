package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BaseInfoQuery extends BaseQuery {

	/**
	 * The field carries no comment or annotation in this class; its meaning has to come from the
	 * code that reads it.
	 */
	private Integer variation;
	
    /**
     * Bean Validation rejects a query whose id is null, but only where the caller triggers
     * validation; an empty list of constraints is not checked here.
     */
    @NotNull
    @ApiModelProperty(value = "合同基础信息id", required = true, example ="1")
	private Long id;
	
	//合同申请id
	private Long applicationId;
	//返点入账方式编码
	private String returnCollectMethodCode;
	//返点入账方式名称
	private String returnCollectMethodName;
	//阶梯返点返利累计编码
	private String ladderReturnAccumulateCode;
	//阶梯返点返利累计
	private String ladderReturnAccumulateName;
	//会员折扣
	private Boolean memberDiscount;
	//申请单号
	private String applicationCode;
	//类型
	private String type;
	//合同状态
	private String ccStatusName;
	/**
	 * Paired with ccStatusName above: the code and the display name are separate fields and
	 * nothing here keeps them consistent.
	 */
	private String ccStatusCode;
	//续签
	private Boolean renewal;
	//审核人
	private String auditor;
	/**
	 * Id of the auditor named in the field above; the two are set independently.
	 */
	private Long auditorId;
	//审核日期
	private Date auditorDate;
	//申请人id
	private Long applicantId;
	//申请人
	private String applicant;
	//申请开始时间
	private Date applicantMinDate;
	//申请结束时间
	private Date applicantMaxDate;
	//申请日期
	private Date applicantDate;
	//供应商id
	private Long supplierId;
	//供应商名称
	private String supplierName;
	//供应商编码
	private String supplierCode;
	//主题
	private String theme;
	//经营模式
	private String businessPatternName;
	/**
	 * Code counterpart of businessPatternName; like the other code/name pairs, both must be filled
	 * by the caller if both are needed.
	 */
	private String businessPatternCode;
	//新零售
	private Boolean fresh;
	//合同编号
	private String contractCode;
	//合同基础信息编号
    private String ccCode;
	//版本
	private Integer version;
	//流水号
	private String serialCode;
	//主商品编码
	private String mainCommercialCode;
	//主商品
	private String mainCommercialName;
	//税率 
	private String taxRate;
	/**
	 * 合同基础信息-起始时间
	 */
    @NotNull
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "合同基础信息-起始时间", required = true)
	private Date ccBeginDate;
	//合同基础信息-终止时间
	private Date ccEndDate;
	//合同基础信息-有效期
	private String validity;
	//对方签约人
	private String contractor;
	//对方-签订日期
	private Date contractDate;
	//装修周期-开始时间
	private Date decorationBeginDate;
	//装修周期-结束时间
	private Date decorationEndDate;
	//开业时间
	private Date openingDate;
	//商品下发时间
	private Date deliveryDate;
	//是否退场
	private Boolean withdrawal;
	//退场原因
	private String withdrawalReason;
	//是否总部支持
	private Boolean headquarters;
	//供应商全称
	private String accountName;
	//开户行
	private String bankName;
	//银行帐号
	private String bankAccount;
	//银行类别编码
	private String bankCategoryCode;
	//银行类别名称
	private String bankCategoryName;
	//预收方式编码
	private String prepaidWayCode;
	//预收方式
	private String prepaidWayName;
	//收银类型编码
	private String cashierTypeCode;
	//收银类型名称
	private String cashierTypeName;
	//担保类型编码
	private String guranteeTypeCode;
	//担保类型
	private String guranteeTypeName;
	//超额完成奖励编码
	private String overfulfilTypeCode;
	//超额完成奖励名称
	private String overfulfilTypeName;
	//结款方式名称
	private String paidTypeName;
	//结款方式编码
	private String paidTypeCode;
	//其他要求
	private String message;
	//首次入账日期
	private Date initialChargeDate;
	//清算周期
	private String freezonMonths;
	//结算周期编码
	private String settlementIntervalCode;
	//结算周期名称
	private String settlementIntervalName;
	//解冻日期
	private Date unfreezeDate;
	//解冻日期-月
	private String unfreezeMonth;
	//冻结日期
	private Date freezeDate;
	//损益率
	private String profitLossRate;
	//控折
	private BigDecimal discountCtrl;
	//最后结算时间
	private Date lastSettlementDate;
	//最后结算节点
	private String settlementPlane;
	//结算目标部门id
	private Long orgId;
	//结算目标部门名称
	private String orgName;
	//租赁模式编码
	private String rentModeCode;
	//超定额完成后业务编码
	private String excessAccumulationMethodCode;
	//超定额完成后业务
	private String excessAccumulationMethodName;
	//超定额完成后结算节点
	private String excessSettlementMethodCode;
	//超定额完成后结算节点
	private String excessSettlementMethodName;
	//超额类别
	private String excessTypeCode;
	//超额类别
	private String excessTypeName;
	//是否抵消租费
	private String eliminate;
	//抵消租费合同基础信息id
	private Long eliminateId;
	//抵消租费日期
	private Date eliminateDate;
	//是否是阶梯式返点
	private Boolean ladderReturn;
	//退货结算方式编码
	private String refundSettlementMethodCode;
	//退货结算方式
	private String refundSettlementMethodName;
	//部门id查询
    private Long departmentId;
    //部门ids
    private List<Long> departmentIdList;
    //合同id查询
    private List<Long> contractIdList;
	//是否最新版本
	private Boolean latestVersion;

	/**
	 * Declared because BaseQuery is serializable here; changing this value makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
}
