package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDetailDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 商品移动记录明细表Mapper
 */
@Mapper
public interface VirtualWarehouseMoveRecordDetailDOMapper extends BaseMapper<VirtualWarehouseMoveRecordDetailDO> {
}
