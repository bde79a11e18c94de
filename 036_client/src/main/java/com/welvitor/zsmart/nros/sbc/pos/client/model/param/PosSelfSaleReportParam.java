/*
 * Carries one counter's self-reported sales for a bill date, with its contract, store, department,
 * supplier and brand details plus the audit and adjustment amounts. The validation annotations
 * take effect only when bean validation runs on it; of the amounts, only the input amount and
 * contract deduction rate are required. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class PosSelfSaleReportParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "账单日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd")
    @NotNull(message = "账单日期不能为空")
    private Date billDate;

    @ApiModelProperty(value = "合同号")
    @NotBlank(message = "合同号不能为空")
    private String contractCode;

    @ApiModelProperty(value = "合同扣率")
    @NotNull(message = "合同扣率不能为空")
    private BigDecimal deductTax;

    @ApiModelProperty(value = "门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    @ApiModelProperty(value = "部门ID")
    @NotBlank(message = "部门ID不能为空")
    private String groupOrgId;

    @ApiModelProperty(value = "部门名称")
    @NotBlank(message = "部门名称不能为空")
    private String groupOrgName;

    @ApiModelProperty(value = "楼层")
    private String saleLocationName;

    @ApiModelProperty(value = "铺位编码")
    @NotBlank(message = "铺位编码不能为空")
    private String counterId;

    /**
     * Unlike counterId, this has no label and no validation, so it may be null.
     */
    private String counterCode;

    @ApiModelProperty(value = "铺位名称")
    @NotBlank(message = "铺位名称不能为空")
    private String counterName;

    @ApiModelProperty(value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;

    @ApiModelProperty(value = "供应商编码")
    @NotBlank(message = "供应商编码不能为空")
    private String supplierId;

    @ApiModelProperty(value = "供货商名称")
    @NotBlank(message = "供货商名称不能为空")
    private String supplierName;

    @ApiModelProperty(value = "录入金额")
    @NotNull(message = "录入金额不能为空")
    private BigDecimal inputAmount;

    @ApiModelProperty(value = "折扣金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(value = "销售金额")
    private BigDecimal salesAmount;

    @ApiModelProperty(value = "审核金额")
    private BigDecimal affirmAmount;

    @ApiModelProperty(value = "调账金额")
    private BigDecimal adjustAmount;

    /**
     * Nothing here computes this; per its label, an audited 100 against 90 sold gives 10.
     */
    @ApiModelProperty(value = "差额（审核金额-销售金额）")
    private BigDecimal differentAmount;

    @ApiModelProperty(value = "调账差额（调账金额+差额）")
    private BigDecimal adjustDifferentAmount;

    @ApiModelProperty(value = "审核人")
    private String auditor;

    @ApiModelProperty(value = "审核状态")
    private Integer auditStatus;

    /**
     * Unlike billDate, this has no format annotation, so its JSON form follows the mapper's
     * defaults.
     */
    @ApiModelProperty(value = "审核时间")
    private Date auditTime;

    private static final long serialVersionUID = 1L;
}
