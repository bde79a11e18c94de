/*
 * Trade type registered under the "meituan" configuration key; apart from that key, all behaviour
 * comes from TradeBaseImpl.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.meituan;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MtTrade extends TradeBaseImpl {

    private static final Logger logger = LoggerFactory.getLogger(MtTrade.class);

    @Override
    public String getTradeConf() {
        return "meituan";
    }
}
