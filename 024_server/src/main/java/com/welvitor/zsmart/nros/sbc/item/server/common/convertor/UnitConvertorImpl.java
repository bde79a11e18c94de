/*
 * Implements UnitConvertor field by field, converting Unit to UnitE and back. Each list method
 * calls the matching single-object method once per element. Both directions carry the same fields:
 * id, merchant code, app id, create and modify times, the deleted flag, creator, modifier, name,
 * type, base unit, scale and symbol.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.util.ArrayList;
import java.util.List;

public class UnitConvertorImpl extends UnitConvertor {
    @Override
    public UnitE coToEntity(Unit co) {
        // A null input yields null rather than an empty UnitE, and the list methods pass that null
        // on for null elements.
        if ( co == null ) {
            return null;
        }

        UnitE unitE = new UnitE();

        unitE.setId( co.getId() );
        unitE.setMerchantCode( co.getMerchantCode() );
        unitE.setAppId( co.getAppId() );
        unitE.setGmtCreate( co.getGmtCreate() );
        unitE.setGmtModified( co.getGmtModified() );
        unitE.setDeleted( co.getDeleted() );
        // Creator and modifier are passed through new JSONObject(...) instead of being assigned
        // directly, and a null source leaves the target field null. The same pattern repeats in
        // entityToCo.
        JSONObject jsonObject = co.getModifier();
        if ( jsonObject != null ) {
            unitE.setModifier( new JSONObject( jsonObject ) );
        }
        else {
            unitE.setModifier( null );
        }
        jsonObject = co.getCreator();
        if ( jsonObject != null ) {
            unitE.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            unitE.setCreator( null );
        }
        unitE.setName( co.getName() );
        unitE.setType( co.getType() );
        unitE.setBaseUnit( co.getBaseUnit() );
        unitE.setScale( co.getScale() );
        unitE.setSymbol( co.getSymbol() );

        return unitE;
    }

    @Override
    public Unit entityToCo(UnitE entity) {
        if ( entity == null ) {
            return null;
        }

        Unit unit = new Unit();

        unit.setId( entity.getId() );
        unit.setAppId( entity.getAppId() );
        JSONObject jsonObject = entity.getModifier();
        if ( jsonObject != null ) {
            unit.setModifier( new JSONObject( jsonObject ) );
        }
        else {
            unit.setModifier( null );
        }
        jsonObject = entity.getCreator();
        if ( jsonObject != null ) {
            unit.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            unit.setCreator( null );
        }
        unit.setDeleted( entity.getDeleted() );
        unit.setGmtCreate( entity.getGmtCreate() );
        unit.setGmtModified( entity.getGmtModified() );
        unit.setMerchantCode( entity.getMerchantCode() );
        unit.setName( entity.getName() );
        unit.setSymbol( entity.getSymbol() );
        unit.setType( entity.getType() );
        unit.setBaseUnit( entity.getBaseUnit() );
        unit.setScale( entity.getScale() );

        return unit;
    }

    @Override
    public List<Unit> entityToCoList(List<UnitE> entity) {
        // A null list returns null and an empty list returns an empty list. Each element keeps its
        // position, so [a, null] becomes [entityToCo(a), null].
        if ( entity == null ) {
            return null;
        }

        // Sizing the ArrayList to the input avoids regrowth while one entry is added per source
        // element.
        List<Unit> list = new ArrayList<Unit>( entity.size() );
        for ( UnitE unitE : entity ) {
            list.add( entityToCo( unitE ) );
        }

        return list;
    }

    @Override
    public List<UnitE> coToEntityList(List<Unit> co) {
        // Same contract as entityToCoList in the opposite direction, built on coToEntity.
        if ( co == null ) {
            return null;
        }

        List<UnitE> list = new ArrayList<UnitE>( co.size() );
        for ( Unit unit : co ) {
            list.add( coToEntity( unit ) );
        }

        return list;
    }
}
