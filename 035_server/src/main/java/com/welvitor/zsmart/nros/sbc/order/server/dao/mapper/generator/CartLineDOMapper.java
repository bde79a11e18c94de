/*
 * Writes single cart line rows: one insert and one update per CartLineDO, each returning the row
 * count MyBatis reports as an Integer.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.CartLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/CartLineDOMapper.xml.
 */
public interface CartLineDOMapper {

    Integer insertSelective(CartLineDO record);

    Integer updateByPrimaryKeySelective(CartLineDO record);
}
