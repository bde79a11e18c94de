/*
 * Converts order batch beans into data objects for one bulk insert, and reads batches back as
 * DTOs, either by query filter or by order line id.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBatchDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderBatchQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderBatchConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderBatchMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBatchBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBatchRepository implements BaseRepository {

    @Autowired
    private OrderBatchMapper orderBatchMapper;

    /**
     * Every bean is converted first, in list order, and the whole list then goes to the mapper in
     * one insertList call, whose int result is returned as is.
     */
    public int insertList(List<OrderBatchBean> list) {
        //转换DO
        List<OrderBatchDO> batchDOList = new ArrayList<>();
        for (OrderBatchBean orderBatchBean : list) {
            OrderBatchDO orderBatchDO = OrderBatchConvertor.INSTANCE.beanToDo(orderBatchBean);
            batchDOList.add(orderBatchDO);
        }
        return orderBatchMapper.insertList(batchDOList);
    }

    public List<OrderBatchDTO> selectOrderBatch(OrderBatchQuery query) {

        // Starting with an empty list means a query with no matches returns an empty list, and the
        // converter is called only when there are rows.
        List<OrderBatchDTO> dtos = new ArrayList<>();
        // The converted query DO carries the filter fields for selectBatchList.
        OrderBatchDO orderBatchDO = OrderBatchConvertor.INSTANCE.queryToDo(query);
        List<OrderBatchDO> orderBatchDOS = orderBatchMapper.selectBatchList(orderBatchDO);
        if (CollectionUtils.isNotEmpty(orderBatchDOS)){
            dtos = OrderBatchConvertor.INSTANCE.dosToDtos(orderBatchDOS);
        }
        return dtos;
    }

    /**
     * Unlike selectOrderBatch, the mapper result goes to the converter with no empty check.
     */
    public List<OrderBatchDTO> findOrderBatch(Long orderLineId) {
        List<OrderBatchDO> orderBatchDOList = orderBatchMapper.queryBatch(orderLineId);
        return OrderBatchConvertor.INSTANCE.dosToDtos(orderBatchDOList);
    }

}
