/*
 * Declares MapStruct mappings for order lines, which MapStruct's annotation processor implements;
 * INSTANCE gives callers that implementation without a container. Most properties map by matching
 * names, and the only renames are on the old-param-to-bean method.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.BatchOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineExtInfoOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderLineOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderLineConvertor extends
    IConvertor<OrderLineParam, OrderLineQuery, OrderLineDTO, OrderLineBean, OrderLineDO> {

  OrderLineConvertor INSTANCE = Mappers.getMapper(OrderLineConvertor.class);

  OrderLineDO beanToDO(OrderLineBean orderLineBean);

  List<OrderLineDTO> doListToDTOList(List<OrderLineDO> orderLineDOList);

  List<OrderLineBean> dtoListToBO(List<OrderLineDTO> orderLineDTOS);

  /**
   * For this list method MapStruct converts each element with orderLineOldParamToOrderLineBean, so
   * the price and discount renames also apply to every element here.
   */
  List<OrderLineBean> paramToBean(List<OrderLineOldParam> orderLineOldParamList);

  /**
   * originPrice goes to skuPrice and discountAmount goes to totalDiscountAmt; without these
   * entries the two bean fields would stay unset because the names differ.
   */
  @Mappings({
      @Mapping(source = "originPrice", target = "skuPrice"),
      @Mapping(source = "discountAmount", target = "totalDiscountAmt")

  })
  OrderLineBean orderLineOldParamToOrderLineBean(OrderLineOldParam orderLineOldParam);

  OrderBatchBean batchOldParamToOrderBatchBean(BatchOldParam batchOldParam);

  OrderLineExtInfoOldParam orderLineOldToLineExtInfo(
      OrderLineOldParam orderLineOldParam);
}
