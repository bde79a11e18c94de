package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 枚举获取
 *
 *
 */
@FeignClient(name = "trtorder")
public interface EnumConfigServiceProxy {

    /**
     * 订单来源
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/orderSource")
    public ResponseMsg orderSource();

    /**
     * 订单状态
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/tradeStatus")
    public ResponseMsg orderStatus();

    /**
     * 交易类型
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/orderType")
    public ResponseMsg orderType();

    /**
     * 物流类型
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/deliveryType")
    public ResponseMsg deliveryType();

    /**
     * 退换货类型
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/reverseType")
    public ResponseMsg reverseType();

    /**
     * 退款状态
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/enum/refundStatus")
    public ResponseMsg refundStatus();
}
