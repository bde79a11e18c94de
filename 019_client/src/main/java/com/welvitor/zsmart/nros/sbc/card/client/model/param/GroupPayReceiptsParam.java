/*
 * Carries one group payment receipt request: who paid, the store and department it belongs to, and
 * the list of payment details. Bean Validation rejects the request when any field marked @NotNull
 * is missing; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GroupPayReceiptsParam extends BaseModel {

    /**
     * No constraint here, so a request may arrive without a record number.
     */
    @ApiModelProperty("记录编号")
    private String operateNo;

    @ApiModelProperty("缴款人编码")
    @NotNull(message = "缴款人编码不能为空")
    private Long payCode;

    @ApiModelProperty("缴款人")
    @NotNull(message = "缴款人不能为空")
    private String payPerson;

    @ApiModelProperty("组织ID")
    private Integer orgId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    @NotNull(message = "门店编码不能为空")
    private Long storeId;

    @ApiModelProperty("门店名称")
    @NotNull(message = "门店名称不能为空")
    private String storeName;

    @ApiModelProperty("部门id")
    private Long departmentId;

    @ApiModelProperty("部门名称")
    private String departmentName;

    @ApiModelProperty("支付明细")
    @NotNull(message = "支付明细不能为空")
    private List<GroupPayDetailParam> groupPayDetailParamList;
}
