/*
 * MyBatis mapper for sync relations between virtual and real warehouses, adding a list update,
 * deletion by virtual warehouse code and a related-count query.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库与真实仓库同步
 */
@Mapper
public interface RealVirtualStockSyncRelationDOMapper extends BaseMapper<RealVirtualStockSyncRelationDO> {
	
	int updateBatch(List<RealVirtualStockSyncRelationDO> recordList);

	int deleteByVirtualWarehouseCode(String virtualWarehouseCode);

    /**
     * Takes a RealWarehouseDO, not a sync relation, as its query parameter.
     */
    int getRelateVirtualHouseCount(RealWarehouseDO realWarehouseDO);
}
