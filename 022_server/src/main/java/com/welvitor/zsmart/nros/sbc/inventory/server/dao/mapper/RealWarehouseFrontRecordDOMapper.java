package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 出入库记录前端记录信息DAO
 */
@Mapper
public interface RealWarehouseFrontRecordDOMapper extends BaseMapper<RealWarehouseFrontRecordDO> {
    
}
