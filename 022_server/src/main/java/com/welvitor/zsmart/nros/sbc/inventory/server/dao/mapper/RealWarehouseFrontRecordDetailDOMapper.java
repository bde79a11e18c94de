package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDetailDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 出入库记录前端记录明细信息DAO
 */
@Mapper
public interface RealWarehouseFrontRecordDetailDOMapper extends BaseMapper<RealWarehouseFrontRecordDetailDO> {

}
