package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Shipment of the order centre into the parameter that updates it.
 */
@Mapper
public interface OrderShipmentConvertor {

    /**
     * Mappers.getMapper loads OrderShipmentConvertorImpl from this package, so the hand-written
     * class is the one used.
     */
    OrderShipmentConvertor INSTANCE = Mappers.getMapper(OrderShipmentConvertor.class);

    OrderShipmentParam shipmentDtoToParam(OrderShipmentDTO shipmentDTO);
}
