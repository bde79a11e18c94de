/*
 * Carries one row of a sales report: bill date, contract and rate, store, department, floor,
 * counter, brand, supplier, the entered, discount, sales, audited and adjusted amounts, and audit
 * details. Lombok generates accessors, and the Swagger annotations document each field for the
 * API.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * callSuper = false makes equals and hashCode use only the fields declared here, so two rows
 * differing only in BaseModel fields compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public  class PosSelfSaleReportDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "账单日期")
    private Date billDate;

    @ApiModelProperty(value = "合同号")
    private String contractCode;

    @ApiModelProperty(value = "合同扣率")
    private BigDecimal deductTax;

    // 门店ID
    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    // 门店名称
    @ApiModelProperty(value = "门店名称")
    private String storeName;

    // 部门编码
    @ApiModelProperty(value = "部门ID")
    private String groupOrgId;

    // 部门名称
    @ApiModelProperty(value = "部门名称")
    private String groupOrgName;

    // 楼层
    @ApiModelProperty(value = "楼层")
    private String saleLocationName;

    // 柜位
    @ApiModelProperty(value = "铺位编码")
    private String counterId;

    @ApiModelProperty(value = "铺位名称")
    private String counterName;

    @ApiModelProperty(value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    // 供应商
    @ApiModelProperty(value = "供应商编码")
    private String supplierId;

    @ApiModelProperty(value = "供货商名称")
    private String supplierName;

    // 录入金额
    @ApiModelProperty(value = "录入金额")
    private BigDecimal inputAmount;

    @ApiModelProperty(value = "折扣金额(即管理卡折扣金额)")
    private BigDecimal discountAmount;

    @ApiModelProperty(value = "销售金额")
    private BigDecimal salesAmount;

    @ApiModelProperty(value = "审核金额")
    private BigDecimal affirmAmount;

    @ApiModelProperty(value = "调账金额")
    private BigDecimal adjustAmount;

    /**
     * Stored, not computed here; by its description, an audited 100 against sales of 90 gives 10.
     */
    @ApiModelProperty(value = "差额（审核金额-销售金额）")
    private BigDecimal differentAmount;

    /**
     * By its description, an adjustment of 5 plus that difference of 10 gives 15.
     */
    @ApiModelProperty(value = "调账差额（调账金额+差额）")
    private BigDecimal adjustDifferentAmount;

    // 审核人
    @ApiModelProperty(value = "审核人")
    private String auditor;

    // 审核状态
    @ApiModelProperty(value = "审核状态")
    private Integer auditStatus;

    /**
     * Held beside the numeric auditStatus; nothing in this class keeps the two in step.
     */
    @ApiModelProperty(value = "审核状态含义")
    private String auditStatusText;

    // 审核时间
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    /**
     * A fixed serialVersionUID stops serialization from deriving one from the class shape, so
     * adding fields alone does not reject older streams.
     */
    private static final long serialVersionUID = 1L;

}
