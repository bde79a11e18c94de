/*
 * Query for the sync relation between a real and a virtual warehouse, carrying the sync rate and
 * inheriting shared query fields from BaseQuery. Swagger annotations describe the fields in API
 * docs, and Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@ApiModel(value = "实体仓库与虚拟仓库关系", description = "实体仓库与虚拟仓库关系")
@Data
public class RealVirtualStockSyncRelationQuery extends BaseQuery {

    @ApiModelProperty(value = "主键id", name = "id")
    private Long id;
    /**
     * 实体仓库编码
     */
    @ApiModelProperty(value = "实体仓库编码", name = "virtualWarehouseCode", required = true)
    private String realWarehouseCode;

    /**
     * 虚拟仓库编码
     */
    @ApiModelProperty(value = "虚拟仓库编码", name = "virtualWarehouseCode", required = true)
    private String virtualWarehouseCode;

    /**
     * 分配比例 1-100之间
     */
    @ApiModelProperty(value = "分配比例 1-100之间", name = "virtualWarehouseCode", required = true)
    private Integer syncRate;

    /**
     * Allows matching several real warehouses at once, and unlike the other fields it has no
     * Swagger annotation.
     */
    private List<String> realWarehouseCodes;

}
