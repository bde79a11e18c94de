/*
 * Reads and updates order extension rows. selectOrderExtList takes the Order type from the
 * dataobject package; the other methods take OrderExtDO or plain values.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExt;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderExtMapper.xml.
 */
public interface OrderExtMapper {

    /**
     * Single-row result: null when no row matches, and TooManyResultsException when several do.
     */
    OrderExtDO selectOrderExtByOrderNo(Long orderNo);

    List<OrderExtDO> selectOrderExtByPhone(String value);

    List<OrderExtDO> selectOrderExtList(OrderExt record);

    Integer updateByOrderNo(OrderExtDO record);
}
