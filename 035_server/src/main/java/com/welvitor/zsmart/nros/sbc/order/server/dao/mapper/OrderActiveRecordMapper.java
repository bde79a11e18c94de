/*
 * Bulk-inserts order activity records and reads them back for one order number.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderActiveRecordMapper.xml.
 */
public interface OrderActiveRecordMapper {

    int batchInsert(@Param("list") List<OrderActiveRecordDO> list);

    List<OrderActiveRecordDO> getListByOrderNo(Long orderNo);
}
