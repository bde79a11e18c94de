package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockChangeRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 真实仓库库存变更记录DAO
 */
@Mapper
public interface RealWarehouseStockChangeRecordDOMapper extends BaseMapper<RealWarehouseStockChangeRecordDO> {
    
}
