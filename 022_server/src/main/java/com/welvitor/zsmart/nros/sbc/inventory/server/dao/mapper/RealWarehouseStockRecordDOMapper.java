/*
 * MyBatis mapper for real warehouse stock record rows, using only the inherited BaseMapper
 * operations.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RealWarehouseStockRecordDOMapper extends BaseMapper<RealWarehouseStockRecordDO> {
    
}
