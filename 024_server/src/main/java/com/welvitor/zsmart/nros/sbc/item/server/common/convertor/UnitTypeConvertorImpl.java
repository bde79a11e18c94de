/*
 * Implements UnitTypeConvertor by copying fields one at a time between UnitType and UnitTypeE. The
 * list methods loop over their input and call the single-object method for each element. The
 * mapped fields are id, merchant code, app id, create and modify times, the deleted flag, creator,
 * modifier, type, name and detail, and they are the same in both directions.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitTypeE;

import java.util.ArrayList;
import java.util.List;

public class UnitTypeConvertorImpl extends UnitTypeConvertor {
    @Override
    public UnitTypeE coToEntity(UnitType physicalQuantity) {
        // A null input gives a null result rather than an empty UnitTypeE.
        if ( physicalQuantity == null ) {
            return null;
        }

        UnitTypeE unitTypeE = new UnitTypeE();

        unitTypeE.setId( physicalQuantity.getId() );
        unitTypeE.setMerchantCode( physicalQuantity.getMerchantCode() );
        unitTypeE.setAppId( physicalQuantity.getAppId() );
        unitTypeE.setGmtCreate( physicalQuantity.getGmtCreate() );
        unitTypeE.setGmtModified( physicalQuantity.getGmtModified() );
        unitTypeE.setDeleted( physicalQuantity.getDeleted() );
        // Creator and modifier go through new JSONObject(...) when present and are set to null
        // otherwise, so a missing value is never replaced by an empty object.
        JSONObject jsonObject = physicalQuantity.getModifier();
        if ( jsonObject != null ) {
            unitTypeE.setModifier( new JSONObject( jsonObject ) );
        }
        else {
            unitTypeE.setModifier( null );
        }
        jsonObject = physicalQuantity.getCreator();
        if ( jsonObject != null ) {
            unitTypeE.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            unitTypeE.setCreator( null );
        }
        unitTypeE.setType( physicalQuantity.getType() );
        unitTypeE.setName( physicalQuantity.getName() );
        unitTypeE.setDetail( physicalQuantity.getDetail() );

        return unitTypeE;
    }

    @Override
    public UnitType entityToCo(UnitTypeE entity) {
        // Mirrors coToEntity. A null entity returns null, and the same fields are set back in a
        // different order, which has no effect because each setter is independent.
        if ( entity == null ) {
            return null;
        }

        UnitType unitType = new UnitType();

        unitType.setId( entity.getId() );
        unitType.setAppId( entity.getAppId() );
        JSONObject jsonObject = entity.getModifier();
        if ( jsonObject != null ) {
            unitType.setModifier( new JSONObject( jsonObject ) );
        }
        else {
            unitType.setModifier( null );
        }
        jsonObject = entity.getCreator();
        if ( jsonObject != null ) {
            unitType.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            unitType.setCreator( null );
        }
        unitType.setDeleted( entity.getDeleted() );
        unitType.setGmtCreate( entity.getGmtCreate() );
        unitType.setGmtModified( entity.getGmtModified() );
        unitType.setMerchantCode( entity.getMerchantCode() );
        unitType.setName( entity.getName() );
        unitType.setDetail( entity.getDetail() );
        unitType.setType( entity.getType() );

        return unitType;
    }

    @Override
    public List<UnitType> entityToCoList(List<UnitTypeE> entity) {
        // A null list gives null, not an empty list. A null element inside the list becomes a null
        // element in the result, because entityToCo returns null for it.
        if ( entity == null ) {
            return null;
        }

        List<UnitType> list = new ArrayList<UnitType>( entity.size() );
        for ( UnitTypeE unitTypeE : entity ) {
            list.add( entityToCo( unitTypeE ) );
        }

        return list;
    }

    @Override
    public List<UnitTypeE> coToEntityList(List<UnitType> physicalQuantity) {
        // Same rules as entityToCoList: null stays null, empty stays empty and order is kept, so
        // [x, y] becomes [coToEntity(x), coToEntity(y)].
        if ( physicalQuantity == null ) {
            return null;
        }

        List<UnitTypeE> list = new ArrayList<UnitTypeE>( physicalQuantity.size() );
        for ( UnitType unitType : physicalQuantity ) {
            list.add( coToEntity( unitType ) );
        }

        return list;
    }
}
