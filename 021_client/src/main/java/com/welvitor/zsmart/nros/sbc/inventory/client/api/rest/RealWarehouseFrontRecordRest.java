/*
 * Declares endpoints under /front-record for front-warehouse stock change records and their detail
 * lines. Records are counted and listed with a query object, fetched or deleted by id, and acted
 * on through /operate, which takes the same RealWarehouseFrontRecordParam that the add and update
 * calls use. Purchase, adjust, allot and review records each have their own path that accepts POST
 * and PUT, and all of them take that one param type. Detail lines are added in bulk as a list but
 * updated and deleted one at a time. They can be counted by record code or queried with their own
 * detail query type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Paths are reused across verbs. GET and DELETE on /front-record/{id} fetch and remove a record,
 * and each record-type path such as /purchase-record takes POST for the add method and PUT for the
 * update method, so changing the verb changes which method is hit. /count and /query accept the
 * same RealWarehouseFrontRecordQuery, so one query object can drive both. /count returns a Long,
 * while the detail count at /front-record-detail/count/{record_code} returns an Integer. Ids and
 * record codes are passed as strings in the path.
 */
@RequestMapping("/front-record")
public interface RealWarehouseFrontRecordRest {
    /**
     * 根据查询条件获取记录的个数
     *
     * @param realWarehouseFrontRecordQuery
     * @return
     */
    @PostMapping("/count")
    ResponseMsg<Long> getCount(@RequestBody RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery);

    /**
     * 获取前置仓库存变动记录
     * 
     * @param realWarehouseFrontRecordQuery
     * @return
     */
    @PostMapping("/query")
    ResponseMsg<List<RealWarehouseFrontRecordDTO>>
        getRealWarehouseFrontRecords(@RequestBody RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery);

        /**
         * 获取前置仓库存变动记录
         *
         * @param id
         * @return
         */
    @GetMapping("/{id}")
    ResponseMsg<RealWarehouseFrontRecordDTO>
        getRealWarehouseFrontRecord(@PathVariable(name = "id") String id);

    /**
     * 删除前置仓库存变动记录
     * 
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteFrontRecord(@PathVariable(name = "id") String id);


    /**
     * 前置仓库存变动单的确认与审核操作
     *
     * @param recordOpeParam
     * @return
     */
    @PutMapping("/operate")
    ResponseMsg<String> frontRecordHandle(@RequestBody RealWarehouseFrontRecordParam recordOpeParam);

    /**
     * 新增前置仓采购入库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PostMapping("/purchase-record")
    ResponseMsg<Integer>
        addPurchaseRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 更新前置仓采购入库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PutMapping("/purchase-record")
    ResponseMsg<Integer>
        updatePurchaseRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 新增前置仓库调整入库/出库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PostMapping("/adjust-record")
    ResponseMsg<Integer>
        addAdjustRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 更新前置仓库调整入库/出库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PutMapping("/adjust-record")
    ResponseMsg<Integer>
        updateAdjustRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 新增前置仓调拨出库/入库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PostMapping("/allot-record")
    ResponseMsg<Integer>
        addAllotRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 更新前置仓调拨出库/入库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PutMapping("/allot-record")
    ResponseMsg<Integer>
        updateAllotRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 前置仓盘点入库/出库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PostMapping("/review-record")
    ResponseMsg<Integer>
        addReviewRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 前置仓盘点入库/出库记录
     * 
     * @param realWarehouseFrontRecordParam
     * @return
     */
    @PutMapping("/review-record")
    ResponseMsg<Integer>
        updateReviewRecord(@RequestBody RealWarehouseFrontRecordParam realWarehouseFrontRecordParam);

    /**
     * 新增前置仓各类记录的明细表
     * 
     * @param realWarehouseFrontRecordDetailParam
     * @return
     */
    @PostMapping("/front-record-detail")
    ResponseMsg<String> addFrontRecordDetail(
        @RequestBody List<RealWarehouseFrontRecordDetailParam> realWarehouseFrontRecordDetailParam);

    /**
     * 更新前置仓各类记录的明细表
     * 
     * @param realWarehouseFrontRecordDetailParam
     * @return
     */
    @PutMapping("/front-record-detail")
    ResponseMsg<Integer>
        updateFrontRecordDetail(@RequestBody RealWarehouseFrontRecordDetailParam realWarehouseFrontRecordDetailParam);

    /**
     * 删除前置仓各类记录的明细表
     * 
     * @param id
     * @return
     */
    @DeleteMapping("/front-record-detail/{id}")
    ResponseMsg<Integer>
        deleteFrontRecordDetail(@PathVariable(name = "id") String id);

    /**
     * 获取前置仓各类记录的明细个数
     *
     * @param code recordCode
     * @return
     */
    @GetMapping("/front-record-detail/count/{record_code}")
    ResponseMsg<Integer>
        getDetailCount(@PathVariable(name = "record_code") String code);

    /**
     * 获取前置仓各类记录的明细表
     *
     * @param realWarehouseFrontRecordDetailQuery
     * @return
     */
    @PostMapping("/front-record-detail/query")
    ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>>
        getRealWarehouseFrontRecordDetails(@RequestBody RealWarehouseFrontRecordDetailQuery realWarehouseFrontRecordDetailQuery);

}
