/*
 * Declares a MapStruct mapping from an order to the EC delivery status parameter, translating the
 * trade status through the Short overload and formatting the modified time as text.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcDeliverStatusParam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {EcCustomTranslate.class})
public interface EcOrderConvertor {

    // Mappers.getMapper loads the implementation class named after this interface plus Impl in the
    // same package.
    EcOrderConvertor INSTANCE = Mappers.getMapper(EcOrderConvertor.class);

    @Mappings({
            @Mapping(target = "originalTradeId", source = "orderIdOut"),
            @Mapping(target = "salesOrderStatus", source = "tradeStatus", qualifiedByName = "translateTradeStatusShort"),
            @Mapping(target = "statusTime", source = "gmtModified", dateFormat = "yyyy-MM-dd HH:mm:ss")
    })
    EcDeliverStatusParam orderDtoToDeliverParam(OrderDTO orderDTO);
}
