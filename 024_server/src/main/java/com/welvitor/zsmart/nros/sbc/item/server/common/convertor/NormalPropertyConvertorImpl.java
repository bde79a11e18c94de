/*
 * Converts ClassProperty to NormalPropertyE and back. It copies id, type, required and inputType
 * directly. The nested property goes through two protected helper methods, which copy its audit
 * fields and descriptive fields one by one. The helpers always build a base PropertyE. They do not
 * pick a typed subclass by valueType the way PropertyConvertor.coToEntity does, so the nested
 * entity here is never an IntegerPropertyE, DoublePropertyE, StringPropertyE or DatePropertyE
 * instance created by this class. Null at any level returns null, including a null nested
 * property.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.NormalPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;

import java.util.ArrayList;
import java.util.List;

public class NormalPropertyConvertorImpl extends NormalPropertyConvertor {


    /**
     * The nested property is converted before type, required and inputType are copied. A null
     * nested property leaves the entity's property null.
     */
    @Override
    public NormalPropertyE coToEntity(ClassProperty co) {
        if ( co == null ) {
            return null;
        }

        NormalPropertyE normalPropertyE = new NormalPropertyE();

        normalPropertyE.setId( co.getId() );
        normalPropertyE.setProperty( propertyToPropertyE( co.getProperty() ) );
        normalPropertyE.setType( co.getType() );
        normalPropertyE.setRequired( co.getRequired() );
        normalPropertyE.setInputType( co.getInputType() );

        return normalPropertyE;
    }

    /**
     * Builds the client ClassProperty. The nested PropertyE goes through propertyEToProperty, so
     * its audit fields are copied too.
     */
    @Override
    public ClassProperty entityToCo(NormalPropertyE entity) {
        if ( entity == null ) {
            return null;
        }

        ClassProperty classProperty = new ClassProperty();

        classProperty.setProperty( propertyEToProperty( entity.getProperty() ) );
        classProperty.setType( entity.getType() );
        classProperty.setRequired( entity.getRequired() );
        classProperty.setInputType( entity.getInputType() );
        classProperty.setId( entity.getId() );

        return classProperty;
    }

    /**
     * A null list gives null. Otherwise each NormalPropertyE maps through entityToCo, one output
     * per input, and a null element maps to null.
     */
    @Override
    public List<ClassProperty> entityListToCo(List<NormalPropertyE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ClassProperty> list = new ArrayList<ClassProperty>( entityList.size() );
        for ( NormalPropertyE normalPropertyE : entityList ) {
            list.add( entityToCo( normalPropertyE ) );
        }

        return list;
    }

    /**
     * Copies a client Property into a new base PropertyE. It copies the id, merchant and app
     * codes, timestamps, deleted flag, name, symbol, valueType, code and remark.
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
        // Modifier and creator are wrapped in new JSONObject instances only when present.
        // Otherwise the entity field is explicitly set to null.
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
     * Reverse of propertyToPropertyE, covering the same fields. It accepts any PropertyE, whatever
     * its runtime subclass, and reads only the getters the base type declares.
     */
    protected Property propertyEToProperty( PropertyE propertyE ) {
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
