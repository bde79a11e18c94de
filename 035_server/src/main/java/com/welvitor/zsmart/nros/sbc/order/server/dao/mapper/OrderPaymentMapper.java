/*
 * Bulk-inserts payments and reads them either by order number or by two Timestamps and a payment
 * type.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;
import java.sql.Timestamp;

/**
 * MyBatis mapper; statements in resources/mapper/OrderPaymentMapper.xml.
 */
public interface OrderPaymentMapper {

    int batchInsert(@Param("list") List<OrderPaymentDO> list);

    List<OrderPaymentDO> paymentByOrdero(Long orderNo);

    /**
     * Here paymentType is an Integer, while OrderPaymentDO.paymentType is a Long, so a value taken
     * from a DO needs intValue().
     */
    List<OrderPaymentDO> selectListByGmtCreate(@Param("startTime") Timestamp startTime, @Param("endTime") Timestamp endTime, @Param("paymentType") Integer paymentType);
}
