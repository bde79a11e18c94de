/*
 * Payment-center contract that requests a refund from a TradeContext and returns a boolean.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

/**
 * 支付中心
 */
public interface PaymentCenterService {

    boolean refundPayBackRequest(TradeContext tc);
}
