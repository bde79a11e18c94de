/*
 * Looks up allot relations between physical and virtual warehouses for one SKU, from either side.
 * One method filters by physical warehouse code, the other by virtual warehouse code, and both
 * return a list of relation DTOs. Arguments are plain Strings, so no query object is involved.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;

import java.util.List;

public interface RealVirtualStockAllotRelationService {

    /**
     * 根据实物仓编码和skuCode筛选转调关系
     *
     * @param realwarehouseCode
     * @param skuId
     * @return List<RealVirtualStockAllotRelationDTO>
     */
    List<RealVirtualStockAllotRelationDTO> getAllotRelationByRealwarehouseCodeAndSkuCode(String realwarehouseCode, String skuId);

    /**
     * 根据虚拟仓编码和skuCode筛选转调关系
     *
     * @param virtualwarehouseCode
     * @param skuId
     * @return List<RealVirtualStockAllotRelationDTO>
     */
    List<RealVirtualStockAllotRelationDTO> getAllotRelationByVirtualwarehouseCodeAndSkuCode(String virtualwarehouseCode, String skuId);
}
