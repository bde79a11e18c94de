/*
 * Writes order batch rows in bulk and reads them back either by order number or by an OrderBatchDO
 * parameter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderBatchDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderBatchMapper.xml.
 */
public interface OrderBatchMapper {

    int insertList(@Param("list") List<OrderBatchDO> list);

    List<OrderBatchDO> queryBatch(Long orderNo);

    List<OrderBatchDO> selectBatchList(OrderBatchDO record);
}
