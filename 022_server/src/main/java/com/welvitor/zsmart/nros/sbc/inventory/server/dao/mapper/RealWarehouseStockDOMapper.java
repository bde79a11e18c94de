/*
 * MyBatis mapper for real warehouse stock rows. Beyond BaseMapper, it adds batch available and
 * lock stock updates and a batch select driven by parameter maps, plus a single insert, warning
 * and sum queries, and a clear.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockDO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 真实仓库库存DAO
 */
@Mapper
public interface RealWarehouseStockDOMapper extends BaseMapper<RealWarehouseStockDO> {


    int updateBatchDecrAvailableAndIncrLockStock(Map<String, Object> paramMap);

    /**
     * Warehouse codes and SKU codes travel inside a parameter map whose keys must match the names
     * the mapped statement uses.
     */
    List<RealWarehouseStockDO> selectBatchByRealWarehouseCodesAndSkuCodes(Map<String, Object> paramMap);

    int updateBatchIncrAvailableStock(Map<String, Object> paramMap);

    int insertRealWarehouseStockDO(RealWarehouseStockDO realWarehouseStockDO);

    /**
     * 预警库存商品SKU数量统计
     */
    Integer inventoryWarning();

    /**
     * 获取真实库存可用库存总数
     *
     * @param realWarehouseDO 真实仓库对象
     * @return 可用
     */
    int getAvaiableStock(RealWarehouseDO realWarehouseDO);

    /**
     * 获取锁定库存总数
     *
     * @param realWarehouseDO 真实仓库对象
     * @return 锁定
     */
    int getLockedStock(RealWarehouseDO realWarehouseDO);

    //清空真实仓库库存
    Integer cleanRealWarehouseStock(RealWarehouseStockDO realWarehouseStockDO);

}
