/*
 * MyBatis mapper for virtual warehouse stock rows. It redeclares insertBatch and adds sale-stock
 * updates keyed by virtual warehouse code and SKU code. It also adds batch available, lock and
 * sale stock updates driven by parameter maps, batch selects, and a clear.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockDO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 虚拟仓库库存DAO
 */
@Mapper
public interface VirtualWarehouseStockDOMapper extends BaseMapper<VirtualWarehouseStockDO> {

    /**
     * 批量插入虚拟仓库库存
     * @param virtualWarehouseStockDOList 虚拟仓库库存数据对象
     */
    @Override
    int insertBatch(List<VirtualWarehouseStockDO> virtualWarehouseStockDOList);

    /**
     * 锁定虚拟仓库可售库存
     * @param virtualWarehouseStockDO
     * @return
     */
	int lockSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockDO virtualWarehouseStockDO);

    /**
     * Updates a list of rows in one call, unlike the single-record updateByPrimaryKeySelective
     * inherited from BaseMapper.
     */
    int updateBatchByPrimaryKeySelective(List<VirtualWarehouseStockDO> updateVirtualWarehouseStockList);

    int decrSaleStockByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockDO virtualWarehouseStockDO);

    int updateBatchDecrSaleStock(Map<String, Object> paramMap);

    int updateBatchDecrLockIncrAvailableStock(Map<String, Object> paramMap);

    int updateBatchIncrLockDecrAvailableStock(Map<String, Object> paramMap);

    int updateBatchIncrAvailableStock(Map<String, Object> paramMap);

    List<VirtualWarehouseStockDO> selectBatchStock(Map<String, Object> paramMap);

    /**
     * Returns raw Map rows rather than typed objects, so callers read values by the keys that the
     * query's result columns produce.
     */
    List<Map> selectByChannelSaleStockCondition(Map<String, Object> paramMap);

    //清空虚拟仓库库存
    int cleanStore(VirtualWarehouseStockDO virtualWarehouseStockDO);


}
