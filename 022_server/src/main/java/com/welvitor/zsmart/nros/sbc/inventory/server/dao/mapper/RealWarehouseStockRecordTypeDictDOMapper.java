package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordTypeDictDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 真实仓库出入库记录类型DAO
 */
@Mapper
public interface RealWarehouseStockRecordTypeDictDOMapper extends BaseMapper<RealWarehouseStockRecordTypeDictDO> {

}
