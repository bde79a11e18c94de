/*
 * Looks up allocation relations between real and virtual warehouses for one SKU, starting from
 * either side. Both methods build a RealVirtualStockAllotRelationQuery with only two fields set
 * and pass it to the same domain finder. The only difference is which warehouse code field they
 * fill. Results come back as the domain returned them, with no further filtering or enrichment.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealVirtualStockAllotRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealVirtualStockAllotRelationDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealVirtualStockAllotRelationServiceImpl implements RealVirtualStockAllotRelationService {
    private static final Logger log = LoggerFactory.getLogger(RealVirtualStockAllotRelationServiceImpl.class);

    /**
     * Shared by both lookups; its findByRealVirtualAvailableStockE method serves every query this
     * class makes.
     */
    @Autowired
    private RealVirtualStockAllotRelationDomain realVirtualStockAllotRelationDomain;

    /**
     * 根据实体仓库编码和sku查询关联关系
     * @param realwarehouseCode
     * @param SkuCode
     * @return
     */
    @Override
    public List<RealVirtualStockAllotRelationDTO> getAllotRelationByRealwarehouseCodeAndSkuCode(
        String realwarehouseCode, String SkuCode) {

        // Only the real warehouse code and SKU are set and the virtual warehouse code is left
        // unset, which makes this a lookup from the real side.
        RealVirtualStockAllotRelationQuery query = new RealVirtualStockAllotRelationQuery();
        query.setRealWarehouseCode(realwarehouseCode);
        query.setSkuCode(SkuCode);
        // The list comes back as the domain produced it, with no filtering and no check for null
        // or empty.
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationList = realVirtualStockAllotRelationDomain
            .findByRealVirtualAvailableStockE(query);
        return realVirtualStockAllotRelationList;
    }

    /**
     * 根据虚拟仓编码和sku查询关联关系
     * @param virtualwarehouseCode
     * @param SkuCode
     * @return
     */
    @Override
    public List<RealVirtualStockAllotRelationDTO> getAllotRelationByVirtualwarehouseCodeAndSkuCode(
        String virtualwarehouseCode, String SkuCode) {

        // Mirrors the real-warehouse lookup, but sets the virtual warehouse code instead and
        // leaves the real warehouse code unset.
        RealVirtualStockAllotRelationQuery query = new RealVirtualStockAllotRelationQuery();
        query.setVirtualWarehouseCode(virtualwarehouseCode);
        query.setSkuCode(SkuCode);
        // Same finder as the real-side lookup, so the two methods differ only in which code field
        // the query carries.
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationList = realVirtualStockAllotRelationDomain
            .findByRealVirtualAvailableStockE(query);
        return realVirtualStockAllotRelationList;
    }
}
