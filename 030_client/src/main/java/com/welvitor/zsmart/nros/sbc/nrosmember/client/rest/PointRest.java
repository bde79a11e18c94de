/*
 * Declares the HTTP contract for member points: crediting and debiting points singly or in
 * batches, order-related point calculation and reversal on cancellation, record and total queries,
 * deduction-amount calculation, and two refresh triggers. Each method pairs a Spring mapping with
 * a Swagger operation, so a controller implementing the interface serves these paths. The
 * interface declares no base path, so the paths are relative to whatever prefix the serving side
 * adds. POST bodies bind from JSON through @RequestBody, while the two total queries take memberId
 * as a required query parameter.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointDeductCalculateDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointDeductCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "会员积分管理",tags = {"会员积分管理"})
public interface PointRest {

    // Single credit and single debit (the sub-point endpoint) take the same PointParams, so only
    // the path decides the direction of the change.
    @PostMapping("/add-point")
    @ApiOperation("增加积分")
    ResponseMsg addPoint(@RequestBody PointParams pointParams);

    @PostMapping("/add-point-for-order-center")
    @ApiOperation("增加积分,订单中心专用")
    ResponseMsg addPointForOrderCenter(@RequestBody PointForOrderCenterParams pointForOrderCenterParams);

    @PostMapping("/sub-point")
    @ApiOperation("积分扣减")
    ResponseMsg subPoint(@RequestBody PointParams pointParams);

    // The batch endpoints take a JSON array of the PointParams used by the single calls, and their
    // untyped ResponseMsg declares no per-item result.
    @PostMapping("/batch-add-point")
    @ApiOperation("批量增加积分")
    ResponseMsg batchAddPoint(@RequestBody List<PointParams> pointParamsList);

    @PostMapping("/batch-sub-point")
    @ApiOperation("批量扣减积分")
    ResponseMsg batchSubPoint(@RequestBody List<PointParams> pointParamsList);

    // One of the few write-style POSTs with a typed payload: the computed points come back inside
    // CalculatePointResultDTO.
    @PostMapping("/calculate")
    @ApiOperation("下单获取积分数量计算")
    ResponseMsg<CalculatePointResultDTO> calculatePoint(@RequestBody PointGrowthCalculateParams params);

    // Both cancellation endpoints take CancelOrderParams, so returning points and deducting points
    // on cancel differ only by path.
    @PostMapping("/cancel-order-return-point")
    @ApiOperation("取消订单返还积分")
    ResponseMsg cancelOrderReturnPoint(@RequestBody CancelOrderParams params);

    @PostMapping("/cancel-order-sub-point")
    @ApiOperation("取消订单扣减积分")
    ResponseMsg cancelOrderSubPoint(@RequestBody CancelOrderParams cancelOrderParams);

    // The three record queries share PointRecordQuery and PointRecordDTO and differ only by path;
    // each returns a plain list, so the declared type carries no total count.
    @PostMapping("/find-point-record")
    @ApiOperation("查询积分记录")
    ResponseMsg<List<PointRecordDTO>> findPointRecordForPage(@RequestBody PointRecordQuery recordQueryDTO);

    @PostMapping("/find-point-gain-record")
    @ApiOperation("查询积分增加记录")
    ResponseMsg<List<PointRecordDTO>> findPointGainRecordForPage(@RequestBody PointRecordQuery recordQueryDTO);

    @PostMapping("/find-point-use-record")
    @ApiOperation("查询积分使用记录")
    ResponseMsg<List<PointRecordDTO>> findPointUseRecordForPage(@RequestBody PointRecordQuery recordQueryDTO);

    // memberId is a required query parameter, so Spring rejects a request without it before the
    // handler runs; both totals are returned as Integer.
    @GetMapping("/find-total-point")
    @ApiOperation("查询历史获取总积分")
    ResponseMsg<Integer> findTotalPoint(@RequestParam("memberId") Long memberId);

    @GetMapping("/find-total-use-point")
    @ApiOperation("查询历史使用总积分")
    ResponseMsg<Integer> findTotalUsePoint(@RequestParam("memberId") Long memberId);

    @PostMapping("/deduct-calculate")
    @ApiOperation("积分抵扣金额计算")
    ResponseMsg<PointDeductCalculateDTO> deductCalculate(@RequestBody PointDeductCalculateParams params);

    // Both refresh endpoints take no input, so anything they act on is chosen entirely on the
    // serving side.
    @PostMapping("/auto-refresh")
    @ApiOperation("自动刷新积分")
    ResponseMsg autoRefresh();

    @PostMapping("/manual-refresh")
    @ApiOperation("手动刷新积分")
    ResponseMsg manualRefresh();
}
