/*
 * Supplies the "oldEcPickup" configuration key to TradeBaseImpl; every other trade-flow step is
 * inherited as is.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

public class OldEcPickupTrade extends TradeBaseImpl {

    @Override
    public String getTradeConf() {
        return "oldEcPickup";
    }

}
