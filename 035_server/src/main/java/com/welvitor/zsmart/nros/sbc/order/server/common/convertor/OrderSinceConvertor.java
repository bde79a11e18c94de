/*
 * Declares a MapStruct mapper for OrderSince records; its implementation is generated at build
 * time and reached through INSTANCE. It maps bean to DO, DOs to DTOs singly or as a list, and both
 * the current and the old order parameter into the same bean.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderSinceParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderSinceBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderSinceConvertor {
  OrderSinceConvertor INSTANCE = Mappers.getMapper(OrderSinceConvertor.class);

  OrderSinceDO boToDO(OrderSinceBean orderSinceBean);

  /**
   * MapStruct builds the list method by applying doToDTO to each element, so any change to the
   * single-item mapping also changes the list result.
   */
  List<OrderSinceDTO> doListToDTO(List<OrderSinceDO> orderSinceDOList);

  /**
   * The two paramToBean overloads are chosen by the argument's static type, so an OrderOldParam
   * and an OrderSinceParam each get their own generated field mapping.
   */
  OrderSinceBean paramToBean(OrderOldParam oldParam);

  OrderSinceBean paramToBean(OrderSinceParam param);

  OrderSinceDTO doToDTO(OrderSinceDO orderSinceDO);
}
