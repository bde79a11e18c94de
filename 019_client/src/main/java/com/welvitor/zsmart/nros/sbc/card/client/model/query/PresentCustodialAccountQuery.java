/*
 * Carries query criteria for present stock records: the present's code, id, name and level, the
 * owning store, department and organization, and per-movement quantities such as stock, purchase
 * inbound, stocktake in and out, renewal out, exchange and giving. Every field is a nullable
 * wrapper type, and the class adds them to whatever BaseQuery already holds.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Lombok builds accessors, toString, equals and hashCode from these fields only; inherited
 * BaseQuery fields are left out of equals and hashCode by default, so two queries that differ only
 * there compare equal.
 */
@Data
public class PresentCustodialAccountQuery extends BaseQuery {

    /**
     * 礼物编码
     */
    @ApiModelProperty("礼物编码")
    private String presentCode;

    /**
     * 礼品Id
     */
    @ApiModelProperty("礼品id")
    private Long presentId;

    /**
     * 礼物名称
     */
    @ApiModelProperty("礼物名称")
    private String presentName;

    /**
     * 礼品等级
     */
    @ApiModelProperty(value = "礼品等级",example = "1")
    private Byte presentLevel;

    /**
     * 门店id
     */
    @ApiModelProperty("门店id")
    private Long storeId;

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;
    /**
     * 部门id
     */
    @ApiModelProperty("部门id")
    private Long departmentId;

    /**
     * 部门名称
     */
    @ApiModelProperty("部门名称")
    private String departmentName;

    /**
     * 库存数量
     */
    @ApiModelProperty("库存数量")
    private Long presentStoreSum;

    /**
     * 采购入库数量
     */
    @ApiModelProperty("采购入库数量")
    private Long presentPurchaseSum;

    /**
     * 盘点出库数量
     */
    @ApiModelProperty("盘点出库数量")
    private Long countOutSum;

    /**
     * 盘点入库数量
     */
    @ApiModelProperty("盘点入库数量")
    private Long countInSum;

    /**
     * 换发出库数量
     */
    @ApiModelProperty("换发出库数量")
    private Long renewalOutSum;

    /**
     * 换礼数量
     */
    @ApiModelProperty("换礼数量")
    private Long presentExchangeSum;

    /**
     * 赠礼数量
     */
    @ApiModelProperty("赠礼数量")
    private Long presentGivingSum;


    /**
     * 组织ID
     */
    @ApiModelProperty(value = "组织ID")
    private Integer orgId;
}
