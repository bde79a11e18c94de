/*
 * Declares unit and unit type operations, each wrapping its result in ResponseMsg. Units page by
 * keyword and can be filtered by an integer type.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitTypeDTO;
import java.util.List;

public interface UnitService {

    ResponseMsg<UnitDTO> createUnit(UnitDTO unitDTO);

    ResponseMsg<Integer> removeUnit(Long id);

    ResponseMsg<UnitDTO> updateUnit(UnitDTO unit);

    ResponseMsg<UnitDTO> getUnit(Long id);

    /**
     * Pages with primitive int arguments, so they can never be null.
     */
    ResponseMsg<List<UnitDTO>> getAllUnits(String keyWord, int pageNum, int pageSize);

    /**
     * Takes the same keyword as getAllUnits to pair a page with its count.
     */
    ResponseMsg<Integer> getUnitCount(String keyWord);

    /**
     * type is a boxed Integer and may be null, unlike the paging arguments.
     */
    ResponseMsg<List<UnitDTO>> getUnitByType(Integer type);

    ResponseMsg<UnitTypeDTO> createUnitType(UnitTypeDTO unitType);

    /**
     * Removes a unit type by id and returns an Integer, like removeUnit.
     */
    ResponseMsg<Integer> removeUnitType(Long id);

    ResponseMsg<UnitTypeDTO> updateUnitType(UnitTypeDTO unitType);

    ResponseMsg<UnitTypeDTO> getUnitType(Long id);

    /**
     * Takes no filter or paging arguments.
     */
    ResponseMsg<List<UnitTypeDTO>> getAllUnitTypes();
}
