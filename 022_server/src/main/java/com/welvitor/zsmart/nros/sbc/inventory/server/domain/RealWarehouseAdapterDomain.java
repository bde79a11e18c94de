/*
 * Chooses one real warehouse that can fill a whole order placed against a virtual warehouse.
 * adapterRealWarehouse loads allotment relations for the virtual warehouse and the ordered SKU
 * codes, rejects the order when fewer rows come back than order lines, checks that the related
 * real warehouses can be found, and then asks isSingleWarehouse for a qualifying warehouse. A
 * warehouse qualifies when its related SKU set matches the order's and each ordered line fits its
 * available quantity. The returned DTO carries that warehouse as its one split order, or stays
 * empty when none qualifies. The only state is the two injected repositories.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseAdapterDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.HashSetUtils;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealVirtualStockAllotRelationRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 实体仓库适配器模块
 */
@Component
public class RealWarehouseAdapterDomain {

    /**
     * Supplies the relation rows, each with a real warehouse code, SKU code and available
     * quantity, filtered by virtual warehouse and SKU codes.
     */
    @Autowired
    private RealVirtualStockAllotRelationRepository realVirtualStockAllotRelationRepository;

    @Autowired
    private RealWarehouseRepository realWarehouseRepository;

    /**
     * 根据虚拟仓跟商品问题实体仓库
     * @param virtualwareCode
     * @param orderSkuQueryList
     * @return
     */
    public RealWarehouseAdapterDTO adapterRealWarehouse(String virtualwareCode, List<OrderSkuQuery> orderSkuQueryList) {

        // Duplicate order lines for one SKU stay duplicated here, so the size of this list is the
        // number of order lines, not the number of distinct SKUs.
        List<String> skuCodes = orderSkuQueryList.stream().map(s -> s.getSkuCode()).collect(Collectors.toList());

        RealVirtualStockAllotRelationQuery relationQuery = new RealVirtualStockAllotRelationQuery();

        relationQuery.setVirtualWarehouseCode(virtualwareCode);

        relationQuery.setSkuCodes(skuCodes);

        List<RealVirtualStockAllotRelationDTO> allotRelationEList = realVirtualStockAllotRelationRepository.select(relationQuery);
        // Only counts are compared. For example, 3 order lines and 3 relation rows pass even if
        // one SKU has no row and another has rows in two warehouses. Whether each SKU is really
        // covered is left to the per-warehouse check in isSingleWarehouse.
        if (allotRelationEList.isEmpty() || allotRelationEList.size() < skuCodes.size()) {

            throw new BusiException("105311", "实仓未找到库存记录，操作失败");

        }
        // distinct() lets each warehouse be judged once. The order of first appearance in the
        // relation rows decides which warehouse wins when several qualify.
        List<String> realWarehouseCodes = allotRelationEList.stream().map(s -> s.getRealWarehouseCode()).distinct().collect(Collectors.toList());
        RealWarehouseQuery realWarehouseQuery = new RealWarehouseQuery();
        realWarehouseQuery.setRealWarehouseCodes(realWarehouseCodes);
        // Only emptiness is tested. Relation warehouses missing from this lookup are still judged
        // below, because isSingleWarehouse receives realWarehouseCodes, not this list.
        List<RealWarehouseDTO> realWarehouseEList = realWarehouseRepository.selectRealWarehouseList(realWarehouseQuery);

        //未找到实体仓库数据
        if (realWarehouseEList.isEmpty()) {
            throw new BusiException("105201", "实体仓库信息未找到");
        }
        // Null when no warehouse qualifies.
        String warehouseCode = isSingleWarehouse(realWarehouseCodes, orderSkuQueryList, allotRelationEList);
        RealWarehouseAdapterDTO realWarehouseAdapterDTO = new RealWarehouseAdapterDTO();
        // The chosen warehouse is returned as the DTO's single, unsplit sub-order; without one the
        // DTO stays empty.
        if (!StringUtils.isEmpty(warehouseCode)) {
            ChannelSplitOrderParam channelSplitOrderParam = new ChannelSplitOrderParam();
            channelSplitOrderParam.setRealWarehouseCode(warehouseCode);
            realWarehouseAdapterDTO.setChannelSplitOrderParams(Collections.singletonList(channelSplitOrderParam));
            return realWarehouseAdapterDTO;
        }
        return realWarehouseAdapterDTO;

    }

    /**
     * Returns the first code in realWarehouseCodes whose relation SKU set matches the ordered SKUs
     * and whose rows cover every order line's quantity; returns null otherwise.
     */
    private String isSingleWarehouse(List<String> realWarehouseCodes, List<OrderSkuQuery> orderSkuQueryList, List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationDOs) {
        String warehouseCode = null;

        // The distinct ordered SKU codes, compared against each warehouse's own SKU set.
        Set<String> query = new HashSet<>();
        for (OrderSkuQuery orderSkuQuery : orderSkuQueryList) {
            query.add(orderSkuQuery.getSkuCode());
        }

        List<String> accessRealWarehouseCodes = new ArrayList<>();
        for (String realWarehouseCode : realWarehouseCodes) {
            // Collects the SKUs the current warehouse holds relation rows for.
            Set<String> result = new HashSet<>();
            for (RealVirtualStockAllotRelationDTO allotRelationDO : realVirtualStockAllotRelationDOs) {
                if (realWarehouseCode.equals(allotRelationDO.getRealWarehouseCode())) {
                    result.add(allotRelationDO.getSkuCode());
                }
            }
            // The size test is a cheap filter applied before the set comparison in HashSetUtils.
            if (result.size() >= query.size() && HashSetUtils.isSetEqual(query, result)) {
                boolean isCurrent = true;
                // Only the relation rows of the current warehouse are checked for stock.
                for (RealVirtualStockAllotRelationDTO allotRelationDO : realVirtualStockAllotRelationDOs) {
                    for (OrderSkuQuery orderSkuQuery : orderSkuQueryList) {
                        if (realWarehouseCode.equals(allotRelationDO.getRealWarehouseCode()) && allotRelationDO.getSkuCode().equals(orderSkuQuery.getSkuCode())) {
                            // Each order line is checked on its own, not summed. Available 5 fails
                            // an ordered 6 but passes an ordered 5. Two lines of 4 for the same
                            // SKU both pass against an available 5.
                            if (allotRelationDO.getAvailableQty().intValue() < orderSkuQuery.getQty().intValue()) {
                                isCurrent = false;
                                break;
                            }
                        }
                    }

                    // Leaves the outer loop as soon as one line fails, so the warehouse is
                    // dropped.
                    if (!isCurrent) {
                        break;
                    }
                }
                if (isCurrent) {
                    accessRealWarehouseCodes.add(realWarehouseCode);
                }
            }
        }
        // Every qualifying warehouse is collected, but only the first one is returned.
        if (!accessRealWarehouseCodes.isEmpty()) {
            warehouseCode = accessRealWarehouseCodes.get(0);
        }
        return warehouseCode;
    }
}
