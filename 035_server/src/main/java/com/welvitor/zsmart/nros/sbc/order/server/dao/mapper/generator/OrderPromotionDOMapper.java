/*
 * Updates one OrderPromotionDO per call and returns the affected-row count MyBatis reports.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPromotionDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderPromotionDOMapper.xml.
 */
public interface OrderPromotionDOMapper {

    int updateByPrimaryKeySelective(OrderPromotionDO record);
}
