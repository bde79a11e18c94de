/*
 * Selects the "pos" trade configuration for TradeBaseImpl, which supplies the rest of the flow;
 * getTradeConf is the only override.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.pos;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.ec.EcTrade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosTrade extends TradeBaseImpl {
    private static final Logger logger = LoggerFactory.getLogger(EcTrade.class);
    /**
     * Holds the state code of TradeTypeEnum.POS, set when each instance is built.
     */
    private Short tradeType = TradeTypeEnum.POS.getState();

    @Override
    public String getTradeConf() {
        return "pos";
    }
}
