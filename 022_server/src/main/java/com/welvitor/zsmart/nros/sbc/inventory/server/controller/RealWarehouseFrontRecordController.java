/*
 * Exposes real warehouse front records and their detail lines over REST. Record calls go to the
 * front record service and detail calls to the detail service; the two paged lists, of records and
 * of details, go through Pages.of, and the rest wrap the service's answer with
 * ResponseMsg.buildSuccess. Purchase, adjust, allot and review records each have their own add and
 * update call, all taking the same RealWarehouseFrontRecordParam, while frontRecordHandle sends a
 * record to the service's operate method. Ids arrive as strings and are turned into Long before
 * the service sees them.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseFrontRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseFrontRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseFrontRecordRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RealWarehouseFrontRecordController implements RealWarehouseFrontRecordRest {

    @Autowired
    private RealWarehouseFrontRecordService frontRecordService;

    @Autowired
    private RealWarehouseFrontRecordDetailService frontRecordDetailService;

    @Override
    public ResponseMsg<Long> getCount(RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery) {
        return ResponseMsg.buildSuccess(frontRecordService.getCount(realWarehouseFrontRecordQuery));
    }

    @Override
    public ResponseMsg<List<RealWarehouseFrontRecordDTO>> getRealWarehouseFrontRecords(RealWarehouseFrontRecordQuery realWarehouseFrontRecordQuery) {
        return Pages.of(frontRecordService.getRealWarehouseFrontRecords(realWarehouseFrontRecordQuery));
    }

    @Override
    public ResponseMsg<RealWarehouseFrontRecordDTO> getRealWarehouseFrontRecord(String id) {
        // Long.valueOf parses the path id; a non-numeric or null id such as "12a" throws
        // NumberFormatException before the service is called, and "0012" is read as 12.
        return ResponseMsg.buildSuccess(frontRecordService.getRealWarehouseFrontRecord(Long.valueOf(id)));
    }

    @Override
    public ResponseMsg<Integer> deleteFrontRecord(String id) {
        // Same string-to-Long parsing as the single lookup, so a bad id fails in the controller
        // rather than in the service.
        return ResponseMsg.buildSuccess(frontRecordService.deleteRealWarehouseFrontRecord(Long.valueOf(id)));
    }

    @Override
    public ResponseMsg<String> frontRecordHandle(RealWarehouseFrontRecordParam recordOpeParam) {
        // What happens to the record is decided by the service's operate method; the controller
        // only passes the param through and returns its String answer.
        return ResponseMsg.buildSuccess(frontRecordService.operateRealWarehouseFrontRecord(recordOpeParam));
    }

    @Override
    public ResponseMsg<Integer> addPurchaseRecord(RealWarehouseFrontRecordParam param) {
        // Each record kind, purchase here and adjust, allot and review below, has its own service
        // add and update method, while all share the one param type.
        return ResponseMsg.buildSuccess(frontRecordService.addPurchaseRecord(param));
    }

    @Override
    public ResponseMsg<Integer> updatePurchaseRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.updatePurchaseRecord(param));
    }

    @Override
    public ResponseMsg<Integer> addAdjustRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.addAdjsutRecord(param));
    }

    @Override
    public ResponseMsg<Integer> updateAdjustRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.updateAdjsutRecord(param));
    }

    @Override
    public ResponseMsg<Integer> addAllotRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.addAllotRecord(param));
    }

    @Override
    public ResponseMsg<Integer> updateAllotRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.updateAllotRecord(param));
    }

    @Override
    public ResponseMsg<Integer> addReviewRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.addReviewRecord(param));
    }

    @Override
    public ResponseMsg<Integer> updateReviewRecord(RealWarehouseFrontRecordParam param) {
        return ResponseMsg.buildSuccess(frontRecordService.updateReviewRecord(param));
    }

    @Override
    public ResponseMsg<String> addFrontRecordDetail(List<RealWarehouseFrontRecordDetailParam> params) {
        // Details are added as a list in one call, but updated and deleted one at a time.
        return ResponseMsg.buildSuccess(frontRecordDetailService.addRealWarehouseFrontRecordDetail(params));
    }

    @Override
    public ResponseMsg<Integer> updateFrontRecordDetail(RealWarehouseFrontRecordDetailParam param) {
        return ResponseMsg.buildSuccess(frontRecordDetailService.updateRealWarehouseFrontRecordDetail(param));
    }

    @Override
    public ResponseMsg<Integer> deleteFrontRecordDetail(String id) {
        // Detail delete parses its id the same way as record delete, with the same
        // NumberFormatException on bad input.
        return ResponseMsg.buildSuccess(frontRecordDetailService.deleteRealWarehouseFrontRecordDetail(Long.valueOf(id)));
    }

    @Override
    public ResponseMsg<Integer> getDetailCount(String code) {
        // The detail count is looked up by a code string, not by a query, and the code is passed
        // to the service as given.
        return ResponseMsg.buildSuccess(frontRecordDetailService.getCount(code));
    }

    @Override
    public ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>> getRealWarehouseFrontRecordDetails(RealWarehouseFrontRecordDetailQuery query) {
        return Pages.of(frontRecordDetailService.getRealWarehouseFrontRecordDetails(query));
    }
}
