/*
 * Receives a form-posted tracking callback and turns its single "param" field from JSON text into
 * a KdCallbackParam. That object goes to OrderService.pushDeliveryStatus, and the KdCommonResponse
 * the service builds is returned to the caller unchanged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.controller;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param.KdCallbackParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response.KdCommonResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(value = {"/kd/callback"})
@AppSecretController
@Api(value = "快递100回调接口", tags = "快递100回调接口")
public class KdCallBackController {
    private static final Logger log = LoggerFactory.getLogger(KdCallBackController.class);


    @Autowired
    private OrderService orderService;

    @ApiOperation("快递100物流信息订阅回调")
    @PostMapping("/delivery-status")
    public KdCommonResponse pushDeliveryStatus(HttpServletRequest request) {
        // The payload arrives as a JSON string inside the form field named "param", not as the
        // request body. getParameter returns only that field's first value, or null when the field
        // is absent.
        String param = request.getParameter("param");

        log.info("param: " + param);
        //body中返回的为param字符串，用于处理后面的逻辑
        KdCallbackParam callbackParam = JSON.parseObject(param, KdCallbackParam.class);

        log.info("callbackParam: " + callbackParam);
        return orderService.pushDeliveryStatus(callbackParam);
    }
}
