package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockChangeRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库库存变更记录DAO
 */
@Mapper
public interface VirtualWarehouseStockChangeRecordDOMapper extends BaseMapper<VirtualWarehouseStockChangeRecordDO> {
    
}
