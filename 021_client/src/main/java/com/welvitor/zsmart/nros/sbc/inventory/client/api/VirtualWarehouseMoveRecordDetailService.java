/*
 * Maintains detail lines of virtual warehouse transfer records. It has a count and a paged query
 * by query object, lookup and delete by Long id, and single, batch and update writes taking
 * VirtualWarehouseMoveRecordDetailParam. The paged query returns a raw PageInfo, so its element
 * type is not checked at compile time.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;

import java.util.List;

public interface VirtualWarehouseMoveRecordDetailService {


    /**
     * Returns a primitive long for the same query type the paged list uses.
     */
    long getVirtualWarehouseMoveRecordDetailCount(VirtualWarehouseMoveRecordDetailQuery virtualWarehouseMoveRecordDetailQuery);//虚拟仓库转调明细数量


    //获取虚拟仓库转调明细
    PageInfo getVirtualWarehouseMoveRecordDetails(VirtualWarehouseMoveRecordDetailQuery virtualWarehouseMoveRecordDetailQuery);


    //根据主键查一条转调明细数据
    VirtualWarehouseMoveRecordDetailDTO getVirtualWarehouseMoveRecordDetail(Long id);


    /**
     * 通过主键删除记录
     *
     * @param id
     * @return
     */
    int deleteVirtualWarehouseMoveRecordDetail(Long id);

    //新增虚拟仓库转调明细
    int addVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam);

    //批量新增
    int addVirtualWarehouseMoveRecordDetails(List<VirtualWarehouseMoveRecordDetailParam> list);

    //更新虚拟仓库转调明细
    int updateVirtualWarehouseMoveRecordDetail(VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam);
}
