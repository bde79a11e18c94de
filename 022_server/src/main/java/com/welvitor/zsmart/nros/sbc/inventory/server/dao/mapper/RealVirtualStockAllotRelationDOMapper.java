/*
 * MyBatis mapper for allotment relations between real and virtual warehouses, adding batch stock
 * increments, decrements and a clear.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockAllotRelationDO;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库和真实仓库关联关系DAO
 */
@Mapper
public interface RealVirtualStockAllotRelationDOMapper extends BaseMapper<RealVirtualStockAllotRelationDO> {

    /**
     * Batch updates take a loose parameter map, so its keys must match the names the mapped
     * statement refers to.
     */
    int updateBatchIncrAvailableStock(Map<String, Object> paramMap);

    int updateBatchDecrAvailableStock(Map<String, Object> paramMap);

    Integer cleanAllotRelation(RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO);

}
