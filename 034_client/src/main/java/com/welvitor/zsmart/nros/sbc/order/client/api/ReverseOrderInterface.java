package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderAuditParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 逆向订单接口
 */
@RequestMapping("/reverse")
@Api(value = "逆向订单", tags = "逆向订单")
public interface ReverseOrderInterface {

    /**
     * 逆向订单列表查询
     *
     * @param reverseOrderQuery
     * @return
     */
    @ApiOperation("逆向订单列表查询")
    @PostMapping("/list")
    ResponseMsg<List<ReverseOrderDTO>> queryReverseOrder(@RequestBody ReverseOrderQuery reverseOrderQuery);

    /**
     * 同步逆向订单
     *
     * @param reverseOrderParam
     * @return
     */
    @PostMapping("/sync")
    @ApiOperation(value = "同步逆向订单", notes = "同步退换货订单")
    ResponseMsg<ReverseOrderDTO> syncReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam);

    /**
     * 根据系统退换货单号查询退款详细信息
     */
    @ApiOperation("逆向订单详情--系统订单号查询")
    @GetMapping("/detail/{reverseOrderNo}")
    ResponseMsg<ReverseOrderDTO> getReverseOrderDetail(@PathVariable("reverseOrderNo") String reverseOrderNo);

    /**
     * 根据外部系统退换货单号查询退款详细信息
     */
    @ApiOperation("逆向订单详情--外部订单号(小票号)")
    @GetMapping("/detailWithOutOrderNo/{outReverseOrderNo}")
    ResponseMsg<ReverseOrderDTO> getReverseOrderDetailByOutReverseOrderNo(@PathVariable("outReverseOrderNo") String outReverseOrderNo);

    /**
     * 根据正向订单号批量查询逆向订单列表
     *
     * @param orderNos
     * @return
     */
    @ApiOperation("通过正向订单号批量查询逆向订单列表")
    @PostMapping("/list/orderNo")
    ResponseMsg<List<ReverseOrderDTO>> queryReverseOrderByOrderNo(@RequestBody List<String> orderNos);

    /**
     * 退换货单审核
     *
     * @param reverseOrderAuditParam
     * @return
     */
    @ApiOperation("退换货单审核")
    @PostMapping("/review")
    ResponseMsg<Boolean> reverseOrderAudit(@RequestBody ReverseOrderAuditParam reverseOrderAuditParam);

    /**
     * 取消退款
     */
    @ApiOperation("取消退款")
    @PostMapping("/closeRefund")
    ResponseMsg<Integer> closeRefund(@RequestBody RefundCloseParam refundCloseParam);

    /**
     * 根据正向订单号逆向订单详情
     *
     * @param originalOrderNo
     * @param outSourceOrderNo
     * @return
     */
    @ApiOperation("根据正向订单号逆向订单详情")
    @GetMapping("/detailByOriginalOrderNo")
    ResponseMsg<List<ReverseOrderDTO>> getReverseOrderDetailByOriginalOrderNo(@RequestParam String originalOrderNo, @RequestParam(required = false) String outSourceOrderNo);

    /**
     * 根据逆向单号修改订单状态
     *
     * @param reverseOrderNo
     * @param event
     * @return
     */
    @PostMapping("/processOrder")
    @ApiOperation("状态机修改订单状态")
    ResponseMsg<ReverseOrderDTO> processOrder(@RequestParam("reverseOrderNo") String reverseOrderNo, @RequestParam("event") int event);

    /**
     * 批量根据逆向单号校验逆向订单是否有效
     * @param reverseOrderNos
     * @return
     */
    @ApiOperation("批量根据逆向单号校验逆向订单是否有效")
    @PostMapping("/validReverseOrder")
    ResponseMsg<List<String>> validReverseOrder(@RequestBody List<String> reverseOrderNos);

}
