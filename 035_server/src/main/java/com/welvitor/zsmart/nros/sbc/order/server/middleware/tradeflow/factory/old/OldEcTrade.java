/*
 * Selects the "oldec" trade configuration; everything else comes from TradeBaseImpl without
 * overrides.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

public class OldEcTrade extends TradeBaseImpl {
    @Override
    public String getTradeConf() {
        return "oldec";
    }

}
