/*
 * Declares the MapStruct mapper between the change-record param, query, DTO, BO and DO types. It
 * inherits the single-object conversions from IConvertor and adds two list conversions, and
 * componentModel spring makes the implementation injectable as a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockChangeRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface ChannelSalesStockChangeRecordConvertor extends IConvertor<ChannelSalesStockChangeRecordParam, ChannelSalesStockChangeRecordQuery, ChannelSalesStockChangeRecordDTO, ChannelSalesStockChangeRecordBO, ChannelSalesStockChangeRecordDO> {

    /**
     * Static handle loaded by Mappers.getMapper, for callers outside Spring injection.
     */
    ChannelSalesStockChangeRecordConvertor INSTANCE = Mappers.getMapper(ChannelSalesStockChangeRecordConvertor.class);

    /**
     * Element-wise list form of boToDO.
     */
    List<ChannelSalesStockChangeRecordDO> bosToDos(List<ChannelSalesStockChangeRecordBO> bos);

    /**
     * Element-wise list form of paramToBO.
     */
    List<ChannelSalesStockChangeRecordBO> paramsToBos(List<ChannelSalesStockChangeRecordParam> params);
}
