/*
 * Holds one group payment receipt: who paid and by which payment method, the paid and required
 * amounts, the over/short amount, the organisation, store and department, and its detail lines.
 * Lombok @Data generates the accessors, equals, hashCode and toString; nothing here computes or
 * checks any field.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 团体缴费单DTO
 *
 */
@Data
public class GroupPayReceiptsDTO extends BaseModel {

    @ApiModelProperty(value = "记录编号")
    private String operateNo;
    @ApiModelProperty(value = "缴款人编码")
    private Long payCode;
    @ApiModelProperty(value = "缴款人")
    private String payPerson;
    @ApiModelProperty(value = "支付方式编码")
    private String paidCode;
    @ApiModelProperty(value = "支付方式")
    private String paidWay;
    @ApiModelProperty(value = "已缴金额")
    private BigDecimal payAmount;
    @ApiModelProperty(value = "应缴金额")
    private BigDecimal requireAmount;
    /**
     * The over/short amount is stored as given, and this class never derives it from the paid and
     * required amounts.
     */
    @ApiModelProperty(value = "长短款")
    private BigDecimal differAmount;
    @ApiModelProperty(value = "组织ID")
    private Integer orgId;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
    @ApiModelProperty(value = "部门名称")
    private String departmentName;
    /**
     * These are the receipt's detail lines, and unlike the other fields they have no Swagger
     * description.
     */
    private List<GroupPayDetailDTO> groupPayDetailDTOList;
}
