/*
 * Inserts one OrderSnapshotDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSnapshotDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderSnapshotDOMapper.xml.
 */
public interface OrderSnapshotDOMapper {

    int insert(OrderSnapshotDO record);
}
