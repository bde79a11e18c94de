/*
 * Declares the contract for real warehouse front records and their detail lines. A record is
 * addressed by its String frontRecordCode for reading, deleting and counting details. It is
 * written through one RealWarehouseFrontRecordParam type, which frontRecordHandle shares with the
 * add and update pairs for purchase, adjust, allot and review records. Detail lines have their own
 * param and query types: they are added as a list, updated one at a time, deleted by a detail code
 * and listed as a ResponseMsg-wrapped list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;

import java.util.List;

public interface RealWarehouseFrontRecordService {

    public ResponseMsg<List<RealWarehouseFrontRecordDTO>> getRealWarehouseFrontRecords(
            RealWarehouseFrontRecordQuery query);

    /**
     * Returns the bare DTO for one code, whereas the list query above wraps its results in
     * ResponseMsg.
     */
    public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecord(String frontRecordCode);

    public Integer deleteFrontRecord(String frontRecordCode);

    /**
     * Takes the same param type as the add and update methods below but returns a String instead
     * of an Integer.
     */
    public String frontRecordHandle(RealWarehouseFrontRecordParam param);

    /**
     * The four record kinds each have an add and an update method with identical signatures, so
     * the compiler cannot catch a call to the wrong kind; choose the method by the record kind.
     */
    public Integer addPurchaseRecord(RealWarehouseFrontRecordParam param);

    public Integer updatePurchaseRecord(RealWarehouseFrontRecordParam param);

    public Integer addAdjustRecord(RealWarehouseFrontRecordParam param);

    public Integer updateAdjustRecord(RealWarehouseFrontRecordParam param);

    public Integer addAllotRecord(RealWarehouseFrontRecordParam param);

    public Integer updateAllotRecord(RealWarehouseFrontRecordParam param);

    public Integer addReviewRecord(RealWarehouseFrontRecordParam param);

    public Integer updateReviewRecord(RealWarehouseFrontRecordParam param);

    /**
     * Takes a list of detail params and returns a String, while updateFrontRecordDetail takes a
     * single param and returns an Integer.
     */
    public String addFrontRecordDetail(List<RealWarehouseFrontRecordDetailParam> params);

    public Integer updateFrontRecordDetail(RealWarehouseFrontRecordDetailParam param);

    /**
     * Deletes by frontRecordDetailCode, a different key from the frontRecordCode used for the
     * record itself.
     */
    public Integer deleteFrontRecordDetail(String frontRecordDetailCode);

    /**
     * Counts the details under one record, identified by its frontRecordCode.
     */
    public Integer getDetailCount(String frontRecordCode);

    public ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>> getRealWarehouseFrontRecordDetails(
            RealWarehouseFrontRecordDetailQuery query);

}
