/*
 * Sits between callers and the order line mapper, so callers never handle persistence objects.
 * Writes turn beans into data objects through the shared converter instance and hand them to the
 * mapper. Reads take a bean used as a filter, or an order id, and turn the returned rows into DTO
 * lists. The class holds no state apart from the injected mapper.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderLineRepository implements BaseRepository {

    @Autowired
    private OrderLineMapper orderLineMapper;

    /**
     * All beans are converted before the single mapper call, so the whole list is sent in one
     * batch; an empty input list still reaches the mapper as an empty list, and the returned count
     * comes from the mapper.
     */
    public int batchInsert(List<OrderLineBean> orderLineBeanList) {
        List<OrderLineDO> orderLineDOList = new ArrayList<>();
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            OrderLineDO orderLineDO = OrderLineConvertor.INSTANCE.beanToDO(orderLineBean);
            orderLineDOList.add(orderLineDO);
        }
        return orderLineMapper.batchInsert(orderLineDOList);
    }


    /**
     * 根据条件查询订单行列表
     */
    public List<OrderLineDTO> selectOrderLineList(OrderLineBean orderLineBean) {

        // The converted bean acts as the filter; the mapper statement decides which of its fields
        // are matched.
        OrderLineDO orderLineDO = OrderLineConvertor.INSTANCE.beanToDO(orderLineBean);
        List<OrderLineDO> orderLineDOList = orderLineMapper.selectOrderLineList(orderLineDO);

        return OrderLineConvertor.INSTANCE.doListToDTOList(orderLineDOList);
    }


    /***
     * 根据订单号获取订单明细行
     */
    public List<OrderLineDTO> selectOrderItemByNumber(Long orderId) {
        List<OrderLineDO> orderLineDOList = orderLineMapper.selectOrderItemByNumber(orderId);

        return OrderLineConvertor.INSTANCE.doListToDTOList(orderLineDOList);
    }

    /**
     * 更新订单明细的售后状态
     */
    public int updateRefundStatus(OrderLineBean orderLineBean) {
        // Only the converted data object reaches the mapper, and the mapper statement decides
        // which columns change; updateSkuInfo below follows the same path.
        OrderLineDO orderLineDO = OrderLineConvertor.INSTANCE.beanToDO(orderLineBean);
        return orderLineMapper.updateRefundStatus(orderLineDO);
    }

    public int updateSkuInfo(OrderLineBean orderLineBean){
        OrderLineDO orderLineDO = OrderLineConvertor.INSTANCE.beanToDO(orderLineBean);
        return orderLineMapper.updateSkuInfo(orderLineDO);
    }

}
