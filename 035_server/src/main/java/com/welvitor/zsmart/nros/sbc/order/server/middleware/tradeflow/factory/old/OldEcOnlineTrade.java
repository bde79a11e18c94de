/*
 * Names the "oldEcOnline" trade configuration; all other trade-flow behaviour is inherited
 * unchanged from TradeBaseImpl.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBaseImpl;

public class OldEcOnlineTrade extends TradeBaseImpl {

    @Override
    public String getTradeConf() {
        return "oldEcOnline";
    }


}
