/*
 * Maps a trade type code to a new TradeBase implementation, checking TradeTypeEnum codes in a
 * fixed order and returning on the first match. Each call builds a fresh object, and the EcTrade
 * instances get repositories set from the Spring context here. An unknown code ends in a
 * BusiException.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.ec.EcTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.meituan.MtTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old.OldEcOnlineTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old.OldEcPickupTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old.OldEcTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old.OldPosPickupTrade;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.old.OldPosTrade;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;

/**
 * 工厂类
 *
 */
public class TradeFactory {

    /**
     * Each test calls equals on the enum's state, so a null tradeType matches nothing and reaches
     * the exception instead of throwing NullPointerException.
     */
    public static TradeBase getTrade(Short tradeType) {
        if(TradeTypeEnum.OLD_POS.getState().equals(tradeType)) {
            return new OldPosTrade();
        }
        if(TradeTypeEnum.OLD_EC.getState().equals(tradeType)) {
            return new OldEcTrade();
        }

        if(TradeTypeEnum.OLD_EC_PICKUP.getState().equals(tradeType)) {
            return new OldEcPickupTrade();
        }
        if(TradeTypeEnum.OLD_EC_ONLINE.getState().equals(tradeType)) {
            return new OldEcOnlineTrade();
        }
        if(TradeTypeEnum.OLD_POS_PICKUP.getState().equals(tradeType)) {
            return new OldPosPickupTrade();
        }
        if(TradeTypeEnum.MEITUAN_DISPATCH.getState().equals(tradeType)) {
            return new MtTrade();
        }
        // Direct trades get an EcTrade with both the order and reverse-order repositories set.
        if(TradeTypeEnum.DIRECT_TRADE.getState().equals(tradeType)) {
            EcTrade ecTrade = new EcTrade();
            ecTrade.setOrderRepository(SpringContextUtils.getBean(OrderRepository.class));
            ecTrade.setReverseOrderRepository(SpringContextUtils.getBean(ReverseOrderRepository.class));
            return ecTrade;
        }
        // Four refund and exchange codes each map to a new EcTrade given only the reverse-order
        // repository.
        if(TradeTypeEnum.REFUNDONLYMONEY.getState().equals(tradeType)||TradeTypeEnum.POS_REFUND.getState().equals(tradeType)
                ||TradeTypeEnum.ONLINE_REFUND.getState().equals(tradeType)||TradeTypeEnum.EXCHANGE.getState().equals(tradeType)) {
            EcTrade ecTrade = new EcTrade();
            ecTrade.setReverseOrderRepository(SpringContextUtils.getBean(ReverseOrderRepository.class));
            return ecTrade;
        }
        // Reached for any code not matched above, including null, with error code
        // NROS-SBC-ORDER-0013.
        throw new BusiException("NROS-SBC-ORDER-0013", "订单交易类型不存在");
    }
}
