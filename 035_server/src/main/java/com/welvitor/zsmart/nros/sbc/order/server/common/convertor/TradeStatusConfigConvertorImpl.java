/*
 * Implements the trade status configuration DO-to-DTO mapping by copying five properties. The list
 * method reuses the single-record method for each element.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.TradeStatusConfigDO;

import java.util.ArrayList;
import java.util.List;

public class TradeStatusConfigConvertorImpl implements TradeStatusConfigConvertor {

    @Override
    public TradeStatusConfigDTO doToDTO(TradeStatusConfigDO tradeStatusConfigDO) {
        if ( tradeStatusConfigDO == null ) {
            return null;
        }

        TradeStatusConfigDTO tradeStatusConfigDTO = new TradeStatusConfigDTO();

        // Only statusConfigType, outTradeStatus, tradeStatus, orderClassify and remark are
        // transferred. Any other DTO property keeps its default.
        tradeStatusConfigDTO.setStatusConfigType( tradeStatusConfigDO.getStatusConfigType() );
        tradeStatusConfigDTO.setOutTradeStatus( tradeStatusConfigDO.getOutTradeStatus() );
        tradeStatusConfigDTO.setTradeStatus( tradeStatusConfigDO.getTradeStatus() );
        tradeStatusConfigDTO.setOrderClassify( tradeStatusConfigDO.getOrderClassify() );
        tradeStatusConfigDTO.setRemark( tradeStatusConfigDO.getRemark() );

        return tradeStatusConfigDTO;
    }

    @Override
    public List<TradeStatusConfigDTO> doListToDTO(List<TradeStatusConfigDO> tradeStatusConfigDO) {
        // A null list returns null, while an empty list returns an empty list.
        if ( tradeStatusConfigDO == null ) {
            return null;
        }

        List<TradeStatusConfigDTO> list = new ArrayList<TradeStatusConfigDTO>( tradeStatusConfigDO.size() );
        for ( TradeStatusConfigDO tradeStatusConfigDO1 : tradeStatusConfigDO ) {
            // Null elements become null entries through doToDTO's null check, so the output size
            // equals the input size.
            list.add( doToDTO( tradeStatusConfigDO1 ) );
        }

        return list;
    }
}
