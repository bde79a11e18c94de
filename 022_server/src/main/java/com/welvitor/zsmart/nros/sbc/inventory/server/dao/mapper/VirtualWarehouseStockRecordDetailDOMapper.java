package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDetailDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库出入库记录明细表信息DAO
 */
@Mapper
public interface VirtualWarehouseStockRecordDetailDOMapper extends BaseMapper<VirtualWarehouseStockRecordDetailDO> {

}
