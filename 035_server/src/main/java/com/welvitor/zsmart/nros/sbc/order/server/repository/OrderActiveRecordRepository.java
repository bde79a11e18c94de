/*
 * Fetches the activity records of one order by passing the order number straight to the mapper.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderActiveRecordMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderActiveRecordRepository {
    private static final Logger logger = LoggerFactory.getLogger(OrderRepository.class);

    @Autowired
    OrderActiveRecordMapper orderActiveRecordMapper;

    /**
     * Returns whatever list the mapper gives for the order number.
     */
    public List<OrderActiveRecordDO> getListByOrderNo(Long orderNo) {
        return orderActiveRecordMapper.getListByOrderNo(orderNo);
    }

}
