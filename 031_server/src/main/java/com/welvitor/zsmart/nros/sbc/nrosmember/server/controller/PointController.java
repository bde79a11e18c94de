/*
 * Exposes point operations over REST under /point by implementing PointRest and forwarding each
 * call to one of two injected services. Single-member adds and subtracts and the two
 * order-cancellation calls go to PointLockService. Batch changes, calculations, totals, record
 * queries and the two refresh triggers go to PointService. Commands return an empty success
 * envelope once the service call returns, and lookups put the service result in the envelope's
 * data. Paged record queries pass a PageInfo through PageResponse.of so the paging figures land in
 * the envelope. Any exception from a service propagates out of the method, so no success envelope
 * is built in that case.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointDeductCalculateDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointDeductCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PointRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/point")
public class PointController implements PointRest {

    /**
     * Receives the batch operations, calculations, queries and refresh triggers; Spring injects
     * it, and the controller holds no other state.
     */
    @Autowired
    private PointService pointService;
    /**
     * Handles every single-record point change and both cancel-order calls; the batch endpoints
     * below do not use it.
     */
    @Autowired
    private PointLockService pointLockService;

    @Override
    public ResponseMsg addPoint(PointParams pointParams) {
        pointLockService.addPoint(pointParams);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg addPointForOrderCenter(PointForOrderCenterParams params) {
        pointLockService.addPointForOrderCenter(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg subPoint(PointParams pointParams) {
        pointLockService.subPoint(pointParams);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Unlike addPoint, the list goes to pointService, not pointLockService, and this method passes
     * an empty or null list on as received.
     */
    @Override
    public ResponseMsg batchAddPoint(List<PointParams> pointParamsList) {
        pointService.batchAddPoint(pointParamsList);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg batchSubPoint(List<PointParams> pointParamsList) {
        pointService.batchSubPoint(pointParamsList);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<CalculatePointResultDTO> calculatePoint(PointGrowthCalculateParams params) {
        return ResponseMsg.buildSuccess(pointService.calculatePoint(params));
    }

    @Override
    public ResponseMsg cancelOrderReturnPoint(CancelOrderParams params) {
        pointLockService.cancelOrderReturnPoint(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg cancelOrderSubPoint(CancelOrderParams cancelOrderParams) {
        pointLockService.cancelOrderSubPoint(cancelOrderParams);
        return ResponseMsg.buildSuccess();
    }

    /**
     * PageResponse.of copies getPageNum into pageIndex along with total, pageSize and pages. A
     * query for page 2 of size 10 over 25 records therefore answers with pageIndex 2, pageSize 10,
     * total 25 and pages 3.
     */
    @Override
    public ResponseMsg<List<PointRecordDTO>> findPointRecordForPage(PointRecordQuery query) {
        return PageResponse.of(pointService.findPointRecordForPage(query));
    }

    @Override
    public ResponseMsg<List<PointRecordDTO>> findPointGainRecordForPage(PointRecordQuery query) {
        return PageResponse.of(pointService.findPointGainRecordForPage(query));
    }

    @Override
    public ResponseMsg<List<PointRecordDTO>> findPointUseRecordForPage(PointRecordQuery query) {
        return PageResponse.of(pointService.findPointUseRecordForPage(query));
    }

    @Override
    public ResponseMsg<Integer> findTotalPoint(Long memberId) {
        return ResponseMsg.buildSuccess(pointService.findTotalPoint(memberId));
    }

    @Override
    public ResponseMsg<Integer> findTotalUsePoint(Long memberId) {
        return ResponseMsg.buildSuccess(pointService.findTotalUsePoint(memberId));
    }

    @Override
    public ResponseMsg<PointDeductCalculateDTO> deductCalculate(PointDeductCalculateParams params) {
        return ResponseMsg.buildSuccess(pointService.deductCalculate(params));
    }

    /**
     * Takes no input and returns no data; the caller learns only that the refresh call finished
     * without an exception.
     */
    @Override
    public ResponseMsg autoRefresh() {
        pointService.autoRefresh();
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg manualRefresh() {
        pointService.manualRefresh();
        return ResponseMsg.buildSuccess();
    }
}
