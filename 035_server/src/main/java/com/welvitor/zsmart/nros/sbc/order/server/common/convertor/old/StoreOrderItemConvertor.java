/*
 * Declares a second order-line mapper over the same param, query, bean and DO types, whose list
 * method returns item DTOs rather than detail DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StoreOrderItemConvertor
    extends IConvertor<OrderLineParam, OrderLineQuery, StoreOrderItemDTO, OrderLineBean, OrderLineDO> {

    /**
     * Mappers.getMapper loads this interface's implementation class at runtime, giving callers one
     * shared instance without injection.
     */
    StoreOrderItemConvertor INSTANCE = Mappers.getMapper(StoreOrderItemConvertor.class);

    List<StoreOrderItemDTO> doListToDTO(List<OrderLineDO> doList);

}
