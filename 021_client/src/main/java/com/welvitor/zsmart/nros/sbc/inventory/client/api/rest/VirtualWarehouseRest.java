package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：虚拟仓rest接口
 */
@RequestMapping("/virtual-warehouse")
public interface VirtualWarehouseRest {
    /**
     * 查询虚拟仓 统计数量
     *
     * @param query 入参
     * @return
     */
    @PostMapping("/count")
    ResponseMsg<Integer> getVirtualWarehouseCount(@RequestBody VirtualWarehouseQuery query);

    /**
     * 查询虚拟仓列表
     *
     * @param query 入参
     * @return
     */
    @PostMapping("/query")
    ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseList(@RequestBody VirtualWarehouseQuery query);

    /**
     * 根据实仓编码list 查询虚拟仓列表
     *
     * @param realWarehouseCodes 实仓编码list
     * @return List<VirtualWarehouseDTO>
     */
    @PostMapping("/queryByRealWarehousCodes")
    ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseListByRealWarehouseCodes(@RequestBody List<String> realWarehouseCodes);

    /**
     * 虚拟仓详情
     *
     * @param virtualWarehouseCode 虚拟仓code
     * @return VirtualWarehouseDTO
     */
    @GetMapping("/{virtual_warehouse_code}")
    ResponseMsg<VirtualWarehouseDTO> getVirtualWarehousByCode(@PathVariable(name = "virtual_warehouse_code") String virtualWarehouseCode);

    /**
     * 添加虚拟仓
     *
     * @param param 入参
     * @return ResponseMsg
     */
    @PostMapping("/")
    ResponseMsg<String> addVirtualWarehouse(@RequestBody VirtualWarehouseParam param);

    /**
     * 更新虚拟仓
     *
     * @param param 入参
     * @return ResponseMsg
     */
    @PutMapping("/")
    ResponseMsg<Integer> updateVirtualWarehouse(@RequestBody VirtualWarehouseParam param);
}
