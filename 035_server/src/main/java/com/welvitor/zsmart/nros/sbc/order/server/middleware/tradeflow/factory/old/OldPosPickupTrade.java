/*
 * Supplies the "oldPosPickup" configuration key to TradeBaseImpl; all remaining trade-flow
 * behaviour is inherited.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

public class OldPosPickupTrade extends TradeBaseImpl {

    @Override
    public String getTradeConf() {
        return "oldPosPickup";
    }
}
