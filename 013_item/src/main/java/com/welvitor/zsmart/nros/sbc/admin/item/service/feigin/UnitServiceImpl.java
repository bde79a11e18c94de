/*
 * Passes unit and unit-type operations straight to a remote unit proxy and returns each response
 * as received, with no checks, conversion or caching. Units and unit types have parallel create,
 * remove, update and get calls, plus list and count lookups for units and a list of all unit
 * types. The injected proxy is the only state.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.UnitTypeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.UnitService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.UnitFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description unit
 */
@Service
public class UnitServiceImpl implements UnitService {

  @Autowired
  private UnitFeignProxy unitFeignProxy;

  @Override
  public ResponseMsg<UnitDTO> createUnit(UnitDTO unitDTO) {
    return unitFeignProxy.createUnit(unitDTO);
  }

  @Override
  public ResponseMsg<Integer> removeUnit(Long id) {
    return unitFeignProxy.removeUnit(id);
  }

  @Override
  public ResponseMsg<UnitDTO> updateUnit(UnitDTO unit) {
    return unitFeignProxy.updateUnit(unit);
  }

  @Override
  public ResponseMsg<UnitDTO> getUnit(Long id) {
    return unitFeignProxy.getUnit(id);
  }

  /**
   * pageNum and pageSize are primitive ints, so a null can never reach the proxy; the keyword is
   * forwarded as given, null included.
   */
  @Override
  public ResponseMsg<List<UnitDTO>> getAllUnits(String keyWord, int pageNum, int pageSize) {
    return unitFeignProxy.getAllUnits(keyWord, pageNum, pageSize);
  }

  /**
   * Takes the same keyword as getAllUnits, so the two calls can be paired to page through the same
   * filtered set.
   */
  @Override
  public ResponseMsg<Integer> getUnitCount(String keyWord) {
    return unitFeignProxy.getUnitCount(keyWord);
  }

  /**
   * The type is an Integer and is forwarded as is, null included.
   */
  @Override
  public ResponseMsg<List<UnitDTO>> getUnitByType(Integer type) {
    return unitFeignProxy.getUnitByType(type);
  }

  @Override
  public ResponseMsg<UnitTypeDTO> createUnitType(UnitTypeDTO unitType) {
    return unitFeignProxy.createUnitType(unitType);
  }

  @Override
  public ResponseMsg<Integer> removeUnitType(Long id) {
    return unitFeignProxy.removeUnitType(id);
  }

  @Override
  public ResponseMsg<UnitTypeDTO> updateUnitType(UnitTypeDTO unitType) {
    return unitFeignProxy.updateUnitType(unitType);
  }

  @Override
  public ResponseMsg<UnitTypeDTO> getUnitType(Long id) {
    return unitFeignProxy.getUnitType(id);
  }

  @Override
  public ResponseMsg<List<UnitTypeDTO>> getAllUnitTypes() {
    return unitFeignProxy.getAllUnitTypes();
  }
}
