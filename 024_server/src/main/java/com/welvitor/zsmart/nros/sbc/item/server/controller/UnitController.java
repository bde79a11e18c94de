/*
 * Serves units and unit types as a Spring REST controller implementing UnitInterface. Each method
 * passes its input to the injected UnitService and wraps the result as a success message. Unit
 * listing is paged but carries no total; getUnitCount with the same keyword supplies it. Unit
 * types are listed in full, with no paging or keyword.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.UnitInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;
import com.welvitor.zsmart.nros.sbc.item.server.service.UnitService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Units and unit types: the /unit API of UnitInterface over UnitService.
 */
@RestController
public class UnitController implements UnitInterface {
    /**
     * Injected by Spring and shared by every request.
     */
    @Autowired
    private UnitService unitService;

    @Override
    public ResponseMsg<Unit> createUnit(Unit unit) {
        return ResponseMsg.buildSuccess(unitService.createUnit(unit));
    }

    @Override
    public ResponseMsg<Integer> removeUnit(Long id) {
        return ResponseMsg.buildSuccess(unitService.removeUnit(id));
    }

    @Override
    public ResponseMsg<Unit> updateUnit(Unit unit) {
        return ResponseMsg.buildSuccess(unitService.updateUnit(unit));
    }

    @Override
    public ResponseMsg<Unit> getUnit(Long unitId) {
        return ResponseMsg.buildSuccess(unitService.findUnitById(unitId));
    }

    @Override
    public ResponseMsg<List<Unit>> getAllUnits(String keyWord, int pageNum, int pageSize) {
        // The page number and page size are passed to the service in that order; the reply holds
        // only that page, without a total.
        return ResponseMsg.buildSuccess(unitService.getAllUnits(keyWord, pageNum, pageSize));
    }

    @Override
    public ResponseMsg<Integer> getUnitCount(String keyWord) {
        return ResponseMsg.buildSuccess(unitService.getUnitCount(keyWord));
    }

    @Override
    public ResponseMsg<List<Unit>> getUnitByType(Integer type) {
        // Filters units by the given type value as passed, with no paging.
        return ResponseMsg.buildSuccess(unitService.getUnitByType(type));
    }

    @Override
    public ResponseMsg<UnitType> createUnitType(UnitType unitType) {
        return ResponseMsg.buildSuccess(unitService.createUnitType(unitType));
    }

    @Override
    public ResponseMsg<Integer> removeUnitType(Long id) {
        return ResponseMsg.buildSuccess(unitService.removeUnitType(id));
    }

    @Override
    public ResponseMsg<UnitType> updateUnitType(UnitType unitType) {
        return ResponseMsg.buildSuccess(unitService.updateUnitType(unitType));
    }

    @Override
    public ResponseMsg<UnitType> getUnitType(Long unitId) {
        // Although the parameter is named unitId, it is looked up with findUnitTypeById, so it
        // must be a unit type id.
        return ResponseMsg.buildSuccess(unitService.findUnitTypeById(unitId));
    }

    @Override
    public ResponseMsg<List<UnitType>> getAllUnitTypes() {
        return ResponseMsg.buildSuccess(unitService.getAllUnitTypes());
    }
}
