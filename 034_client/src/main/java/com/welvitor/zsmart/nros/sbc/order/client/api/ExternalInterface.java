/*
 * Declares the HTTP contract under the /external prefix that other systems use to read order,
 * payment and sales data and to push a few updates back. Most operations are POSTs whose JSON body
 * binds to a query object, and several query types are reused across endpoints: one
 * payment-summary query serves five operations and one verify query serves four. The GET
 * operations take a single identifier from the path or the query string. Each result is wrapped in
 * a typed ResponseMsg, so clients see the payload type at compile time, unlike the raw responses
 * elsewhere in this package.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.BunkSalesDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CashierPaySummaryDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CashierSalesDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.JointVerifyDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ManagementCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.MinimumItemSalesDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderActiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBusinessSyncStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDetailLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderGiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentApportionDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OwnVerifyDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PaymentSummaryDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.PresellOrderResultDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SupplierSalesPageDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderBusinessSyncStatusParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.PresellOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.BunkSalesQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.CashierSalesQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.DmsSaleCountQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ManagementCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderPaymentSummaryQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrgOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SupplierSalesQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.VerifyOrderQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/external")
@Api(value = "外部服务", tags = "外部服务")
public interface ExternalInterface {

    /**
     * BunkSalesQuery is shared with minimumItemSummary below, so a field added for one of them is
     * also sent to the other.
     */
    @ApiOperation("铺位销售日汇总")
    @PostMapping("/summary/bunkSales")
    ResponseMsg<List<BunkSalesDTO>> getBunkSales(@RequestBody BunkSalesQuery query);

    /**
     * The same OrderPaymentSummaryQuery body is bound by this method, the distinct store/cashier
     * lookup, the realtime and demand-note summaries and the payment detail list; changing that
     * class affects all five endpoints at once.
     */
    @ApiOperation("支付金额汇总")
    @PostMapping("/summary/payment")
    ResponseMsg<List<PaymentSummaryDTO>> paymentSummary(@RequestBody OrderPaymentSummaryQuery query);

    @ApiOperation("查询订单门店、销售人员信息（去重)")
    @PostMapping("/orderStore")
    ResponseMsg<List<OrderDTO>> distinctOrderStoreAndCashierInfoByCondition(
            @RequestBody OrderPaymentSummaryQuery query);

    /**
     * Unlike paymentSummary, this variant returns CashierPaySummaryDTO items, so identical query
     * input yields a different result shape.
     */
    @ApiOperation("实时支付金额汇总")
    @PostMapping("/summary/realtimePayment")
    ResponseMsg<List<CashierPaySummaryDTO>> realtimePaymentSummary(@RequestBody OrderPaymentSummaryQuery query);

    @ApiOperation("缴款单销售数据")
    @PostMapping("/summary/demandNoteSalesData")
    ResponseMsg<List<PaymentSummaryDTO>> demandNotePaymentSummary(@RequestBody OrderPaymentSummaryQuery query);

    @ApiOperation("保底商品销售额汇总")
    @PostMapping("/summary/minimumItem")
    ResponseMsg<List<MinimumItemSalesDTO>> minimumItemSummary(@RequestBody BunkSalesQuery query);

    /**
     * The joint and own verification endpoints all take VerifyOrderQuery; the single forms return
     * one DTO and the batch forms return a list, from the same query input.
     */
    @ApiOperation("联营对账单接口")
    @PostMapping("/jointVerify")
    ResponseMsg<JointVerifyDTO> jointVerify(@RequestBody VerifyOrderQuery query);

    @ApiOperation("联营对账单批量查询")
    @PostMapping("/jointVerifys")
    ResponseMsg<List<JointVerifyDTO>> jointVerifys(@RequestBody VerifyOrderQuery query);

    @ApiOperation("自营对账单接口")
    @PostMapping("/ownVerify")
    ResponseMsg<OwnVerifyDTO> ownVerify(@RequestBody VerifyOrderQuery query);

    @ApiOperation("自营对账单批量接口")
    @PostMapping("/ownVerifyList")
    ResponseMsg<List<OwnVerifyDTO>> ownVerifyList(@RequestBody VerifyOrderQuery query);

    @ApiOperation("供应商销售查询")
    @PostMapping("/supplier/sales")
    ResponseMsg<SupplierSalesPageDTO> salesQuery(@RequestBody SupplierSalesQuery query);

    @ApiOperation("支付明细分页查询")
    @PostMapping("/payment/list")
    ResponseMsg<List<PaymentDetailDTO>> queryPaymentDetail(@RequestBody OrderPaymentSummaryQuery query);

    @ApiOperation("部组预售销售订单查询")
    @PostMapping("/org/orders")
    ResponseMsg<List<OrderDTO>> queryOrgOrders(@RequestBody OrgOrderQuery query);

    /**
     * The request body is a JSON array bound straight to a list of parameters, so a client can
     * submit several presell orders in one call and receives a list of result DTOs back.
     */
    @ApiOperation("预售订单入账更新操作")
    @PostMapping("/presell/tally")
    ResponseMsg<List<PresellOrderResultDTO>> presellOrderTally(@RequestBody List<PresellOrderParam> presellOrderParams);

    /**
     * The page and summary reports share CashierSalesQuery and CashierSalesDTO; they differ only
     * in path, so what separates a page from a summary lies in the implementation.
     */
    @ApiOperation("收款员业绩报表分页查询")
    @PostMapping("/cashierSales/page")
    ResponseMsg<List<CashierSalesDTO>> cashierSalesPage(@RequestBody CashierSalesQuery query);

    @ApiOperation("收款员业绩报表汇总")
    @PostMapping("/cashierSales/summary")
    ResponseMsg<List<CashierSalesDTO>> cashierSalesSummary(@RequestBody CashierSalesQuery query);

    @ApiOperation("查询权限卡消费记录列表信息")
    @PostMapping(value = "/managementCardRecord/search")
    ResponseMsg<List<ManagementCardRecordDTO>> pageManagementCardRecord(
            @RequestBody @Validated ManagementCardRecordQuery query);

    /**
     * Counts come back as BigDecimal rather than an integer type, so fractional quantities can be
     * returned; the reverse-count endpoint below takes the same query type.
     */
    @ApiOperation("查询销售数量")
    @PostMapping("/order/saleCount")
    ResponseMsg<BigDecimal> selectSaleCount(@RequestBody DmsSaleCountQuery query);

    @ApiOperation("查询退货数量")
    @PostMapping("/order/reverseCount")
    ResponseMsg<BigDecimal> selectReverseCount(@RequestBody DmsSaleCountQuery query);

    /**
     * The path variable is named explicitly, so binding does not depend on parameter names being
     * kept in compiled class files.
     */
    @ApiOperation("查询活动分摊信息")
    @GetMapping("/active/detail/{recordId}")
    ResponseMsg<List<OrderActiveRecordDTO>> selectOrderActiveRecord(
            @PathVariable(name = "recordId") Long recordId);

    @ApiOperation("查询赠券分摊信息")
    @GetMapping("/order/giftCoupon/{recordId}")
    ResponseMsg<List<OrderGiftCouponDTO>> selectOrderGiftCoupon(
            @PathVariable(name = "recordId") Long recordId);

    @ApiOperation("根据卡号查询支付记录")
    @GetMapping("/order/payment/{paymentCardNo}")
    ResponseMsg<List<OrderPaymentDTO>> selectPaymentByCardNo(
            @PathVariable(name = "paymentCardNo") String paymentCardNo);

    /**
     * Both request parameters are required by default in Spring, so omitting either orderNo or
     * orderLineNo rejects the request instead of passing null.
     */
    @ApiOperation("根据单号查询支付明细列表")
    @GetMapping("/orderPaymentApportionDetail")
    ResponseMsg<List<OrderPaymentApportionDetailDTO>> getPaymentApportionByOrderNo(@RequestParam("orderNo") String orderNo, @RequestParam("orderLineNo") String orderLineNo);

    /**
     * This endpoint and getOrderInfoList both take a single required orderNo query parameter; one
     * returns detail lines and the other main orders, both as lists.
     */
    @ApiOperation("根据单号查询订单明细")
    @GetMapping("/queryOrderLine")
    ResponseMsg<List<OrderDetailLineDTO>> queryOrderLine(@RequestParam("orderNo") String orderNo);

    @ApiOperation("根据单号查询订单主单")
    @GetMapping("/getOrderInfoList")
    ResponseMsg<List<OrderDTO>> getOrderInfoList(@RequestParam("orderNo") String orderNo);

    /**
     * The ticket number is returned as a String, so any comparison or increment of it is left to
     * the caller.
     */
    @ApiOperation("查询当前收款台最大小票号")
    @GetMapping("/maxTicketNumber/{posCode}")
    ResponseMsg<String> getMaxTicketNumberByPosCode(@PathVariable("posCode")String posCode);

    /**
     * The body binds to OrderBusinessSyncStatusParam and the result is a single DTO rather than a
     * list.
     */
    @ApiOperation(value ="新增" ,notes ="联营对账单-获取调账金额")
    @PostMapping(value = "/businessSyncStatus")
    ResponseMsg<OrderBusinessSyncStatusDTO> businessSyncStatus(@RequestBody OrderBusinessSyncStatusParam param);
}
