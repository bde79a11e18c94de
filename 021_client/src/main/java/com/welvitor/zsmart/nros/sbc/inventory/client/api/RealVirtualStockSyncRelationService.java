/*
 * Manages sync relations that map physical-warehouse stock to virtual-warehouse stock. Add and
 * update take lists of RealVirtualStockSyncRelationParam, delete takes a single param, and a query
 * object retrieves matching relations as DTOs. Add returns an Integer, update a String and delete
 * a primitive int, so callers handle three result types.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;

import java.util.List;

/**
 * Delete works on one record at a time, while add and update are batched.
 */
public interface RealVirtualStockSyncRelationService {

    /**
     * 新增实物仓库存向虚拟仓库存同步关系
     *
     * @param realVirtualStockSyncRelationParams
     * @return 新增成功与否
     */
    Integer addRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationParams);

    /**
     * 根据实物仓库存向虚拟仓库存同步关系主键更新
     *
     * @param realVirtualStockSyncRelationParams
     * @return 更新成功与否
     */
    String updateRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelationParams);

    /**
     * 根据实物仓库存向虚拟仓库存同步关系主键删除记录
     *
     * @param realVirtualStockSyncRelationParam
     * @return 是否删除成功
     */
    int deleteRealVirtualStockSyncRelation(RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam);

    /**
     * 根据查询条件获取虚拟仓库存与实物仓库存映射关系表中的记录
     *
     * @param realVirtualStockSyncRelationQuery
     * @return 同步关系列表
     */
    List<RealVirtualStockSyncRelationDTO> findByRealVirtualStockSyncRelation(RealVirtualStockSyncRelationQuery realVirtualStockSyncRelationQuery);
}
