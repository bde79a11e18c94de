/*
 * Converts between the client Property model and the StringPropertyE entity in both directions.
 * Both methods copy the same set of fields: the audit fields, name, symbol, value type, code and
 * remark, so a round trip keeps all of them. A null input returns null. The class holds no state,
 * so calls can be made in any order.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringPropertyE;

public class StringPropertyConvertorImpl extends StringPropertyConvertor {

    /**
     * Builds a new StringPropertyE from a client Property. A null input gives null output, so
     * callers can pass an absent property without checking it first.
     */
    @Override
    public StringPropertyE coToEntity(Property vo) {
        if ( vo == null ) {
            return null;
        }

        StringPropertyE stringPropertyE = new StringPropertyE();

        stringPropertyE.setId( vo.getId() );
        stringPropertyE.setMerchantCode( vo.getMerchantCode() );
        stringPropertyE.setAppId( vo.getAppId() );
        stringPropertyE.setGmtCreate( vo.getGmtCreate() );
        stringPropertyE.setGmtModified( vo.getGmtModified() );
        stringPropertyE.setDeleted( vo.getDeleted() );
        // Creator and modifier are wrapped in a new JSONObject built from the source value instead
        // of reusing the same object. Null is carried over without calling the constructor.
        JSONObject modifier = vo.getModifier();
        if ( modifier != null ) {
            stringPropertyE.setModifier( new JSONObject( modifier ) );
        }
        else {
            stringPropertyE.setModifier( null );
        }
        JSONObject creator = vo.getCreator();
        if ( creator != null ) {
            stringPropertyE.setCreator( new JSONObject( creator ) );
        }
        else {
            stringPropertyE.setCreator( null );
        }
        stringPropertyE.setName( vo.getName() );
        stringPropertyE.setSymbol( vo.getSymbol() );
        stringPropertyE.setValueType( vo.getValueType() );
        stringPropertyE.setCode( vo.getCode() );
        stringPropertyE.setRemark( vo.getRemark() );

        return stringPropertyE;
    }

    /**
     * Reverse of coToEntity: it fills a new client Property with the same fields and handles null
     * creator and modifier the same way.
     */
    @Override
    public Property entityToCo(StringPropertyE entity) {
        if ( entity == null ) {
            return null;
        }

        Property property = new Property();

        property.setId( entity.getId() );
        property.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if ( modifier != null ) {
            property.setModifier( new JSONObject( modifier ) );
        }
        else {
            property.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if ( creator != null ) {
            property.setCreator( new JSONObject( creator ) );
        }
        else {
            property.setCreator( null );
        }
        property.setDeleted( entity.getDeleted() );
        property.setGmtCreate( entity.getGmtCreate() );
        property.setGmtModified( entity.getGmtModified() );
        property.setMerchantCode( entity.getMerchantCode() );
        property.setName( entity.getName() );
        property.setSymbol( entity.getSymbol() );
        property.setValueType( entity.getValueType() );
        property.setCode( entity.getCode() );
        property.setRemark( entity.getRemark() );

        return property;
    }
}
