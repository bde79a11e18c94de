package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualChannelStockSyncRelationDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库与渠道仓同步关联关系类
 */
@Mapper
public interface VirtualChannelStockSyncRelationDOMapper extends BaseMapper<VirtualChannelStockSyncRelationDO> {


}
