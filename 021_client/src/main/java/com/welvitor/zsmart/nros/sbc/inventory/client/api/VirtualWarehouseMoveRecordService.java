/*
 * Maintains the header rows of virtual warehouse transfers. It has a count and a paged query,
 * lookup and delete by Long id, add and update, and a separate handle call that takes the same
 * param type as add and update.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;

/**
 * 虚拟仓库转调头表
 */
public interface VirtualWarehouseMoveRecordService {

    /**
     * Unlike the detail service, the paged query here is typed as PageInfo of
     * VirtualWarehouseMoveRecordDTO.
     */
    long getVirtualWarehouseMoveRecordCount(VirtualWarehouseMoveRecordQuery virtualWarehouseMoveRecordQuery);//虚拟仓库转调数量


    //获取虚拟仓库转调头表
    PageInfo<VirtualWarehouseMoveRecordDTO> getVirtualWarehouseMoveRecords(VirtualWarehouseMoveRecordQuery virtualWarehouseMoveRecordQuery);

    //根据主键查一条转调头表数据
    VirtualWarehouseMoveRecordDTO getVirtualWarehouseMoveRecord(Long id);

    /**
     * 通过主键删除记录
     *
     * @param id
     * @return
     */
    int deleteVirtualWarehouseMoveRecord(Long id);

    //新增虚拟仓库转调头表
    int addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam);

    //更新虚拟仓库转调头表
    int updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam);

    //处理
    int handelVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam);
}
