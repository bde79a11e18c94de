/*
 * Deletes shipment rows for a list of Long values, lists shipments by order number or by an
 * OrderShipmentDO parameter, and updates shipment info.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderShipmentMapper.xml.
 */
public interface OrderShipmentMapper {

    /**
     * The XML reaches the Long values as list, and the int returned is the deleted-row count.
     */
    int delete(@Param("list") List<Long> list);

    List<OrderShipmentDO> findShipmentOrderByOrderNo(Long orderNo);

    List<OrderShipmentDO> select(OrderShipmentDO record);

    int updateShipmentInfo(OrderShipmentDO record);
}
