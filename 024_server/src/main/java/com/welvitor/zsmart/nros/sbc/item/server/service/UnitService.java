package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;

import java.util.List;

/**
 * getAllUnits and getUnitCount take the same keyword, so together they give the page count. For
 * example, 23 matches with pageSize 10 gives 3 pages.
 */
public interface UnitService {
	/**
	 * Creates a unit.
	 * 
	 * @param unit
	 * @return
	 */
	Unit createUnit(Unit unit);
	
	/**
	 * Removes a unit.
	 * 
	 * @param id unit id
	 * @return
	 */
    Integer removeUnit(Long id);
    
    /**
	 * Updates a unit.
	 * 
	 * @param unit
	 * @return
	 */
    Unit updateUnit(Unit unit);
    
    /**
     * Finds a unit for a given unit id.
     *
     * @param id the unit's id
     * @return a unit
     */
    Unit findUnitById(Long id);
    

    /**
     * Finds a list of units in pagination format for given page number and page size.
     *
     * @param keyWord the search keyword
     * @param pageNum the page number
     * @param pageSize The page size
     * @return a list of units
     */
    List<Unit> getAllUnits(String keyWord, int pageNum, int pageSize);

    /**
     * Get the total units count.
     * 
     * @return count
     */
    int getUnitCount(String keyWord);
    
    /**
     * The type is an Integer, unlike the Long ids used for UnitType elsewhere in this interface.
     */
    List<Unit> getUnitByType(Integer type);
    
    /**
	 * Creates a unit type.
	 * 
	 * @param unitType
	 * @return
	 */
	UnitType createUnitType(UnitType unitType);
	
	/**
	 * Removes a unit type.
	 * 
	 * @param id unit type id
	 * @return
	 */
    Integer removeUnitType(Long id);
    
    /**
	 * Updates a unit type.
	 * 
	 * @param unitType
	 * @return
	 */
	UnitType updateUnitType(UnitType unitType);
    
    /**
     * Finds a unit type for a given type id.
     *
     * @param id the unit type's id
     * @return a unit type
     */
	UnitType findUnitTypeById(Long id);
    
    /**
     * Finds all unit types.
     *
     * @return a list of unit types
     */
    List<UnitType> getAllUnitTypes();
}
