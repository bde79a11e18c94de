/*
 * Holds the custom order queries: counts and consumption summaries over OrderDO, and list queries
 * over OrderDO or the Order type. It also has export queries that map rows into the client
 * OrderExportDTO, and updateByOrderIdOut.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.OrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.Order;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import java.util.Date;

/**
 * MyBatis mapper; statements in resources/mapper/OrderMapper.xml.
 */
public interface OrderMapper {

    /**
     * Declared as a single OrderDO, so the statement must return at most one row, or MyBatis
     * throws TooManyResultsException.
     */
    OrderDO countLatestConsume(OrderDO record);

    List<OrderDO> countMemberConsume(OrderDO record);

    /**
     * A boxed Long, which is null if the statement yields no row.
     */
    Long countOrderList(OrderDO record);

    List<OrderExportDTO> getOrderExportByCon(Order record);

    List<OrderExportDTO> getOrderExportByCon1(Order record);

    List<OrderExportDTO> getOrderExportDatas(@Param("startTradeStatus") Short startTradeStatus, @Param("endTradeStatus") Short endTradeStatus, @Param("startDate") Date startDate, @Param("endDate") Date endDate);

    List<OrderDO> selectOrderDoList(Order record);

    List<OrderDO> selectOrderList(OrderDO record);

    List<OrderDO> selectStoreOrderList(@Param("memberCardId") Long memberCardId, @Param("storeNumber") String storeNumber, @Param("auditId") String auditId);

    Integer updateByOrderIdOut(OrderDO record);
}
