/*
 * Data-access contract for F58K0921DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K0921DO;

import java.util.List;

public interface F58K0921DOMapper {
    /**
     * 新增柯桥接口表-单位换算
     */
    int insert(F58K0921DO record);
    /**
     * 取得柯桥接口表-单位换算
     */
    List<F58K0921DO> select(F58K0921DO record);
}
