/*
 * Translates trade status codes between internal and external values using a list of mapping
 * entries, searched in list order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;

import java.util.List;

public class TradeStatusConfigUtil {

    public static Integer getTradeStatus(List<TradeStatusConfigDTO> tradeStatusConfigDTOList, int outTradeStatus) {
        // The first matching entry wins. With no match the input is returned unchanged, so an
        // unmapped 7 gives 7. A null list throws NullPointerException.
        for (TradeStatusConfigDTO tradeStatusConfigDTO : tradeStatusConfigDTOList) {
            if (tradeStatusConfigDTO.getOutTradeStatus() == outTradeStatus) {
                return tradeStatusConfigDTO.getTradeStatus();
            }
        }
        return outTradeStatus;
    }

    public static Integer getOutTradeStatus(List<TradeStatusConfigDTO> tradeStatusConfigDTOList, int tradeStatus) {
        for (TradeStatusConfigDTO tradeStatusConfigDTO : tradeStatusConfigDTOList) {
            if (tradeStatusConfigDTO.getTradeStatus() == tradeStatus) {
                return tradeStatusConfigDTO.getOutTradeStatus();
            }
        }
        return tradeStatus;
    }
}
