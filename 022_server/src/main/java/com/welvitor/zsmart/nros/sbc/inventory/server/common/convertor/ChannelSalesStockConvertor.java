/*
 * Declares the MapStruct mapper for channel sales stock records across the param, query, DTO, BO
 * and DO types. On top of IConvertor's conversions it adds list conversions along the param to BO
 * to DO to DTO path, and single conversions between the client-facing DTO, param and query types.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface ChannelSalesStockConvertor extends IConvertor<ChannelSalesStockParam, ChannelSalesStockQuery, ChannelSalesStockDTO, ChannelSalesStockBO, ChannelSalesStockDO> {
    /**
     * Static handle from Mappers.getMapper for code that does not get the Spring bean injected.
     */
    ChannelSalesStockConvertor INSTANCE = Mappers.getMapper(ChannelSalesStockConvertor.class);

    List<ChannelSalesStockBO> paramsToBOS(List<ChannelSalesStockParam> params);

    List<ChannelSalesStockDO> bosToDOS(List<ChannelSalesStockBO> bos);

    List<ChannelSalesStockDTO> dosToDTOS(List<ChannelSalesStockDO> dos);

    ChannelSalesStockParam dtoToParam(ChannelSalesStockDTO dto);

    ChannelSalesStockQuery paramToQuery(ChannelSalesStockParam param);

    ChannelSalesStockDTO paramToDTO(ChannelSalesStockParam param);


}
