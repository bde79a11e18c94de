/*
 * Bulk-inserts order lines, reads them by order number or by an OrderLineDO parameter, and updates
 * refund status or SKU details.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderLineMapper.xml.
 */
public interface OrderLineMapper {

    int batchInsert(@Param("list") List<OrderLineDO> list);

    List<OrderLineDO> selectOrderItemByNumber(Long orderNo);

    /**
     * Returns one row: null when none match. MyBatis throws TooManyResultsException if the
     * parameter matches several lines.
     */
    OrderLineDO selectOrderLine(OrderLineDO record);

    List<OrderLineDO> selectOrderLineList(OrderLineDO record);

    int updateRefundStatus(OrderLineDO record);

    int updateSkuInfo(OrderLineDO record);
}
