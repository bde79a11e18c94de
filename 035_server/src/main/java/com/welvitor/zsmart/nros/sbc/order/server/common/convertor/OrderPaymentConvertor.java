/*
 * Declares MapStruct mappings for order payment data; the implementation is generated at build
 * time and reached through INSTANCE. Old-style order parameters become payment beans or payment
 * extension beans, beans become data objects, and data objects become DTOs that also carry
 * readable names for the payment vendor and payment type.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtInfoPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderPaymentConvertor extends
    IConvertor<OrderPaymentBean, OrderPaymentDO, OrderPaymentDTO, OrderQuery, OrderParam> {

    /**
     * Mappers.getMapper loads the generated implementation of this interface, so callers share
     * this single instance instead of constructing one.
     */
    OrderPaymentConvertor INSTANCE = Mappers.getMapper(OrderPaymentConvertor.class);

    @Mappings({
        // Only these four properties are renamed. MapStruct matches every other target property to
        // a source property of the same name.
        @Mapping(source = "actualAmount", target = "paymentAmount"),
        @Mapping(source = "payTunnel", target = "paymentVendor"),
        @Mapping(source = "orderIdOut", target = "paymentNo"),
        @Mapping(source = "payStatus", target = "status")
    })
    OrderPaymentBean boToPaymentBean(OrderOldParam param);

    OrderPaymentDO boToDo(OrderPaymentBean orderPaymentBean);

    @Mappings({
        // Each name is looked up from its enum only when the code is present, so a null vendor or
        // type gives a null name without calling getName. getPaymentType() returns a boxed number
        // whose intValue() is taken, and a null type would throw there without the guard.
        @Mapping(target = "paymentVendorName", expression = "java(orderPaymentDO.getPaymentVendor() == null ? null : " +
            "com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentVendorEnum.getName(orderPaymentDO.getPaymentVendor()))"),
        @Mapping(target = "paymentTypeName", expression = "java(orderPaymentDO.getPaymentType() == null ? null : " +
            "com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum.getName(orderPaymentDO.getPaymentType().intValue()))")
    })
    OrderPaymentDTO doToPaymentDTO(OrderPaymentDO orderPaymentDO);

    OrderExtInfoPaymentBean paramToExt(OrderOldParam param);

    List<OrderPaymentDTO> doListToDTO(List<OrderPaymentDO> doList);

    OrderPaymentDO reverseOrderToDO(ReverseOrderDTO reverseOrderDTO);
}
