/*
 * REST endpoints under /v1/oms/sap for reading orders through SapService and pushing them to SAP.
 * pushOrderToSap fetches the orders of a time range, then their lines, and folds them into one
 * OrderSalesRequest. That request holds the summed net amount and one item per line, and is posted
 * through HttpUtils.add using the configured URL, key and credentials. The other two endpoints
 * hand their input straight to the same service queries.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.controller;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.common.util.HttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.request.postssrequest.OrderSalesRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder.PostOrderSalesResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.service.SapService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/oms/sap")
@Api(value = "SAP管理", tags = {"SAP管理"})
public class SapController {

    private static final Logger log = LoggerFactory.getLogger(SapController.class);

    @Autowired
    private SapService sapService;

    // Connection settings come from application properties; userPassword goes unchanged into the
    // Basic authentication header, so it must be "user:password".
    @Value("${sap.url.salesOrder}")
    String salesOrderUrl;
    @Value("${sap.key}")
    String key;
    @Value("${sap.userPassword}")
    String userPassword;
    // 推送销售订单
    @PostMapping("/saleOrder/pushOrderToSap")
    @ApiOperation(value = "SAP订单推送")
    public void pushOrderToSap(Long start, Long end) {
        // The orders created from start to end (epoch milliseconds), all in one page, and their
        // lines, as getOrderList and getOrderListLine query them; no order, nothing pushed.
        OrderQuery query = new OrderQuery();
        // A missing bound is passed to the query as null rather than as a date.
        query.setStartTime(start == null ? null : new Date(start));
        query.setEndTime(end == null ? null : new Date(end));
        // A page size of Integer.MAX_VALUE makes the single page hold every matching order.
        query.setPageSize(Integer.MAX_VALUE);
        List<OrderDTO> orders = sapService.queryOrderListByCondition(query);
        if (orders == null || orders.isEmpty()) {
            return;
        }
        // Lines are fetched in one call for the order numbers of every fetched order.
        List<OrderLineDTO> lines = sapService.queryOrderLine(orders.stream().map(OrderDTO::getOrderNo).collect(Collectors.toList()));
        OrderSalesRequest orderSalesRequest = new OrderSalesRequest();
        // Orders with no actual amount are skipped. For example, 10.50, null and 4.5 sum to 15.00.
        // toPlainString keeps exponent notation out of the JSON, so 1E+3 is sent as "1000".
        orderSalesRequest.setTotalNetAmount(orders.stream().map(OrderDTO::getActualAmount).filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
        List<OrderSalesRequest.Item> items = new ArrayList<>();
        // A null line list is treated as empty, so the request is still sent with an empty item
        // list.
        for (OrderLineDTO line : lines == null ? Collections.<OrderLineDTO>emptyList() : lines) {
            OrderSalesRequest.Item item = new OrderSalesRequest.Item();
            // Every order goes into one request, so each item carries its order number to show
            // which order it came from.
            item.setPurchaseOrderByCustomer(String.valueOf(line.getOrderNo()));
            item.setMaterial(line.getSkuCode());
            item.setSalesOrderItemText(line.getItemName());
            // A missing quantity or amount stays null rather than becoming "0".
            item.setRequestedQuantity(line.getSkuQuantity() == null ? null : line.getSkuQuantity().toPlainString());
            item.setNetAmount(line.getActualAmount() == null ? null : line.getActualAmount().toPlainString());
            items.add(item);
        }
        OrderSalesRequest.Items toItem = new OrderSalesRequest.Items();
        toItem.setResults(items);
        orderSalesRequest.setToItem(toItem);
        // SAP返回数据的结果集合
        try {
            // The result is not used; an IOException is logged and rethrown, so the caller gets
            // an error response.
            PostOrderSalesResponseResult result = HttpUtils.add(salesOrderUrl, key, userPassword, JSONObject.toJSONString(orderSalesRequest), PostOrderSalesResponseResult.class);
        } catch (IOException e) {
            log.error("推送sap订单报错", e);
            // The endpoint declares no checked exception, so the IOException is wrapped.
            // RuntimeExceptions thrown by HttpUtils pass through without being logged here.
            throw new UncheckedIOException(e);
        }
    }

    @PostMapping("/saleOrder/getOrderList")
    @ApiOperation(value = "查询订单列表")
    public List<OrderDTO> getOrderList(@RequestBody OrderQuery query){
        // The request body is passed unchanged, so the caller sets any paging and time range.
        return sapService.queryOrderListByCondition(query);
    }

    @PostMapping("/saleOrder/getOrderListLine")
    @ApiOperation(value = "根据订单号列表查询订单明细以及批次号")
    public List<OrderLineDTO> getOrderListLine(@RequestParam(value = "orderNoList") List<Long> orderNoList){
        // orderNoList is bound from the orderNoList request parameter.
        return sapService.queryOrderLine(orderNoList);
    }


}
