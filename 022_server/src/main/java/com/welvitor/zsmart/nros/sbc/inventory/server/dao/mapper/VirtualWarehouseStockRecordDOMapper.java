package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库出入库记录信息DAO
 */
@Mapper
public interface VirtualWarehouseStockRecordDOMapper extends BaseMapper<VirtualWarehouseStockRecordDO> {
    
}
