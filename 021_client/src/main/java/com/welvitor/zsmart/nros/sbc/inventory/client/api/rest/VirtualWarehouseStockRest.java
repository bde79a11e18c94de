package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：虚拟仓库存rest接口
 */
@RequestMapping("/virtual-warehouse-stock")
public interface VirtualWarehouseStockRest {

    /**
     * 查询虚拟仓库存统计数量
     *
     * @param param
     * @return
     */
    @PostMapping("/count")
    ResponseMsg getVirtualWarehouseStockCount(@RequestBody VirtualWarehouseStockQuery param);


    /**
     * 根据条件查询虚拟仓 sku list
     * @param query
     * @return
     */
    @PostMapping("/query")
    ResponseMsg<List<VirtualWarehouseStockDTO>> getVirtualWarehouseStock(@RequestBody VirtualWarehouseStockQuery query);

    /**
     * 根据虚拟仓编码及sku获取虚拟仓信息
     *
     * @param virtualWarehouseCode  虚拟仓库code
     * @param skuCode sku编码
     * @return VirtualWarehouseStockDTO
     */
    @GetMapping("/{virtualwarehouse_code}/{sku_code}")
    ResponseMsg<VirtualWarehouseStockDTO> getByVirtualWarehouseCodeAndSkuCode(@PathVariable(name = "virtualwarehouse_code") String virtualWarehouseCode,
                                                                              @PathVariable(name = "sku_code") String skuCode);

    /**
     * 根据条件查询虚拟仓库存变更记录 统计数量
     * @param query
     * @return
     */
    @PostMapping("/virtual-warehouse-stock-change-record/count")
    ResponseMsg getRealWarehouseStockChangeRecordCount(@RequestBody VirtualWarehouseStockChangeRecordQuery query);
    /**
     * 根据条件查询虚拟仓库存变更记录 list
     * @param query
     * @return
     */
    @PostMapping("/virtual-warehouse-stock-change-record/query")
    ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> getVirtualWarehouseStockChangeRecords(@RequestBody VirtualWarehouseStockChangeRecordQuery query);

    /**
     * 根据虚拟仓编码及sku 获取实仓分配关系 list
     *
     * @param virtualWarehouseCode  虚拟仓库code
     * @param skuCode sku编码
     * @return List<RealVirtualStockAllotRelationDTO>
     */
    @GetMapping("/virtual-stock-allot-relation/{virtualWarehouse_code}/{sku_code}")
    ResponseMsg<List<RealVirtualStockAllotRelationDTO>> getAllotRelationByVirtualWarehouseCodeAndSkuCode(@PathVariable(name = "virtualWarehouse_code") String virtualWarehouseCode,
                                                                              @PathVariable(name = "sku_code") String skuCode);

}
