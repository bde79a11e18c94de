/*
 * Maps a class property between the client ClassProperty and the entity KeyPropertyE. Each side
 * wraps a nested property, so the public methods pass that field to protected helpers that convert
 * Property and PropertyE field by field. Id, type, required and inputType are assigned directly.
 * The list method calls entityToCo once per element. Nulls carry through at each level: a null
 * outer object, nested property or list each yields null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.KeyPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;

import java.util.ArrayList;
import java.util.List;

public class KeyPropertyConvertorImpl extends KeyPropertyConvertor {

    @Override
    public KeyPropertyE coToEntity(ClassProperty property) {
        if ( property == null ) {
            return null;
        }

        KeyPropertyE keyPropertyE = new KeyPropertyE();

        keyPropertyE.setId( property.getId() );
        // The nested Property is converted, not assigned, because the entity holds a PropertyE. If
        // the property is null, the KeyPropertyE still gets id, type, required and inputType, with
        // a null property.
        keyPropertyE.setProperty( propertyToPropertyE( property.getProperty() ) );
        keyPropertyE.setType( property.getType() );
        keyPropertyE.setRequired( property.getRequired() );
        keyPropertyE.setInputType( property.getInputType() );

        return keyPropertyE;
    }

    @Override
    public ClassProperty entityToCo(KeyPropertyE propertyE){
        if ( propertyE == null ) {
            return null;
        }

        ClassProperty classProperty = new ClassProperty();

        classProperty.setProperty( propertyEToProperty( propertyE.getProperty() ) );
        classProperty.setType( propertyE.getType() );
        classProperty.setRequired( propertyE.getRequired() );
        classProperty.setInputType( propertyE.getInputType() );
        classProperty.setId( propertyE.getId() );

        return classProperty;
    }

    @Override
    public List<ClassProperty> entityListToCo(List<KeyPropertyE> propertyES){
        if ( propertyES == null ) {
            return null;
        }

        // Presized to the input size. A null KeyPropertyE maps to a null ClassProperty, so
        // positions stay aligned with the input.
        List<ClassProperty> list = new ArrayList<ClassProperty>( propertyES.size() );
        for ( KeyPropertyE keyPropertyE : propertyES ) {
            list.add( entityToCo( keyPropertyE ) );
        }

        return list;
    }

    /**
     * Called from coToEntity. It sets all thirteen Property fields on a new PropertyE: creator and
     * modifier through new JSONObject instances, the rest by plain assignment.
     */
    protected PropertyE propertyToPropertyE(Property property) {
        if ( property == null ) {
            return null;
        }

        PropertyE propertyE = new PropertyE();

        propertyE.setId( property.getId() );
        propertyE.setMerchantCode( property.getMerchantCode() );
        propertyE.setAppId( property.getAppId() );
        propertyE.setGmtCreate( property.getGmtCreate() );
        propertyE.setGmtModified( property.getGmtModified() );
        propertyE.setDeleted( property.getDeleted() );
        // A null modifier or creator stays null. Otherwise it is rewrapped so the entity does not
        // hold the same JSONObject object as the client.
        JSONObject modifier = property.getModifier();
        if ( modifier != null ) {
            propertyE.setModifier( new JSONObject( modifier ) );
        }
        else {
            propertyE.setModifier( null );
        }
        JSONObject creator = property.getCreator();
        if ( creator != null ) {
            propertyE.setCreator( new JSONObject( creator ) );
        }
        else {
            propertyE.setCreator( null );
        }
        propertyE.setName( property.getName() );
        propertyE.setSymbol( property.getSymbol() );
        propertyE.setValueType( property.getValueType() );
        propertyE.setCode( property.getCode() );
        propertyE.setRemark( property.getRemark() );

        return propertyE;
    }

    /**
     * Reverse of propertyToPropertyE, used by entityToCo. It sets the same thirteen fields, so a
     * round trip keeps id, name, symbol, valueType, code, remark and the rest.
     */
    protected Property propertyEToProperty(PropertyE propertyE) {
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
