/*
 * Bulk-inserts reverse order batch rows. The XML iterates them under the @Param name list, and the
 * int returned is the reported row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderBatchDO;

/**
 * MyBatis mapper; statements in resources/mapper/ReverseOrderBatchMapper.xml.
 */
public interface ReverseOrderBatchMapper {

    int insertList(@Param("list") List<ReverseOrderBatchDO> list);
}
