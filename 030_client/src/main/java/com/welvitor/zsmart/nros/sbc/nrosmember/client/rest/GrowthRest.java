package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 成长值管理
 *
 */
@Api(value = "会员成长值管理", tags = "会员成长值管理")
public interface GrowthRest {

    /**
     * 增加成长值
     * @param growthSaveParams
     * @return
     */
    @PostMapping("/add-growth")
    @ApiOperation(value = "增加成长值")
    ResponseMsg addGrowth(@RequestBody GrowthSaveParams growthSaveParams);

    /**
     * 增加成长值，订单中心专用
     * @param growthSaveForOrderCenterParams
     * @return
     */
    @PostMapping("/add-growth-for-order-center")
    @ApiOperation(value = "增加成长值，订单中心专用")
    ResponseMsg addGrowthForOrderCenter(@RequestBody GrowthSaveForOrderCenterParams growthSaveForOrderCenterParams);

    /**
     * 成长值计算
     * @param pointGrowthCalculateParams
     * @return
     */
    @PostMapping("/calculate")
    @ApiOperation(value = "成长值计算")
    ResponseMsg<CalculateGrowthResultDTO> calculateGrowth(@RequestBody PointGrowthCalculateParams pointGrowthCalculateParams);

    /**
     * 取消订单扣减成长值
     * @param cancelOrderParams
     * @return
     */
    @PostMapping("/cancel-order-sub-growth")
    @ApiOperation(value = "取消订单扣减成长值")
    ResponseMsg cancelOrderSubGrowth(@RequestBody CancelOrderParams cancelOrderParams);

    /**
     * 查询成长值记录
     * @param growthRecordQuery
     * @return
     */
    @PostMapping("/find-growth-record")
    @ApiOperation(value = "查询成长值记录")
    ResponseMsg<List<GrowthRecordDTO>> findGrowthRecord(@RequestBody GrowthRecordQuery growthRecordQuery);

    /**
     * 自动刷新成长值
     * @return
     */
    @PostMapping("/auto-refresh")
    @ApiOperation(value = "自动刷新成长值")
    ResponseMsg autoRefresh();

    /**
     * 手动刷新成长值
     * @return
     */
    @PostMapping("/manual-refresh")
    @ApiOperation(value = "手动刷新成长值")
    ResponseMsg manualRefresh();
}
