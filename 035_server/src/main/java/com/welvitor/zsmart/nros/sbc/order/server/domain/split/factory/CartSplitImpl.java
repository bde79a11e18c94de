/*
 * Splits a cart at the unpaid stage using enabled configurations for that stage.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CartSplitImpl extends BaseSplitImpl<CartDTO> {
    @Override
    public CartDTO splitOrder(CartDTO cartDTO) {
        SplitConfigBO splitConfigBO = new SplitConfigBO();
        splitConfigBO.setSplitStage(SplitStageEnum.NO_PAY.getState());
        splitConfigBO.setStatus(StatusEnum.ENABLE.getState());
        // Enabled configurations for the unpaid stage, in the order the repository returns them.
        List<SplitConfigDTO> splitConfigDTOList = splitConfigRepository.selectSortList(splitConfigBO);
        // No configuration publishes the 0002 not-found error.
        if (CollectionUtils.isEmpty(splitConfigDTOList)) {
            ExceptionHandler.publish("NROS-SBC-SPLIT-ORDER-0002", "拆单规则不存在");
        }
        // Only the first configuration is applied; any others for this stage are ignored.
        return splitOrderOneConfig(cartDTO, splitConfigDTOList.get(0));
    }
}
