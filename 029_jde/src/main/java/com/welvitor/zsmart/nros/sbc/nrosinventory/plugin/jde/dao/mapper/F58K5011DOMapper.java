package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K5011DO;

import java.util.List;

/**
 * Mapper for the F58K5011 interface table; the same record type carries the row to insert and the
 * criteria to select by.
 */
public interface F58K5011DOMapper {
    /**
     * 新增中山接口表-物料
     */
    int insert(F58K5011DO record);
    /**
     * 取得中山接口表-物料
     */
    List<F58K5011DO> select(F58K5011DO record);
    /**
     * Next document number (syedoc/szedoc) from the sequence all JDE documents share
     */
    Integer nextEdoc();
}
