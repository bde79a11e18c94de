/*
 * MyBatis mapper for warehouse type dictionary rows; it declares nothing itself and takes every
 * operation from BaseMapper.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.WarehouseTypeDictDO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WarehouseTypeDictDOMapper extends BaseMapper<WarehouseTypeDictDO> {
}
