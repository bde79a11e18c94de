package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 商品移动记录表Mapper
 */
@Mapper
public interface VirtualWarehouseMoveRecordDOMapper extends BaseMapper<VirtualWarehouseMoveRecordDO> {
}
