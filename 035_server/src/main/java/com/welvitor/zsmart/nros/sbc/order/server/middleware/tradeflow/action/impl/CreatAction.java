/*
 * Trade-flow step whose before, exec and post hooks each only write one log line; it changes
 * neither the context nor the order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Data
@Component
public class CreatAction implements Action<TradeContext> {
    /**
     * Logs under OrderService's logger name, so its lines appear in that category rather than this
     * class's.
     */
    private static final Logger logger = LoggerFactory.getLogger(OrderService.class);

    /**
     * Explicit no-argument constructor used when the component is instantiated.
     */
    public CreatAction() {
    }

    @Override
    public void beforeExec(TradeContext tradeContext) {
        logger.info("=======before CreatAction!");
    }

    @Override
    public void exec(TradeContext tradeContext) {
        logger.info("=======exec CreatAction!");
    }

    @Override
    public void postExec(TradeContext tradeContext) {
        logger.info("=======post CreatAction!");
    }
}
