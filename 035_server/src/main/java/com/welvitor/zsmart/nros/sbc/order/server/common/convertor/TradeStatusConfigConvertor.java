/*
 * Declares the mapping from trade status configuration DOs to DTOs, singly and as a list. INSTANCE
 * comes from Mappers.getMapper, which loads the TradeStatusConfigConvertorImpl class shown here.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.TradeStatusConfigDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TradeStatusConfigConvertor {

    TradeStatusConfigConvertor INSTANCE = Mappers.getMapper(TradeStatusConfigConvertor.class);

    TradeStatusConfigDTO doToDTO(TradeStatusConfigDO tradeStatusConfigDO);

    List<TradeStatusConfigDTO> doListToDTO(List<TradeStatusConfigDO> tradeStatusConfigDO);

}
