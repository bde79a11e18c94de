/*
 * Carries one bill-date record of store, department, counter, item, brand, supplier and contract
 * identity, plus entered, sales, confirmed and adjustment amounts and audit details. Lombok
 * generates the accessors, and the Bean Validation annotations mark which fields must be present
 * once a caller validates the object.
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
public class PosPartnershipSaleReportParam extends BaseModel implements Serializable {

    /**
     * The same yyyy-MM-dd pattern is declared for both Spring request binding and Jackson JSON, so
     * the date carries no time part either way and parsed values sit at midnight.
     */
    @ApiModelProperty(value = "\u8d26\u5355\u65e5\u671f")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "\u8d26\u5355\u65e5\u671f\u4e0d\u80fd\u4e3a\u7a7a")
    private Date billDate;

    @ApiModelProperty(value = "\u95e8\u5e97\u7f16\u7801")
    @NotNull(message = "\u95e8\u5e97\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a")
    private Long storeId;

    /**
     * NotBlank rejects null, empty and whitespace-only strings, whereas the NotNull on storeId
     * rejects only null.
     */
    @ApiModelProperty(value = "\u95e8\u5e97\u540d\u79f0")
    @NotBlank(message = "\u95e8\u5e97\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String storeName;

    @ApiModelProperty(value = "\u90e8\u95e8ID")
    @NotBlank(message = "\u90e8\u95e8ID\u4e0d\u80fd\u4e3a\u7a7a")
    private String groupOrgId;

    @ApiModelProperty(value = "\u90e8\u95e8\u540d\u79f0")
    @NotBlank(message = "\u90e8\u95e8\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String groupOrgName;

    @ApiModelProperty(value = "\u94fa\u4f4dID")
    @NotBlank(message = "\u94fa\u4f4d\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a")
    private String counterId;

    /**
     * counterCode and saleLocationName carry no constraint, so they may still be null after
     * validation.
     */
    @ApiModelProperty(value = "\u94fa\u4f4d\u7f16\u7801")
    private String counterCode;

    @ApiModelProperty(value = "\u94fa\u4f4d\u540d\u79f0")
    @NotBlank(message = "\u94fa\u4f4d\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String counterName;

    @ApiModelProperty(value = "\u697c\u5c42")
    private String saleLocationName;

    @ApiModelProperty(value = "\u5546\u54c1\u4ee3\u7801")
    @NotBlank(message = "\u5546\u54c1\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a")
    private String itemCode;

    @ApiModelProperty(value = "\u5546\u54c1\u540d\u79f0")
    @NotBlank(message = "\u5546\u54c1\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String itemName;

    /**
     * NotNull only checks presence, so zero or a negative value still passes.
     */
    @ApiModelProperty(value = "\u5546\u54c1\u6263\u7387")
    @NotNull(message = "\u5546\u54c1\u6263\u7387\u4e0d\u80fd\u4e3a\u7a7a")
    private BigDecimal deductTax;

    @ApiModelProperty(value = "\u54c1\u724c\u7f16\u7801")
    @NotBlank(message = "\u54c1\u724c\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a")
    private String brandCode;

    @ApiModelProperty(value = "\u54c1\u724c\u540d\u79f0")
    @NotBlank(message = "\u54c1\u724c\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String brandName;

    @ApiModelProperty(value = "\u4f9b\u5e94\u5546\u540d\u79f0")
    @NotBlank(message = "\u4f9b\u5e94\u5546\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String supplierName;

    @ApiModelProperty(value = "\u5408\u540c\u53f7")
    @NotBlank(message = "\u5408\u540c\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
    private String contractCode;

    @ApiModelProperty(value = "\u5f55\u5165\u91d1\u989d")
    @NotNull(message = "\u5f55\u5165\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a")
    private BigDecimal inputAmount;

    /**
     * The amounts from here down, and the audit fields, are unconstrained and may be left null.
     */
    @ApiModelProperty(value = "\u9500\u552e\u91d1\u989d")
    private BigDecimal salesAmount;

    @ApiModelProperty(value = "\u786e\u8ba4\u91d1\u989d")
    private BigDecimal affirmAmount;

    @ApiModelProperty(value = "\u8c03\u8d26\u91d1\u989d")
    private BigDecimal adjustAmount;

    @ApiModelProperty(value = "\u5dee\u989d\uff08\u5ba1\u6838\u91d1\u989d-\u9500\u552e\u91d1\u989d\uff09")
    private BigDecimal differentAmount;

    @ApiModelProperty(value = "\u8c03\u8d26\u5dee\u989d\uff08\u8c03\u8d26\u91d1\u989d+\u5dee\u989d\uff09")
    private BigDecimal adjustDifferentAmount;

    @ApiModelProperty(value = "\u5ba1\u6838\u4eba")
    private String auditor;

    @ApiModelProperty(value = "\u5ba1\u6838\u72b6\u6001")
    private Integer auditStatus;

    /**
     * With no format annotation, auditTime follows the JSON mapper's default Date handling, unlike
     * billDate.
     */
    @ApiModelProperty(value = "\u5ba1\u6838\u65f6\u95f4")
    private Date auditTime;

    /**
     * Fixed at 1, so the serialized form keeps the same version id when fields change.
     */
    private static final long serialVersionUID = 1L;
}
