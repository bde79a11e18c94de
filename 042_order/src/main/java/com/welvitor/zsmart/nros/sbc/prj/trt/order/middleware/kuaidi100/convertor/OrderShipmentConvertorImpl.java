package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import org.springframework.beans.BeanUtils;

/**
 * Implementation of OrderShipmentConvertor (checked in, as the other convertors: the MapStruct processor
 * does not run): every property of the same name is copied.
 */
public class OrderShipmentConvertorImpl implements OrderShipmentConvertor {

    @Override
    public OrderShipmentParam shipmentDtoToParam(OrderShipmentDTO shipmentDTO) {
        // A null shipment maps to null, not to an empty param.
        if (shipmentDTO == null) {
            return null;
        }
        OrderShipmentParam param = new OrderShipmentParam();
        // Only properties with a matching name and compatible type are copied; the param's other
        // fields keep their defaults.
        BeanUtils.copyProperties(shipmentDTO, param);
        return param;
    }
}
