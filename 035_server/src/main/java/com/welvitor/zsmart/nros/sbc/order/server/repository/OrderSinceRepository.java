/*
 * Runs filtered queries over the order-since table: the bean is converted into a data object that
 * serves as the filter, and the returned rows become DTOs.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderSinceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderSinceConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderSinceMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderSinceBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderSinceRepository implements BaseRepository {

    @Autowired
    private OrderSinceMapper orderSinceMapper;

    public List<OrderSinceDTO> selectList(OrderSinceBean orderSinceBean) {
        // Which bean fields limit the query is decided by the mapper statement, not by this
        // method.
        OrderSinceDO orderSinceDO = OrderSinceConvertor.INSTANCE.boToDO(orderSinceBean);
        List<OrderSinceDO> orderSinceDOList = orderSinceMapper.selectList(orderSinceDO);
        return OrderSinceConvertor.INSTANCE.doListToDTO(orderSinceDOList);
    }
}
