/*
 * Stores shipment records and keeps the order table's shipment number in step with them.
 * Single-row writes go through the generated mapper; list queries, delete and the shipment-info
 * update go through the custom one. Lookups by order number or shipment number return the first
 * matching row as a DTO, or an empty DTO when none matches. updateShipmentInfo updates or inserts
 * the shipment row, then writes its shipment number onto the order row.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderShipmentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderShipmentMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.OrderShipmentDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderShipmentRepository implements BaseRepository {

    @Autowired
    OrderShipmentMapper orderShipmentMapper;

    @Autowired
    OrderShipmentDOMapper orderShipmentDOMapper;

    @Autowired
    OrderDOMapper orderDOMapper;

    @Autowired
    OrderMapper orderMapper;

    /**
     * Selective insert writes only non-null fields and returns the mapper's row count.
     */
    public Integer save(OrderShipmentBO orderShipmentBO) {
        OrderShipmentDO orderShipmentDO = OrderShipmentConvertor.INSTANCE.boToDO(orderShipmentBO);
        return orderShipmentDOMapper.insertSelective(orderShipmentDO);
    }

    public OrderShipmentDTO findShipmentOrderByOrderNo(Long orderNo) {
        // A new, empty DTO is returned when nothing matches, never null; if several rows match,
        // the first one wins.
        OrderShipmentDTO dto = new OrderShipmentDTO();
        List<OrderShipmentDO> list = orderShipmentMapper.findShipmentOrderByOrderNo(orderNo);
        if (CollectionUtils.isNotEmpty(list)) {
            OrderShipmentDO d = list.get(0);
            dto = OrderShipmentConvertor.INSTANCE.doToDTO(d);
        }
        return dto;
    }

    public OrderShipmentDTO findShipmentOrderByShipmentNo(String shipmentNo) {
        OrderShipmentDTO dto = new OrderShipmentDTO();
        OrderShipmentQuery query = new OrderShipmentQuery();
        query.setShipmentNo(shipmentNo);
        // Reuses select with only the shipment number set on the query.
        List<OrderShipmentDTO> dtos = select(query);
        if (CollectionUtils.isNotEmpty(dtos)) {
            dto = dtos.get(0);
        }
        return dto;
    }

    public List<OrderShipmentDTO> select(OrderShipmentQuery query) {
        List<OrderShipmentDTO> dtos = new ArrayList<>();

        OrderShipmentDO orderShipmentDO = OrderShipmentConvertor.INSTANCE.queryToDO(query);

        List<OrderShipmentDO> list = orderShipmentMapper.select(orderShipmentDO);

        // CollectionUtils.isNotEmpty also treats a null result as empty, so the method returns an
        // empty list instead of null.
        if (CollectionUtils.isNotEmpty(list)) {
            dtos = list.stream().map(shipmentDO ->
            {
                return OrderShipmentConvertor.INSTANCE.doToDTO(shipmentDO);
            }).collect(Collectors.toList());
        }
        return dtos;
    }

    public void update(OrderShipmentBO orderShipmentBO) {
        OrderShipmentDO orderShipmentDO = OrderShipmentConvertor.INSTANCE.boToDO(orderShipmentBO);
        // Selective update by primary key: the BO must carry the row id, and null fields are left
        // unchanged.
        orderShipmentDOMapper.updateByPrimaryKeySelective(orderShipmentDO);
    }

    public void delete(List<Long> ordeNos) {
        orderShipmentMapper.delete(ordeNos);
    }

    /**
     * Updates or inserts by order number: if any shipment row exists for the order it is updated,
     * otherwise a new row is inserted; either way, the order table is then updated.
     */
    public void updateShipmentInfo(OrderShipmentBO orderShipmentBO) {
        OrderShipmentDO orderShipmentDO = OrderShipmentConvertor.INSTANCE.boToDO(orderShipmentBO);
        List<OrderShipmentDO> orderShipmentDOS = orderShipmentMapper.findShipmentOrderByOrderNo(orderShipmentDO.getOrderNo());
        if (CollectionUtils.isNotEmpty(orderShipmentDOS)) {
            orderShipmentMapper.updateShipmentInfo(orderShipmentDO);
        } else {
            orderShipmentDOMapper.insertSelective(orderShipmentDO);
        }

        //更新订单表中的物流单号
        OrderDO orderDO = new OrderDO();
        orderDO.setOrderNo(orderShipmentDO.getOrderNo());
        // The order row is updated by primary key, so the key is looked up by the order number;
        // with no order found no row changes.
        List<OrderDO> orderDOS = orderDO.getOrderNo() == null ? null : orderMapper.selectOrderList(orderDO);
        orderDO.setId(CollectionUtils.isEmpty(orderDOS) ? null : orderDOS.get(0).getId());
        // With the selective update, only the shipment number is written to the order row; other
        // order columns keep their values.
        orderDO.setShipmentNo(orderShipmentDO.getShipmentNo());
        orderDOMapper.updateByPrimaryKeySelective(orderDO);
    }
}
