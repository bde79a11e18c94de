package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description ： 虚拟仓调拨单据表
 */
@RequestMapping("/move-record")
public interface VirtualWarehouseMoveRecordRest {

    /**
     * 根据条件查询虚拟仓移动记录列表统计数量
     * @param query
     * @return ResponseMsg<Long>
     */
    @PostMapping("/count")
    ResponseMsg<Long> getCount(@RequestBody VirtualWarehouseMoveRecordQuery query);

    /**
     * 根据条件查询虚拟仓移动记录列表
     * @param query
     * @return ResponseMsg<List<VirtualWarehouseMoveRecordDTO>>
     */
    @PostMapping("/query")
    ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> getVirtualWarehouseMoveRecords(@RequestBody VirtualWarehouseMoveRecordQuery query);

    /**
     * 根据主键id查询虚拟仓移动记录详情
     *
     * @param id 主键id
     * @return
     */
    @GetMapping("/{id}")
    ResponseMsg<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecord(@PathVariable(name = "id") Long id);

    /**
     * 根据主键id删除
     *
     * @param id 主键id
     * @return
     */
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteVirtualWarehouseMoveRecord(@PathVariable(name = "id") Long id);

    /**
     * 新增虚拟仓移动记录
     * @param param
     * @return
     */
    @PostMapping("/")
    ResponseMsg<Integer> addVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam param);

    /**
     * 更新虚拟仓移动记录
     * @param param
     * @return
     */
    @PutMapping("/")
    ResponseMsg<Integer> updateVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam param);

    /**
     * 虚拟仓移动记录操作
     * @param param
     * @return
     */
    @PutMapping("/operate")
    ResponseMsg<Integer> handleVirtualWarehouseMoveRecord(@RequestBody VirtualWarehouseMoveRecordParam param);
}
