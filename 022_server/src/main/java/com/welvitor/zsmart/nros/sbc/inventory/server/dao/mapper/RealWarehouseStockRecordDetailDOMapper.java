/*
 * MyBatis mapper for real warehouse stock record detail rows, using only the inherited BaseMapper
 * operations.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDetailDO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RealWarehouseStockRecordDetailDOMapper extends BaseMapper<RealWarehouseStockRecordDetailDO> {

}
