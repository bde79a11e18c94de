/*
 * Declares the batch-record conversions from bean and query to data object and from data objects
 * to DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBatchDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderBatchQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderBatchConvertor {

    /**
     * Mappers.getMapper locates the class named with the Impl suffix and creates the single shared
     * instance.
     */
    OrderBatchConvertor INSTANCE = Mappers.getMapper(OrderBatchConvertor.class);

    OrderBatchDO beanToDo(OrderBatchBean orderBatchBean);

    OrderBatchDO queryToDo(OrderBatchQuery orderBatchQuery);

    List<OrderBatchDTO> dosToDtos(List<OrderBatchDO> orderBatchDO);
}
