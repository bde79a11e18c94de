/*
 * Splits an order at the not-shipped stage by running every enabled configuration for that stage
 * in turn.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderSplitImpl extends BaseSplitImpl<OrderBO> {

    private static final Logger log = LoggerFactory.getLogger(OrderSplitImpl.class);

    @Override
    public OrderBO splitOrder(OrderBO orderBO) {
        SplitConfigBO splitConfigBO = new SplitConfigBO();
        splitConfigBO.setSplitStage(SplitStageEnum.NO_SHIP.getState());
        splitConfigBO.setStatus(StatusEnum.ENABLE.getState());
        List<SplitConfigDTO> splitConfigDTOList = splitConfigRepository.selectSortList(splitConfigBO);
        // Each result feeds the next, so list order sets the sequence: configurations A then B
        // apply B to A's output. An empty list returns the order unchanged.
        for (SplitConfigDTO splitConfigDTO: splitConfigDTOList) {
            orderBO = splitOrderOneConfig(orderBO, splitConfigDTO);
        }
        return orderBO;
    }
}
