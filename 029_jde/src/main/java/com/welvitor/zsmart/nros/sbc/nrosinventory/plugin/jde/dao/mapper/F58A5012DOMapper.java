/*
 * Data-access contract for F58A5012DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A5012DO;

import java.util.List;

public interface F58A5012DOMapper {
    /**
     * 新增香港接口表-SKU主档
     */
    int insert(F58A5012DO record);
    /**
     * 取得香港接口表-SKU主档
     */
    List<F58A5012DO> select(F58A5012DO record);
}
