/*
 * Declares a MapStruct mapper for order operation log records and exposes it through the INSTANCE
 * field; besides what IConvertor declares, it adds only a list converter from data objects to
 * DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderOpLogQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderOpLogConvertor extends
    IConvertor<OrderOpLogParam, OrderOpLogQuery, OrderOpLogDTO, OrderOpLogBean, OrderOpLogDO> {

  OrderOpLogConvertor INSTANCE = Mappers.getMapper(OrderOpLogConvertor.class);

  /**
   * MapStruct generates this method as a loop over the input that converts each element in order.
   */
  List<OrderOpLogDTO> doListToDTO(List<OrderOpLogDO> orderOpLogDOList);
}
