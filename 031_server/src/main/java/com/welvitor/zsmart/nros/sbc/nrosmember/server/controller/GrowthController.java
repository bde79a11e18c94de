/*
 * Serves growth endpoints under /growth. addGrowth, addGrowthForOrderCenter and
 * cancelOrderSubGrowth go to GrowthLockService. Calculation, record lookup and the two refresh
 * triggers go to GrowthService. Handlers only forward and wrap, and no exception is caught.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.GrowthRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/growth")
public class GrowthController implements GrowthRest {

    /**
     * Target of calculateGrowth, findGrowthRecord, autoRefresh and manualRefresh.
     */
    @Autowired
    private GrowthService growthService;
    /**
     * Target of the two add calls and cancelOrderSubGrowth, none of which return a payload here.
     */
    @Autowired
    private GrowthLockService growthLockService;

    @Override
    public ResponseMsg addGrowth(GrowthSaveParams growthSaveParams) {
        growthLockService.addGrowth(growthSaveParams);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg addGrowthForOrderCenter(GrowthSaveForOrderCenterParams params) {
        growthLockService.addGrowthForOrderCenter(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<CalculateGrowthResultDTO> calculateGrowth(PointGrowthCalculateParams params) {
        // Passes PointGrowthCalculateParams unchanged and returns the service's
        // CalculateGrowthResultDTO as the payload.
        return ResponseMsg.buildSuccess(growthService.calculateGrowth(params));
    }

    @Override
    public ResponseMsg cancelOrderSubGrowth(CancelOrderParams cancelOrderParams) {
        growthLockService.cancelOrderSubGrowth(cancelOrderParams);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<List<GrowthRecordDTO>> findGrowthRecord(GrowthRecordQuery growthRecordQuery) {
        // GrowthRecordQuery inherits BaseQuery, and the paged result is wrapped with
        // PageResponse.of.
        return PageResponse.of(growthService.findGrowthRecord(growthRecordQuery));
    }

    @Override
    public ResponseMsg autoRefresh() {
        // autoRefresh and manualRefresh take no input; each returns an empty success once the
        // service call returns without throwing.
        growthService.autoRefresh();
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg manualRefresh() {
        growthService.manualRefresh();
        return ResponseMsg.buildSuccess();
    }
}
