package com.welvitor.zsmart.nros.sbc.prj.trt.order.service;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;

/**
 * 推送给JDE订单接口
 *
 */
public interface JDEOrderService {

    /**
     * 推送销售订单给JDE
     * @param orderDTO
     * @return
     */
    boolean pushSaleOrder(OrderDTO orderDTO);

    /**
     * 退款
     * @param refundOrder
     * @return
     */
    boolean pushRefundOrder(ReverseOrderDTO refundOrder);

    /**
     * 退货
     * @param refundOrder
     * @param orderDTO
     * @param refundOrderSyncParam
     * @return
     */
    boolean pushReturnOrder(ReverseOrderDTO refundOrder,OrderDTO orderDTO,ReverseOrderSyncOldParam refundOrderSyncParam);

}
