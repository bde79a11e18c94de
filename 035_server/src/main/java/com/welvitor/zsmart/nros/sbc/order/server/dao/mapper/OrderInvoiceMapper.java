/*
 * Bulk-inserts invoice rows and lists them by an OrderInvoiceDO parameter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderInvoiceDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderInvoiceMapper.xml.
 */
public interface OrderInvoiceMapper {

    /**
     * The int result is the row count MyBatis returns for the insert.
     */
    int insertInvoiceList(@Param("list") List<OrderInvoiceDO> list);

    List<OrderInvoiceDO> selectList(OrderInvoiceDO record);
}
