/*
 * Carries one gift's stock figures for a store and department as an API parameter. Lombok @Data
 * generates accessors, equals, hashCode and toString over these fields, and each ApiModelProperty
 * gives the field's label in Swagger docs.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>礼品字段</p>
 */
@Data
public class PresentCustodialAccountParam extends BaseModel {

    @ApiModelProperty(value = "礼物编码")
    private String presentCode;

    @ApiModelProperty(value = "礼品id")
    private Long presentId;

    @ApiModelProperty(value = "礼物名称")
    private String presentName;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    @ApiModelProperty(value = "部门名称")
    private String departmentName;

    /**
     * Held as its own field and not computed here from the movement counts below; like every
     * count, it is a boxed Long, so it is null when unset.
     */
    @ApiModelProperty(value = "库存数量")
    private Long presentStoreSum;

    @ApiModelProperty(value = "采购入库数量")
    private Long presentPurchaseSum;

    @ApiModelProperty(value = "盘点出库数量")
    private Long countOutSum;

    @ApiModelProperty(value = "盘点入库数量")
    private Long countInSum;

    @ApiModelProperty(value = "换发出库数量")
    private Long renewalOutSum;

    @ApiModelProperty(value = "换礼数量")
    private Long presentExchangeSum;

    @ApiModelProperty(value = "赠礼数量")
    private Long presentGivingSum;

    @ApiModelProperty(value = "退礼入库数量")
    private Long returnPresentSum;

    /**
     * Unlike the store and department ids, this is an Integer.
     */
    @ApiModelProperty(value = "组织ID")
    private Integer orgId;

    /**
     * As a Byte, the level can only hold values from -128 to 127.
     */
    @ApiModelProperty(value = "礼品等级")
    private Byte presentLevel;


    @ApiModelProperty(value = "手工出库数量")
    private Long presentHandSum;

    @ApiModelProperty(value = "补增出库数量")
    private Long presentMakeSum;
}
