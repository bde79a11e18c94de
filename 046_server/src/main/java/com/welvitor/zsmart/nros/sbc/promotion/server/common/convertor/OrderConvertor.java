/*
 * Declares the list mapping from order request params to order business objects. INSTANCE comes
 * from MapStruct's Mappers factory, so callers use the static field instead of injection.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderConvertor {

    /**
     * construct
     */
    OrderConvertor INSTANCE = Mappers.getMapper(OrderConvertor.class);


    /**
     * OrderParam list convert to OrderBO list
     * @param orderParamList
     * @return
     */
    List<OrderBO> paramListToBO(List<OrderParam> orderParamList);
}
