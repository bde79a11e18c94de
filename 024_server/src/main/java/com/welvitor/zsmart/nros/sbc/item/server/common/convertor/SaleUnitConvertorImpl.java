/*
 * Converts sale units between the client model SaleUnit and the server entity SaleUnitE, singly
 * and as lists, implementing the abstract methods of SaleUnitConvertor. The single-object methods
 * copy the audit fields, the spu link, name, base unit, scale, box code and the three dimensions.
 * They then pass the nested size unit to a protected helper that converts between Unit and UnitE.
 * The list methods call the single-object methods once per element, and null input at any level
 * gives null output.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.util.ArrayList;
import java.util.List;

/**
 * @see SaleUnitConvertor
 */
public class SaleUnitConvertorImpl extends SaleUnitConvertor {

  @Override
  public SaleUnitE coToEntity(SaleUnit saleUnit) {
    // Null input gives null output rather than a blank entity, so code that persists the result
    // must check for it.
    if (saleUnit == null) {
      return null;
    } else {
      SaleUnitE saleUnitE = new SaleUnitE();

      saleUnitE.setId(saleUnit.getId());
      saleUnitE.setMerchantCode(saleUnit.getMerchantCode());
      saleUnitE.setAppId(saleUnit.getAppId());
      saleUnitE.setGmtCreate(saleUnit.getGmtCreate());
      saleUnitE.setGmtModified(saleUnit.getGmtModified());
      saleUnitE.setDeleted(saleUnit.getDeleted());
      // Modifier and creator are rebuilt as new JSONObject instances from the source, so the
      // entity does not hold the client's JSONObject; a missing value is set to null explicitly.
      JSONObject modifier = saleUnit.getModifier();
      if (modifier != null) {
        saleUnitE.setModifier(new JSONObject(modifier));
      } else {
        saleUnitE.setModifier(null);
      }
      JSONObject creator = saleUnit.getCreator();
      if (creator != null) {
        saleUnitE.setCreator(new JSONObject(creator));
      } else {
        saleUnitE.setCreator(null);
      }
      saleUnitE.setSpuId(saleUnit.getSpuId());
      saleUnitE.setName(saleUnit.getName());
      saleUnitE.setBaseUnit(saleUnit.getBaseUnit());
      saleUnitE.setScale(saleUnit.getScale());
      saleUnitE.setBoxCode(saleUnit.getBoxCode());
      // Length, width and height are copied unchanged. Their unit is carried separately in
      // sizeUnit, which is converted just below.
      saleUnitE.setLength(saleUnit.getLength());
      saleUnitE.setWidth(saleUnit.getWidth());
      saleUnitE.setHeight(saleUnit.getHeight());
      // A null sizeUnit stays null; otherwise unitToUnitE builds a new UnitE.
      saleUnitE.setSizeUnit(unitToUnitE(saleUnit.getSizeUnit()));

      return saleUnitE;
    }
  }

  @Override
  public SaleUnit entityToCo(SaleUnitE saleUnitE) {
    if (saleUnitE == null) {
      return null;
    } else {
      SaleUnit saleUnit = new SaleUnit();

      // The reverse mapping sets the same seventeen fields as coToEntity, only in a different
      // order, so none of them is lost when converting back.
      saleUnit.setId(saleUnitE.getId());
      saleUnit.setAppId(saleUnitE.getAppId());
      JSONObject modifier = saleUnitE.getModifier();
      if (modifier != null) {
        saleUnit.setModifier(new JSONObject(modifier));
      } else {
        saleUnit.setModifier(null);
      }
      JSONObject creator = saleUnitE.getCreator();
      if (creator != null) {
        saleUnit.setCreator(new JSONObject(creator));
      } else {
        saleUnit.setCreator(null);
      }
      saleUnit.setDeleted(saleUnitE.getDeleted());
      saleUnit.setGmtCreate(saleUnitE.getGmtCreate());
      saleUnit.setGmtModified(saleUnitE.getGmtModified());
      saleUnit.setMerchantCode(saleUnitE.getMerchantCode());
      saleUnit.setSpuId(saleUnitE.getSpuId());
      saleUnit.setName(saleUnitE.getName());
      saleUnit.setBaseUnit(saleUnitE.getBaseUnit());
      saleUnit.setScale(saleUnitE.getScale());
      saleUnit.setBoxCode(saleUnitE.getBoxCode());
      saleUnit.setLength(saleUnitE.getLength());
      saleUnit.setWidth(saleUnitE.getWidth());
      saleUnit.setHeight(saleUnitE.getHeight());
      saleUnit.setSizeUnit(unitEToUnit(saleUnitE.getSizeUnit()));

      return saleUnit;
    }
  }

