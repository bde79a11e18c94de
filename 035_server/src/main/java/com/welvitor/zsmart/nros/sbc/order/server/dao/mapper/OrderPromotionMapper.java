/*
 * Bulk-inserts promotion rows and lists them by order number or by an OrderPromotionDO parameter.
 * Both list queries return empty lists when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderPromotionMapper.xml.
 */
public interface OrderPromotionMapper {

    int batchInsert(@Param("list") List<OrderPromotionDO> list);

    List<OrderPromotionDO> selectByOrderNo(Long orderNo);

    List<OrderPromotionDO> selectList(OrderPromotionDO record);
}
