package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDetailLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PreCalculationDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.CancelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderStatusUpdateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.PreCalculationParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderDetailLineQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SalesDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.vo.OrderDetailVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.vo.OrderVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 订单接口类
 */
@RequestMapping("/order")
@Api(value = "正向订单", tags = "正向订单")
public interface OrderInterface {

    /**
     * 创建正向订单
     * @param orderParam
     * @return
     */
    @PostMapping("/createOrder")
    @ApiOperation(value = "创建正向订单", notes = "创建正向订单")
    ResponseMsg<OrderDTO> createOrder(@RequestBody @Valid OrderParam orderParam);

    /**
     * 同步正向订单
     *
     * @param orderParam
     * @return
     */
    @ApiOperation(value = "同步订单", notes = "同步正向订单")
    @PostMapping("/syncOrder")
    ResponseMsg<OrderDTO> syncOrder(@RequestBody @Valid OrderParam orderParam);

    /**
     * 分页列表查询
     *
     * @param orderQuery
     * @return
     */
    @ApiOperation(value = "订单列表查询", notes = "订单列表分页查询")
    @PostMapping("/list")
    ResponseMsg<List<OrderVO>> queryOrder(@RequestBody OrderQuery orderQuery);

    /**
     * 根据系统单号查询订单详情信息
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "订单详情", notes = "根据订单号查询订单详情信息")
    @GetMapping("/{orderNo}")
    ResponseMsg<OrderDTO> orderDetail(@PathVariable("orderNo") String orderNo);

    /**
     * 查询单个订单信息
     *
     * @param orderQuery
     * @return
     */
    @ApiOperation(value = "订单信息查询", notes = "查询单个订单信息")
    @PostMapping("/")
    ResponseMsg<OrderDTO> queryOrderInfo(@RequestBody OrderQuery orderQuery);

    /**
     * 根据外部系统单号查询订单详情信息
     *
     * @param outSourceOrderNo
     * @return
     */
    @ApiOperation(value = "订单详情", notes = "根据订单号查询订单详情信息")
    @GetMapping("/outSourceOrderNo/{outSourceOrderNo}")
    ResponseMsg<OrderDTO> orderDetailByOutSourceOrderNo(@PathVariable("outSourceOrderNo") String outSourceOrderNo);

    /**
     * 分页列表查询
     *
     * @param salesDetailQuery
     * @return
     */
    @ApiOperation(value = "销售明细查询", notes = "销售明细分页查询")
    @PostMapping("/salesDetail")
    ResponseMsg<List<OrderDetailVO>> salesDetailList(@RequestBody SalesDetailQuery salesDetailQuery);

    /**
     * 详情查询
     *
     * @param orderDetailLineQuery
     * @return
     */
    @ApiOperation(value = "订单明细查询", notes = "订单明细查询")
    @PostMapping("/detail")
    ResponseMsg<List<OrderDetailLineDTO>> orderDetail(@RequestBody OrderDetailLineQuery orderDetailLineQuery);

    /**
     * 更新订单状态
     *
     * @param orderStatusUpdateParam
     * @return
     */
    @PostMapping("/updateOrderStatus")
    @ApiOperation("更新订单状态")
    ResponseMsg updateOrderStatus(@RequestBody @Validated OrderStatusUpdateParam orderStatusUpdateParam);

    /**
     * 取消订单
     *
     * @param cancelOrderParam
     * @return
     */
    @PostMapping("/cancelOrder")
    @ApiOperation("取消订单")
    ResponseMsg cancelOrder(@RequestBody @Validated CancelOrderParam cancelOrderParam);

    /**
     * 订单计价
     *
     * @param preCalculationParam
     * @return
     */
    @PostMapping("/precalculation")
    @ApiOperation("订单计价")
    ResponseMsg<PreCalculationDTO> orderPreCalculation(@RequestBody @Validated PreCalculationParam preCalculationParam);

    /**
     * 根据外部单号修改订单状态
     *
     * @param outSourceOrderNo
     * @param event
     * @return
     */
    @PostMapping("/processOrder")
    @ApiOperation("状态机修改订单状态")
    ResponseMsg<OrderDTO> processOrder(@RequestParam("outSourceOrderNo") String outSourceOrderNo, @RequestParam("event") int event);

    /**
     * 联营对账单-获取调账金额
     *
     * @param queries
     * @return
     */
    @ApiOperation(value = "联营对账单-获取调账金额", notes = "联营对账单-获取调账金额")
    @PostMapping("/getAdjustAmount")
    ResponseMsg<List<OrderDetailVO>> getAdjustAmount(@RequestBody List<SalesDetailQuery> queries);

}
