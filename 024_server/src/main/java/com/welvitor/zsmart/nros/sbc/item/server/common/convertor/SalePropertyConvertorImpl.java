/*
 * Maps sale-property records in both directions between the client model ClassProperty and the
 * server entity SalePropertyE, implementing the abstract methods of SalePropertyConvertor. The
 * top-level methods copy their own fields directly and pass the nested property to a protected
 * helper. That helper converts Property and PropertyE field by field. Every method returns null
 * for null input, so a null at any level becomes a null in the result rather than an exception.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SalePropertyE;

import java.util.ArrayList;
import java.util.List;

/**
 * @see SalePropertyConvertor
 */
public class SalePropertyConvertorImpl extends SalePropertyConvertor {

  @Override
  public SalePropertyE coToEntity(ClassProperty property) {
    // A null source yields null rather than an empty SalePropertyE, so callers must null-check the
    // result.
    if (property == null) {
      return null;
    } else {
      SalePropertyE salePropertyE = new SalePropertyE();

      salePropertyE.setId(property.getId());
      // The nested property goes through propertyToPropertyE, so a null stays null and a present
      // one becomes a new PropertyE object rather than the same instance.
      salePropertyE.setProperty(propertyToPropertyE(property.getProperty()));
      salePropertyE.setType(property.getType());
      salePropertyE.setRequired(property.getRequired());
      salePropertyE.setInputType(property.getInputType());

      return salePropertyE;
    }
  }

  @Override
  public ClassProperty entityToCo(SalePropertyE propertyE) {
    if (propertyE == null) {
      return null;
    } else {
      ClassProperty classProperty = new ClassProperty();

      // This mirrors coToEntity and carries back the same five fields, with the nested PropertyE
      // converted by propertyEToProperty.
      classProperty.setProperty(propertyEToProperty(propertyE.getProperty()));
      classProperty.setType(propertyE.getType());
      classProperty.setRequired(propertyE.getRequired());
      classProperty.setInputType(propertyE.getInputType());
      classProperty.setId(propertyE.getId());

      return classProperty;
    }
  }

  @Override
  public List<ClassProperty> entityListToCo(List<SalePropertyE> propertyES) {
    if (propertyES == null) {
      return null;
    } else {
      // The list is presized to the source length and keeps its order. A null element maps to a
      // null entry, so [a, null] becomes [entityToCo(a), null] of size 2, and an empty source
      // gives an empty list.
      List<ClassProperty> list = new ArrayList<ClassProperty>(propertyES.size());
      for (SalePropertyE salePropertyE : propertyES) {
        list.add(entityToCo(salePropertyE));
      }

      return list;
    }
  }

  protected PropertyE propertyToPropertyE(Property property) {
    if (property == null) {
      return null;
    } else {
      PropertyE propertyE = new PropertyE();

      propertyE.setId(property.getId());
      propertyE.setMerchantCode(property.getMerchantCode());
      propertyE.setAppId(property.getAppId());
      propertyE.setGmtCreate(property.getGmtCreate());
      propertyE.setGmtModified(property.getGmtModified());
      propertyE.setDeleted(property.getDeleted());
      // Creator and modifier go into a new JSONObject built from the source instead of being
      // assigned directly, so the target never holds the same JSONObject instance; null stays
      // null.
      JSONObject modifier = property.getModifier();
      if (modifier != null) {
        propertyE.setModifier(new JSONObject(modifier));
      } else {
        propertyE.setModifier(null);
      }
      JSONObject creator = property.getCreator();
      if (creator != null) {
        propertyE.setCreator(new JSONObject(creator));
      } else {
        propertyE.setCreator(null);
      }
      propertyE.setName(property.getName());
      propertyE.setSymbol(property.getSymbol());
      propertyE.setValueType(property.getValueType());
      propertyE.setCode(property.getCode());
      propertyE.setRemark(property.getRemark());

      return propertyE;
    }
  }

  /**
   * This is the inverse of propertyToPropertyE and carries back the same thirteen fields; the
   * setter order differs, but neither direction drops a field.
   */
  protected Property propertyEToProperty(PropertyE propertyE) {
    if (propertyE == null) {
      return null;
    } else {
      Property property = new Property();

      property.setId(propertyE.getId());
      property.setAppId(propertyE.getAppId());
      JSONObject modifier = propertyE.getModifier();
      if (modifier != null) {
        property.setModifier(new JSONObject(modifier));
      } else {
        property.setModifier(null);
      }
      JSONObject creator = propertyE.getCreator();
      if (creator != null) {
        property.setCreator(new JSONObject(creator));
      } else {
        property.setCreator(null);
      }
      property.setDeleted(propertyE.getDeleted());
      property.setGmtCreate(propertyE.getGmtCreate());
      property.setGmtModified(propertyE.getGmtModified());
      property.setMerchantCode(propertyE.getMerchantCode());
      property.setName(propertyE.getName());
      property.setSymbol(propertyE.getSymbol());
      property.setValueType(propertyE.getValueType());
      property.setCode(propertyE.getCode());
      property.setRemark(propertyE.getRemark());

      return property;
    }
  }
}
