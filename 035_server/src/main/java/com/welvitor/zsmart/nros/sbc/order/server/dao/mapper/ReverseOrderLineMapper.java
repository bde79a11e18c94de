/*
 * Bulk-inserts reverse order lines and lists them by a ReverseOrderLineDO parameter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/ReverseOrderLineMapper.xml.
 */
public interface ReverseOrderLineMapper {

    int batchInsert(@Param("list") List<ReverseOrderLineDO> list);

    List<ReverseOrderLineDO> selectReverseOrderLineList(ReverseOrderLineDO record);
}
