/*
 * Data-access contract for F58K4106DO rows with two calls: insert takes one record and returns an
 * int, and select takes a record of the same type and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K4106DO;

import java.util.List;

public interface F58K4106DOMapper {
    /**
     * 新增柯桥接口表-SKU主档
     */
    int insert(F58K4106DO record);
    /**
     * 取得柯桥接口表-SKU主档
     */
    List<F58K4106DO> select(F58K4106DO record);
}
