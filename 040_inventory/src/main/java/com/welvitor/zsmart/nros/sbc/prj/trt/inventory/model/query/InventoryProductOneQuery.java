/*
 * Request body naming one product for a stock lookup, with Lombok generating the accessors and
 * Swagger describing each field.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Desc 单个商品库存
 */
@Data
@ApiModel
public class InventoryProductOneQuery {

    @ApiModelProperty(value = "商品编码", required = true)
    private String productNumber;

    /**
     * Optional; only productNumber is marked required in the API docs.
     */
    @ApiModelProperty("sku编号")
    private String skuNumber;

    @ApiModelProperty("仓库id")
    private Long warehouseId;

    @ApiModelProperty("2.物理库存  3.渠道库存")
    private Integer type;
}
