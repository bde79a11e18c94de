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
import java.util.List;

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

    // These three values must be present in configuration, or the controller fails to be created.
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
        // The request object is sent as built, with no fields filled from start or end.
        OrderSalesRequest OrderSalesRequest1 = new OrderSalesRequest();
        // SAP返回数据的结果集合
        try {
            // The result is not used, and an IOException is only logged, so the caller always gets
            // an empty success response.
            PostOrderSalesResponseResult result = HttpUtils.add(salesOrderUrl, key, userPassword, JSONObject.toJSONString(OrderSalesRequest1), PostOrderSalesResponseResult.class);
        } catch (IOException e) {
            log.error("推送sap订单报错", e);
        }
    }

    @PostMapping("/saleOrder/getOrderList")
    @ApiOperation(value = "查询订单列表")
    public List<OrderDTO> getOrderList(@RequestBody OrderQuery query){
        return sapService.queryOrderListByCondition(query);
    }

    @PostMapping("/saleOrder/getOrderListLine")
    @ApiOperation(value = "根据订单号列表查询订单明细以及批次号")
    public List<OrderLineDTO> getOrderListLine(@RequestParam(value = "orderNoList") List<Long> orderNoList){
        return sapService.queryOrderLine(orderNoList);
    }


}
