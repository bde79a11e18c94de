package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import java.util.List;

/**
 * Service for real warehouse stock, covering paged and plain queries, stock updates, order out and
 * cancel, safe stock and the no-stock warning.
 */
public interface RealWarehouseStockService {


    /**
     * 根据查询条件返回实物仓库存信息
     *
     * @param realWarehouseStockQuery
     * @return PageInfo<RealWarehouseStockDTO>
     */
    PageInfo<RealWarehouseStockDTO> getRealWarehouseStockByPage(RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * 根据查询条件返回实物仓库存信息
     *
     * @param realWarehouseStockQuery
     * @return List<RealWarehouseStockDTO>
     */
    List<RealWarehouseStockDTO> getRealWarehouseStock(RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * 根据查询条件返回实物仓库存记录条数
     *
     * @param realWarehouseStockQuery
     * @return int
     */
    int getRealWarehouseStockCount(RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * 根据实物仓编码和sku编码获取实物仓库存记录表中的一条记录
     *
     * @param realWarehouseStockQuery
     * @return RealWarehouseStockDTO
     */
    RealWarehouseStockDTO getByRealWarehouseCodeAndSkuCode(RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * 实物仓新增在库库存
     *
     * @param realWarehouseStockParam
     * @return int
     */
    int addRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam);

    /**
     * 更新实物仓库在库存、可用库存、锁定库存、累计收货库存、最后进货日期、最后出货日期中的一个或多个字段
     *
     * @param realWarehouseStockParam
     * @return int
     */
    int updateRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam);

    /**
     * 无货预警定时器
     *
     * @return Integer
     */
    Integer inventoryWarning();

    /**
     * 实物仓出库操作
     *
     * @param channelOrderParam
     * @return int
     */
    int reduceRealwarehouseSockOrder(ChannelOrderParam channelOrderParam);

    /**
     * 实物仓取消出库操作
     *
     * @param channelOrderParam
     * @return int
     */
    int addRealwarehouseSockOrder(ChannelOrderParam channelOrderParam);

    /**
     * 更新实物仓库安全库存
     *
     * @param realWarehouseStockParam
     * @return int
     */
    int updateRealWarehouseSafeStock(RealWarehouseStockParam realWarehouseStockParam);


}
