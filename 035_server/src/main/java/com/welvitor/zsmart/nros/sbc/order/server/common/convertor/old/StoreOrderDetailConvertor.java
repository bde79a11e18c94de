/*
 * Declares a MapStruct mapper between order line parameters, queries, item DTOs, line beans and
 * line data objects, using the shared IConvertor contract. It adds one list method that maps line
 * data objects to detail DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StoreOrderDetailConvertor
    extends IConvertor<OrderLineParam, StoreOrderDetailQuery, StoreOrderItemDTO, OrderLineBean, OrderLineDO> {

  /**
   * Mappers.getMapper returns the MapStruct implementation of this interface, so callers use this
   * shared instance.
   */
  StoreOrderDetailConvertor INSTANCE = Mappers.getMapper(StoreOrderDetailConvertor.class);

  /**
   * Produces StoreOrderDetailDTO entries from order lines, not the StoreOrderItemDTO type named in
   * the IConvertor type arguments.
   */
  List<StoreOrderDetailDTO> doListToDTO(List<OrderLineDO> orderLineDOs);

}
