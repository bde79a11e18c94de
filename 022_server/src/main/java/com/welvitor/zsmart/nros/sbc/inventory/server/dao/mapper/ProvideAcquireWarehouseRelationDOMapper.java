/*
 * MyBatis mapper for ProvideAcquire warehouse relation rows, offering insertSelective alongside
 * the operations inherited from BaseMapper.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ProvideAcquireWarehouseRelationDO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProvideAcquireWarehouseRelationDOMapper extends BaseMapper<ProvideAcquireWarehouseRelationDO> {
	int insertSelective(ProvideAcquireWarehouseRelationDO ProvideAcquireWarehouseRelationDO);
	
}
