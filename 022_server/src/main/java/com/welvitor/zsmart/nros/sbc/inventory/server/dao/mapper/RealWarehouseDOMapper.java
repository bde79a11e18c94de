/*
 * MyBatis mapper for real warehouse rows, adding a name count, a code lookup and a query by code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 真实仓库DAO
 */
@Mapper
public interface RealWarehouseDOMapper extends BaseMapper<RealWarehouseDO> {

    int getCountByWarehouseName(RealWarehouseDO realWareHouse);

    String getRealWareHouseCodeById(RealWarehouseDO realWarehouseDO);

    /**
     * Returns a list, so a code can match several rows or none.
     */
    List<RealWarehouseDO> selectByWarehouseCode(RealWarehouseDO realWarehouseDO);
}
