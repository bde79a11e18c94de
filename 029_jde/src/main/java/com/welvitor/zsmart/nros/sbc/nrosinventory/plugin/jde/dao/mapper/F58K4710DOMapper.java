/*
 * Data-access contract for F58K4710DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K4710DO;

import java.util.List;

public interface F58K4710DOMapper {
    /**
     * 新增柯桥接口表-SKU库存
     */
    int insert(F58K4710DO record);
    /**
     * 取得柯桥-SKU库存
     */
    List<F58K4710DO> select(F58K4710DO record);
}
