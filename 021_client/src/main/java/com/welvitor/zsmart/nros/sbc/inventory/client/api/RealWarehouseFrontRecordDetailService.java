/*
 * Reads and maintains detail lines of the physical-warehouse front record, tied to a header by
 * record code. It offers a count, a paged query, a batch insert, a single update and a delete by
 * Long id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;

import java.util.List;

/**
 * The batch insert returns a String, while update and delete return an Integer.
 */
public interface RealWarehouseFrontRecordDetailService {

    /**
     * Counts details for one header record code passed as a plain String, while the paged query
     * below takes a full query object.
     */
    Integer getCount(String recordCode);

    /**
     * 根据仓店库存前置表流水号编码查询前置表流水详细记录列表
     *
     * @param realWarehouseFrontRecordDetailQuery
     * @return PageInfo<RealWarehouseFrontRecordDetailDTO>
     */
    PageInfo<RealWarehouseFrontRecordDetailDTO> getRealWarehouseFrontRecordDetails(RealWarehouseFrontRecordDetailQuery realWarehouseFrontRecordDetailQuery);

    /**
     * 批量新增仓店库存流水详细记录
     *
     * @param realWarehouseFrontRecordDetailParams
     * @return String
     */
    String addRealWarehouseFrontRecordDetail(List<RealWarehouseFrontRecordDetailParam> realWarehouseFrontRecordDetailParams);

    /**
     * 更新仓店库存流水详细记录
     *
     * @param realWarehouseFrontRecordDetailParam
     * @return Integer
     */
    Integer updateRealWarehouseFrontRecordDetail(RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetailParam);

    /**
     * 根据仓店库存前置表流水详细记录id删除一条流水
     *
     * @param id
     * @return Integer
     */
    Integer deleteRealWarehouseFrontRecordDetail(Long id);
}
