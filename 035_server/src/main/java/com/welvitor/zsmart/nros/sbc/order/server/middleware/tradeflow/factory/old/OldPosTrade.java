/*
 * Selects the "oldpos" trade configuration and leaves all other behaviour to TradeBaseImpl.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

public class OldPosTrade extends TradeBaseImpl {
    @Override
    public String getTradeConf() {
        return "oldpos";
    }

}