  @Override
  public List<SaleUnitE> coListToEntity(List<SaleUnit> saleUnits) {
    if (saleUnits == null) {
      return null;
    } else {
      // The list is presized to the input and keeps its order. Null elements become null entries,
      // so [u1, null, u2] yields three items with null in the middle, and an empty list yields an
      // empty list.
      List<SaleUnitE> list = new ArrayList<SaleUnitE>(saleUnits.size());
      for (SaleUnit saleUnit : saleUnits) {
        list.add(coToEntity(saleUnit));
      }

      return list;
    }
  }

  @Override
  public List<SaleUnit> entityListToCo(List<SaleUnitE> saleUnitES) {
    if (saleUnitES == null) {
      return null;
    } else {
      // The same rules as coListToEntity apply in the other direction, and a null list returns
      // null rather than an empty list.
      List<SaleUnit> list = new ArrayList<SaleUnit>(saleUnitES.size());
      for (SaleUnitE saleUnitE : saleUnitES) {
        list.add(entityToCo(saleUnitE));
      }

      return list;
    }
  }

  /**
   * Builds the nested size unit from its audit fields, name, type, base unit, scale and symbol,
   * putting creator and modifier into new JSONObject instances.
   */
  protected UnitE unitToUnitE(Unit unit) {
    if (unit == null) {
      return null;
    } else {
      UnitE unitE = new UnitE();

      unitE.setId(unit.getId());
      unitE.setMerchantCode(unit.getMerchantCode());
      unitE.setAppId(unit.getAppId());
      unitE.setGmtCreate(unit.getGmtCreate());
      unitE.setGmtModified(unit.getGmtModified());
      unitE.setDeleted(unit.getDeleted());
      JSONObject modifier = unit.getModifier();
      if (modifier != null) {
        unitE.setModifier(new JSONObject(modifier));
      } else {
        unitE.setModifier(null);
      }
      JSONObject creator = unit.getCreator();
      if (creator != null) {
        unitE.setCreator(new JSONObject(creator));
      } else {
        unitE.setCreator(null);
      }
      unitE.setName(unit.getName());
      unitE.setType(unit.getType());
      unitE.setBaseUnit(unit.getBaseUnit());
      unitE.setScale(unit.getScale());
      unitE.setSymbol( unit.getSymbol());

      return unitE;
    }
  }

  /**
   * This is the inverse of unitToUnitE over the same thirteen fields, so neither direction drops a
   * field.
   */
  protected Unit unitEToUnit(UnitE unitE) {
    if (unitE == null) {
      return null;
    } else {
      Unit unit = new Unit();

      unit.setId(unitE.getId());
      unit.setAppId(unitE.getAppId());
      JSONObject modifier = unitE.getModifier();
      if (modifier != null) {
        unit.setModifier(new JSONObject(modifier));
      } else {
        unit.setModifier(null);
      }
      JSONObject creator = unitE.getCreator();
      if (creator != null) {
        unit.setCreator(new JSONObject(creator));
      } else {
        unit.setCreator(null);
      }
      unit.setDeleted(unitE.getDeleted());
      unit.setGmtCreate(unitE.getGmtCreate());
      unit.setGmtModified(unitE.getGmtModified());
      unit.setMerchantCode(unitE.getMerchantCode());
      unit.setName(unitE.getName());
      unit.setSymbol( unitE.getSymbol());
      unit.setType(unitE.getType());
      unit.setBaseUnit(unitE.getBaseUnit());
      unit.setScale(unitE.getScale());

      return unit;
    }
  }
}
