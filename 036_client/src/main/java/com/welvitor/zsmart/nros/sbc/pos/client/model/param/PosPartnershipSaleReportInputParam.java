/*
 * Carries one entry of a partnership sales report as a Lombok data bean, with Bean Validation
 * constraints that reject a missing store, counter, item code, amount, sale date or channel code
 * when validation is applied.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 联营销售报表录入参数
 *
 */
@Data
public class PosPartnershipSaleReportInputParam {

    /**
     * Accepted as yyyy-MM-dd from JSON bodies and from request or form parameters; it has no
     * required constraint, so it may be null.
     */
    @ApiModelProperty("账单日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date billDate;

    @ApiModelProperty("门店编码")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("部门ID")
    private String groupOrgId;

    @ApiModelProperty("部门名称")
    private String groupOrgName;

    @ApiModelProperty("铺位编码")
    @NotBlank(message = "铺位编码不能为空")
    private String counterId;

    @ApiModelProperty("铺位名称")
    private String counterName;

    @ApiModelProperty("商品代码")
    @NotBlank(message = "商品代码不能为空")
    private String itemCode;

    /**
     * Only presence is checked, so zero, negative values and any scale pass validation.
     */
    @ApiModelProperty("录入金额")
    @NotNull(message = "录入金额不能为空")
    private BigDecimal inputAmount;

    /**
     * Kept as a string, so its date format is not checked here; only null, empty and
     * whitespace-only values are rejected.
     */
    @ApiModelProperty("销售日期")
    @NotNull(message = "销售日期不能为空")
    @NotBlank(message = "销售日期不能为空")
    private String sellDate;

    @ApiModelProperty("渠道编码")
    @NotNull(message = "渠道编码不能为空")
    @NotBlank(message = "渠道编码不能为空")
    private String channelCode;

    /**
     * Has no constraint, so it may be null.
     */
    @ApiModelProperty("原数据ID")
    private Long id;

}
