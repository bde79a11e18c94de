/*
 * Implements DatePropertyConvertor by setting thirteen properties in each direction between
 * Property and DatePropertyE. These are the shared identity, merchant, app, timestamp and deletion
 * fields, the modifier and creator JSON objects, and name, symbol, valueType, code and remark.
 * Both methods cover the same thirteen properties, so a new field must be added to both to survive
 * a round trip.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DatePropertyE;

public class DatePropertyConvertorImpl extends DatePropertyConvertor {

  /**
   * A null property yields null. Modifier and creator are passed through the JSONObject
   * constructor, so the entity gets its own JSONObject instance, while null stays null.
   */
  @Override
  public DatePropertyE coToEntity(Property property) {
    if ( property == null ) {
      return null;
    }

    DatePropertyE datePropertyE = new DatePropertyE();

    datePropertyE.setId( property.getId() );
    datePropertyE.setMerchantCode( property.getMerchantCode() );
    datePropertyE.setAppId( property.getAppId() );
    datePropertyE.setGmtCreate( property.getGmtCreate() );
    datePropertyE.setGmtModified( property.getGmtModified() );
    datePropertyE.setDeleted( property.getDeleted() );
    JSONObject modifier = property.getModifier();
    if ( modifier != null ) {
      datePropertyE.setModifier( new JSONObject( modifier ) );
    }
    else {
      datePropertyE.setModifier( null );
    }
    JSONObject creator = property.getCreator();
    if ( creator != null ) {
      datePropertyE.setCreator( new JSONObject( creator ) );
    }
    else {
      datePropertyE.setCreator( null );
    }
    datePropertyE.setName( property.getName() );
    datePropertyE.setSymbol( property.getSymbol() );
    datePropertyE.setValueType( property.getValueType() );
    datePropertyE.setCode( property.getCode() );
    datePropertyE.setRemark( property.getRemark() );

    return datePropertyE;
  }

  /**
   * Builds a new Property rather than a date-specific client type, from the same thirteen
   * properties and with the same null handling as coToEntity.
   */
  @Override
  public Property entityToCo(DatePropertyE propertyE) {
    if ( propertyE == null ) {
      return null;
    }

    Property property = new Property();

    property.setId( propertyE.getId() );
    property.setAppId( propertyE.getAppId() );
    JSONObject modifier = propertyE.getModifier();
    if ( modifier != null ) {
      property.setModifier( new JSONObject( modifier ) );
    }
    else {
      property.setModifier( null );
    }
    JSONObject creator = propertyE.getCreator();
    if ( creator != null ) {
      property.setCreator( new JSONObject( creator ) );
    }
    else {
      property.setCreator( null );
    }
    property.setDeleted( propertyE.getDeleted() );
    property.setGmtCreate( propertyE.getGmtCreate() );
    property.setGmtModified( propertyE.getGmtModified() );
    property.setMerchantCode( propertyE.getMerchantCode() );
    property.setName( propertyE.getName() );
    property.setSymbol( propertyE.getSymbol() );
    property.setValueType( propertyE.getValueType() );
    property.setCode( propertyE.getCode() );
    property.setRemark( propertyE.getRemark() );

    return property;
  }
}
