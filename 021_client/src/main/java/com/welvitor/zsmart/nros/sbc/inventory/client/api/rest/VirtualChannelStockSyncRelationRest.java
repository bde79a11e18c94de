package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description ： 虚拟库存渠道同步关系 -- RestService
 */
@RequestMapping("/")
public interface VirtualChannelStockSyncRelationRest {

    /**
     * 新建虚拟库存渠道同步关系
     *
     * @param param 虚拟库存渠道同步关系入参
     * @return
     */
    @PostMapping("/virtual-channel-stock-sync-relation")
    ResponseMsg<Integer> addVirtualChannelStockSyncRelation(@RequestBody VirtualChannelStockSyncRelationParam param);

    /**
     * 更新虚拟库存渠道同步关系
     *
     * @param param 虚拟库存渠道同步关系入参
     * @return
     */
    @PutMapping("/virtual-channel-stock-sync-relation")
    ResponseMsg<Integer> updateVirtualChannelStockSyncRelation(@RequestBody VirtualChannelStockSyncRelationParam param);

    /**
     * 根据虚拟库存code获取虚拟库存渠道同步关系列表
     *
     * @param virtualWarehouseCode 虚拟库存code
     * @return
     */
    @GetMapping("/virtual-channel-stock-sync-relation/{virtual_warehouse_code}")
    ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationByVirtualWarehouseCode(@PathVariable(name = "virtual_warehouse_code") String virtualWarehouseCode);

    /**
     * 根据渠道code获取虚拟库存渠道同步关系列表
     *
     * @param channelCode 渠道code
     * @return
     */
    @GetMapping("/channel-virtual-stock-sync-relation/{channel_code}")
    ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationByChannelCode(@PathVariable(name = "channel_code") String channelCode);

    /**
     * 根据shopCode获取虚拟库存渠道同步关系
     *
     * @param shopCode shopCode
     * @return  List<VirtualChannelStockSyncRelationDTO>
     */
    @GetMapping("/shop-channel-virtual-stock-sync-relation/{shop_code}")
    ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationBySellerId(@PathVariable(name = "shop_code") String shopCode);


    /**
     * 根据查询条件获取多个虚拟库存渠道同步关系
     *
     * @param query 虚拟库存渠道同步关系查询传输对象
     * @return
     */
    @PostMapping("/virtual-channel-stock-sync-relation/getVirtualChannelStockSyncRelations")
    ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getVirtualChannelStockSyncRelationsByPage(@RequestBody VirtualChannelStockSyncRelationQuery query);

    /**
     * 停用或启用虚拟库存渠道同步关系
     *
     * @param param   虚拟库存渠道同步关系入参
     * @return
     */
    @PutMapping("/virtual-channel-stock-sync-relation/disableVirtualChannelStockSyncRelation")
    ResponseMsg<Integer> disableVirtualChannelStockSyncRelation(@RequestBody VirtualChannelStockSyncRelationParam param);

}
