/*
 * Accepts an order-status callback posted as a URL-encoded form and copies each form field into a
 * JSON object keyed by field name. fastjson then binds that object to OrderStatusInfoParam by
 * matching names to properties. The bound object is logged as JSON and passed to
 * OrderService.mtModifyOrderStatus, and its MtCommonResponse becomes the reply.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.param.OrderStatusInfoParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response.MtCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping(value = {"/mt/callback"})
@Api(value = "美团回调接口", tags = "美团回调接口")
public class MtCallBackController {

    private static final Logger log = LoggerFactory.getLogger(MtCallBackController.class);

    @Autowired
    private OrderService orderService;

    @ApiOperation("订单状态回调")
    @PostMapping(value = "/orderStatus", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    public MtCommonResponse syncOrderStatus(HttpServletRequest request) {
        Map<String, String[]> map = request.getParameterMap();
        Map<String, Object> params = new HashMap<>();
        // Only the first value of each field is kept, so a field sent twice, as in a=1&a=2, yields
        // "1".
        map.forEach((k, v) -> params.put(k, v[0]));
        JSONObject jsonObject = new JSONObject(params);
        // Form fields whose names match no property of OrderStatusInfoParam are simply not carried
        // into the bound object.
        OrderStatusInfoParam orderStatusInfo = jsonObject.toJavaObject(OrderStatusInfoParam.class);
        log.info("OrderStatusInfo: {}", JSON.toJSONString(orderStatusInfo));
        return orderService.mtModifyOrderStatus(orderStatusInfo);
    }

}
