/*
 * Declares the MapStruct mapper for shipment data, on top of the generic param, query, DTO, BO and
 * DO conversions it inherits. It adds a mapping from a whole order to a shipment row and a
 * BO-to-DTO mapping. Its one custom rule fills the DTO's delivery type display name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 物流信息的convertor
 *
 */

@Mapper
public interface OrderShipmentConvertor
    extends
    IConvertor<OrderShipmentParam, OrderShipmentQuery, OrderShipmentDTO, OrderShipmentBO, OrderShipmentDO> {
  /**
   * Mappers.getMapper loads the implementation named after this interface with an Impl suffix, so
   * callers share this instance instead of constructing one.
   */
  OrderShipmentConvertor INSTANCE = Mappers.getMapper(OrderShipmentConvertor.class);

  OrderShipmentDO beanToDo(OrderBO orderBo);

  @Override
  @Mappings({
      // The expression is inserted into the generated method as Java code, hence the fully
      // qualified enum name. The null check keeps a missing shipment type from reaching getName.
      @Mapping(target = "shipmentTypeName", expression = "java(orderShipmentDO.getShipmentType() == null ? null : com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum.getName(orderShipmentDO.getShipmentType()))")
  })
  OrderShipmentDTO doToDTO(OrderShipmentDO orderShipmentDO);

  OrderShipmentDTO boToDTO(OrderShipmentBO orderShipmentBO);
}
