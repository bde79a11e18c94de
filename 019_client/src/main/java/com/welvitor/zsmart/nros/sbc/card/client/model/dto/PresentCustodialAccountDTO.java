/*
 * Carries one gift's custodial-account figures for a store and department: identifiers, names, and
 * quantity counts for opening stock, stock on hand, inbound, outbound and closing balance. Lombok
 * generates the accessors, toString, equals and hashCode, and equality ignores the fields
 * inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 礼物的保管账的基本信息
 **/
@Data
@ToString
@EqualsAndHashCode(callSuper=false)
public class PresentCustodialAccountDTO extends BaseModel {

    @ApiModelProperty("礼物编码")
    private String presentCode;

    @ApiModelProperty("礼物id")
    private Long presentId;

    @ApiModelProperty("礼物名称")
    private String presentName;

    @ApiModelProperty("门店id")
    private Long storeId;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("部门id")
    private Long departmentId;

    @ApiModelProperty("部门名称")
    private String departmentName;

    /**
     * Most counts start at 0L, so a count that is never set reads as zero rather than null.
     */
    @ApiModelProperty("期初数量")
    private Long iniSum=0L;

    @ApiModelProperty("库存数量")
    private Long presentStoreSum=0L;

    @ApiModelProperty("采购入库数量")
    private Long presentPurchaseSum=0L;

    @ApiModelProperty("盘点出库数量")
    private Long countOutSum=0L;

    @ApiModelProperty("盘点入库数量")
    private Long countInSum=0L;

    @ApiModelProperty("换礼入库数量")
    private Long presentExchangeSum=0L;

    @ApiModelProperty("换发出库数量")
    private Long renewalOutSum=0L;

    @ApiModelProperty("赠礼出库数量")
    private Long presentGivingSum=0L;

    @ApiModelProperty("退礼入库数量")
    private Long returnPresentSum=0L;

    /**
     * This field has no initializer, so it stays null until it is set.
     */
    @ApiModelProperty("礼品入库数量")
    private Long presentInSum;

    @ApiModelProperty("结存数量")
    private Long endSum=0L;

    @ApiModelProperty("组织ID")
    private Integer orgId;

    @ApiModelProperty("礼品等级")
    private Byte presentLevel;

    @ApiModelProperty("手工出库数量")
    private Long presentHandSum=0L;

    @ApiModelProperty("补赠礼出库数量")
    private Long presentMakeSum=0L;

}
