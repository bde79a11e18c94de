/*
 * Data-access contract for F58A5013DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A5013DO;

import java.util.List;

public interface F58A5013DOMapper {
    /**
     * 新增香港接口表-SKU库存
     */
    int insert(F58A5013DO record);
    /**
     * 取得香港接口表-SKU库存
     */
    List<F58A5013DO> select(F58A5013DO record);
}
