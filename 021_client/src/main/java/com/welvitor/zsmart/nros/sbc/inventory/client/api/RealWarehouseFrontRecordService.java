/*
 * Handles physical-warehouse front records: a count and a paged query by query object, lookup and
 * delete by Long id, and a general operate call driven by the param. It also has add/update pairs
 * for purchase, adjust, allot and review records. Each pair takes the same
 * RealWarehouseFrontRecordParam type and returns an Integer.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;

public interface RealWarehouseFrontRecordService {

    /**
     * Returns a primitive long, unlike the boxed Integer count in the detail service.
     */
    long getCount(RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery);

    /**
     * 根据仓店库存前置表流水编码查询流水表
     *
     * @param realWarehouseFrontRecordQuery
     * @return PageInfo<RealWarehouseFrontRecordDTO>
     */
    PageInfo<RealWarehouseFrontRecordDTO> getRealWarehouseFrontRecords(RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery);

    /**
     * 根据前置表ID编码查询仓店库存前置表流水
     *
     * @param id
     * @return RealWarehouseFrontRecordDTO
     */
    RealWarehouseFrontRecordDTO getRealWarehouseFrontRecord(Long id);

    /**
     * 根据前置表ID删除前置表流水记录
     *
     * @param id
     * @return Integer
     */
    Integer deleteRealWarehouseFrontRecord(Long id);

    /**
     * 根据前置表流水号操作前置表流水记录
     *
     * @param param
     * @return String
     */
    String operateRealWarehouseFrontRecord(RealWarehouseFrontRecordParam param);

    /**
     * Purchase pair; each record kind below has one add and one update method with the same param
     * type.
     */
    Integer addPurchaseRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    Integer updatePurchaseRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * Adjust pair, following the same add/update pattern.
     */
    Integer addAdjsutRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    Integer updateAdjsutRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * Allot pair, following the same add/update pattern.
     */
    Integer addAllotRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    Integer updateAllotRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * Review pair, following the same add/update pattern.
     */
    Integer addReviewRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    Integer updateReviewRecord(RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

}
