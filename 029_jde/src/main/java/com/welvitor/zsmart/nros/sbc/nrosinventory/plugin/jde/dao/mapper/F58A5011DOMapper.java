/*
 * Data-access contract for F58A5011DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A5011DO;

import java.util.List;

public interface F58A5011DOMapper {
    /**
     * 新增香港接口表-物料
     */
    int insert(F58A5011DO record);
    /**
     * 取得香港接口表-物料
     */
    List<F58A5011DO> select(F58A5011DO record);
}
