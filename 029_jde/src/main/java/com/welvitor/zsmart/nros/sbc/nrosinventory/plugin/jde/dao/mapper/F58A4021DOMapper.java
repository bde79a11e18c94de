/*
 * Data-access contract for F58A4021DO rows: insert takes one record and returns an int, and select
 * takes a record and returns a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A4021DO;

import java.util.List;

public interface F58A4021DOMapper {
    int insert(F58A4021DO record);

    List<F58A4021DO> select(F58A4021DO record);
}
