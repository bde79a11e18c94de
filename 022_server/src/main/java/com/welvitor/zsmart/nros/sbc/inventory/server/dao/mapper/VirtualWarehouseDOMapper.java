/*
 * MyBatis mapper for virtual warehouse rows, adding one query that takes a list of virtual
 * warehouse codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库DAO
 */
@Mapper
public interface VirtualWarehouseDOMapper extends BaseMapper<VirtualWarehouseDO> {

    List<VirtualWarehouseDO> selectForeachByVirtualWarehouseCode(List<String> virtualWarehouseCodeList);

}
