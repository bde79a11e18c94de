package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 虚拟仓库存记录表
 */
@RequestMapping("/virtual-warehouse-stock-record")
public interface VirtualWarehouseStockRecordRest {
    /**
     * 查询虚拟仓库存记录表 统计数量
     *
     * @param query 入参
     * @return
     */
    @PostMapping("/count")
    ResponseMsg<Integer> getVirtualWarehouseStockRecordCount(@RequestBody VirtualWarehouseStockRecordQuery query);

    /**
     * 根据条件查询虚拟仓库存记录表 list
     * @param query
     * @return  List<VirtualWarehouseStockRecordDTO>
     */
    @PostMapping("/query")
    ResponseMsg<List<VirtualWarehouseStockRecordDTO>> getVirtualWarehouseStockRecords(@RequestBody VirtualWarehouseStockRecordQuery query);

    /**
     * 根据主键id 查询 查询虚拟仓库存记录表
     * @param id
     * @return VirtualWarehouseStockRecordDTO
     */
    @GetMapping("/{id}")
    ResponseMsg<VirtualWarehouseStockRecordDTO> getVirtualWarehouseStockRecord(@PathVariable(name = "id") Long id);

}
