/*
 * Data-access contract for F58K5012DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K5012DO;

import java.util.List;

public interface F58K5012DOMapper {
    /**
     * 新增中山接口表-SKU主档
     */
    int insert(F58K5012DO record);
    /**
     * 取得中山接口表-SKU主档
     */
    List<F58K5012DO> select(F58K5012DO record);
}
