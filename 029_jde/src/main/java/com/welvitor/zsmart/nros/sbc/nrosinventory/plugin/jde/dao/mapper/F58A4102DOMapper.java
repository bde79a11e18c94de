/*
 * Data-access contract for F58A4102DO rows: insert stores one record for an int result, and select
 * returns a list for a record argument.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A4102DO;

import java.util.List;

public interface F58A4102DOMapper {
    int insert(F58A4102DO record);

    List<F58A4102DO> select(F58A4102DO record);
}
