package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;

/**
 * describe: 虚拟仓库存
 */
public interface VirtualWarehouseStockService {

    /**
     * 获取虚拟仓库存
     *
     * @param vitualwarHouseStockQuery
     * @return PageInfo
     */
    PageInfo getByVirtualWarehouseStocksByCondition(VirtualWarehouseStockQuery vitualwarHouseStockQuery);//获取虚拟仓库存


    /**
     * 查总条数
     *
     * @param vitualwarHouseStockQuery
     * @return long
     */
    long getCountByCondition(VirtualWarehouseStockQuery vitualwarHouseStockQuery);


    /**
     * 根据虚拟编码及商品编码查询
     *
     * @param virtualWarehouseStockQuery
     * @return VirtualWarehouseStockDTO
     */
    VirtualWarehouseStockDTO getByVirtualWarehouseCodeAndSkuCode(VirtualWarehouseStockQuery virtualWarehouseStockQuery);


    /**
     * 往渠道推送库存
     * 转调新增，转调扣减，销售，销售退货会触发
     *
     * @param virtualWarehouseStockRecordParam
     */
    void syncVirtualWarehouseStockToChannel(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * @param virtualWarehouseStockRecordParam
     * @Description: 转调新增可用库存
     * @return: void
     */
    void addVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * @param virtualWarehouseStockRecordParam
     * @Description:
     * -- Virtual Warehouse Action
     * -- (1)AllotRedu: Virtual Warehouse Available Stock -1
     * -- (2)LockAllotRedu: Virtual Warehouse Available Stock -1
     * -- (3)OrderLock: Virtual Warehouse Available Stock -1
     * -- 库存转调扣减        WMS
     * -- 可用库存-N ,不需要处理锁定库存
     * @return: void
     */
    void reduceVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * @param virtualWarehouseStockRecordParam
     * @Description:
     * -- Virtual Warehouse Action
     * -- (1)OrderUnLock: Virtual Warehouse Available Stock +1
     * -- 可用库存+N
     * @return: void
     */
    void unlockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * @param virtualWarehouseStockRecordParam
     * @Description:
     * -- 1.Sale     库存
     * -- 可用库存不变, 库存-成数*增量
     * <p>
     * -- 2.SaleReverse  渠道取消锁定
     * --  可用库存不变+成数*增量
     * @return: void
     */
    void lockVirtualWarehouseAvailableStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * @param virtualWarehouseStockRecordParam
     * @Description:
     * -- Virtual Warehouse Action
     * -- sold
     * -- 锁定库存-成数*增量
     * -- 可用库存+成数*增量
     * @return: void
     */
    void soldVirtualWarehouseStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);

    /**
     * @param virtualWarehouseStockRecordParam
     * @Description:
     * -- Virtual Warehouse Action
     * -- soldedreturn
     * -- 可用库存+成数*增量
     * -- 锁定库存未转换(-成数*增量)
     * @return: void
     */
    void soldedReturnVirtualWarehouseStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * Deducts virtual warehouse stock using the same parameter type as the other stock actions.
     */
    void deductVirtualWarehouseStock(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);


    /**
     * Variant of the channel stock sync with "Force" in its name; it takes the same parameter as
     * the plain sync.
     */
    void syncVirtualWarehouseStockToChannelWithForce(VirtualWarehouseStockRecordParam virtualWarehouseStockRecordParam);
}
