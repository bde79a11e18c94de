/*
 * Carries the data for reviewing fund receipts: organization, store, department and operator, the
 * record and sale-card numbers, and the receipts being matched. Lombok @Data generates accessors,
 * equals, hashCode and toString, and the Swagger annotations describe the fields in API docs.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 资金到账单审核数据
 *
 */
@Data
@ApiModel(value = "ReceiptsMatchRecordDTO", description = "资金到账审核前端DTO对象")
public class ReceiptsMatchRecordDTO extends BaseModel {

    @ApiModelProperty(value = "组织ID")
    private Long orgId;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人")
    private String operator;

    /**
     * 操作人id
     */
    @ApiModelProperty(value = "操作人id")
    private Long operatorId;

    /**
     *记录编号
     */
    @ApiModelProperty(value = "记录编号")
    private String recordNo;
    /**
     *售卡单号
     */
    @ApiModelProperty(value = "售卡单号")
    private String saleCardNo;

    /**
     * This field has no initializer, so it stays null until set, and it carries no Swagger
     * description, unlike the fields above.
     */
    private List<ReceiptsDTO> receiptsDTOList;

    private static final long serialVersionUID = 1L;
}
