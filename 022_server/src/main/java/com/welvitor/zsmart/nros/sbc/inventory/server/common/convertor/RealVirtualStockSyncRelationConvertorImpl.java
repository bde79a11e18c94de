/*
 * Maps a stock sync relation record between its request param, query, business object, persistence
 * object and response DTO by copying each field from getter to setter. Data enters as a param or a
 * query, becomes a BO or a DO, and leaves as a DTO. The two list methods delegate each element to
 * the matching single-object method. Every method returns null for a null input, and the class
 * holds no fields, so each call depends only on its argument.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockSyncRelationBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever
 * RealVirtualStockSyncRelationConvertor is required, while the interface's INSTANCE lookup
 * resolves to this same class.
 */
@Component
public class RealVirtualStockSyncRelationConvertorImpl implements RealVirtualStockSyncRelationConvertor {

    /**
     * Builds a BO from a request param. paramsToBos calls this for each element, so any field
     * added here also applies to list conversions.
     */
    @Override
    public RealVirtualStockSyncRelationBO paramToBO(RealVirtualStockSyncRelationParam param) {
        // A null param gives a null BO rather than an empty one, so callers and paramsToBos must
        // expect nulls.
        if ( param == null ) {
            return null;
        }

        RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO = new RealVirtualStockSyncRelationBO();

        realVirtualStockSyncRelationBO.setCreatorUserId( param.getCreatorUserId() );
        realVirtualStockSyncRelationBO.setCreatorUserName( param.getCreatorUserName() );
        realVirtualStockSyncRelationBO.setModifyUserId( param.getModifyUserId() );
        realVirtualStockSyncRelationBO.setModifyUserName( param.getModifyUserName() );
        realVirtualStockSyncRelationBO.setId( param.getId() );
        realVirtualStockSyncRelationBO.setStatus( param.getStatus() );
        realVirtualStockSyncRelationBO.setMerchantCode( param.getMerchantCode() );
        // A new JSONObject instance is built from the param's creator, so the BO never holds the
        // param's creator object itself; a null creator stays null rather than becoming an empty
        // JSON object.
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            realVirtualStockSyncRelationBO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockSyncRelationBO.setCreator( null );
        }
        realVirtualStockSyncRelationBO.setGmtCreate( param.getGmtCreate() );
        // Same null-guarded wrapping as creator, applied to modifier.
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            realVirtualStockSyncRelationBO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockSyncRelationBO.setModifier( null );
        }
        realVirtualStockSyncRelationBO.setGmtModified( param.getGmtModified() );
        realVirtualStockSyncRelationBO.setAppId( param.getAppId() );
        // Same null-guarded wrapping again, for the free-form extInfo.
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockSyncRelationBO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockSyncRelationBO.setExtInfo( null );
        }
        realVirtualStockSyncRelationBO.setRealWarehouseCode( param.getRealWarehouseCode() );
        realVirtualStockSyncRelationBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        // syncRate is passed through unchanged; no range or null check happens here.
        realVirtualStockSyncRelationBO.setSyncRate( param.getSyncRate() );

        return realVirtualStockSyncRelationBO;
    }

    /**
     * Turns a BO into the persistence object with the same field set and null rules as paramToBO;
     * bosToDos calls it for each element.
     */
    @Override
    public RealVirtualStockSyncRelationDO boToDO(RealVirtualStockSyncRelationBO bo) {
        if ( bo == null ) {
            return null;
        }

        RealVirtualStockSyncRelationDO realVirtualStockSyncRelationDO = new RealVirtualStockSyncRelationDO();

        realVirtualStockSyncRelationDO.setCreatorUserId( bo.getCreatorUserId() );
        realVirtualStockSyncRelationDO.setCreatorUserName( bo.getCreatorUserName() );
        realVirtualStockSyncRelationDO.setModifyUserId( bo.getModifyUserId() );
        realVirtualStockSyncRelationDO.setModifyUserName( bo.getModifyUserName() );
        realVirtualStockSyncRelationDO.setId( bo.getId() );
        realVirtualStockSyncRelationDO.setStatus( bo.getStatus() );
        realVirtualStockSyncRelationDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSON field gets its own new JSONObject, as in paramToBO, instead of the BO's
        // instance being shared with the DO.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            realVirtualStockSyncRelationDO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockSyncRelationDO.setCreator( null );
        }
        realVirtualStockSyncRelationDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            realVirtualStockSyncRelationDO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockSyncRelationDO.setModifier( null );
        }
        realVirtualStockSyncRelationDO.setGmtModified( bo.getGmtModified() );
        realVirtualStockSyncRelationDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockSyncRelationDO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockSyncRelationDO.setExtInfo( null );
        }
        realVirtualStockSyncRelationDO.setRealWarehouseCode( bo.getRealWarehouseCode() );
        realVirtualStockSyncRelationDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );
        realVirtualStockSyncRelationDO.setSyncRate( bo.getSyncRate() );

        return realVirtualStockSyncRelationDO;
    }

    /**
     * Builds a DO to carry query criteria. Besides the fields shared with the other conversions,
     * it also fills realWarehouseCodes, which only this method sets.
     */
    @Override
    public RealVirtualStockSyncRelationDO queryToDO(RealVirtualStockSyncRelationQuery query) {
        if ( query == null ) {
            return null;
        }

        RealVirtualStockSyncRelationDO realVirtualStockSyncRelationDO = new RealVirtualStockSyncRelationDO();

        realVirtualStockSyncRelationDO.setCreatorUserId( query.getCreatorUserId() );
        realVirtualStockSyncRelationDO.setCreatorUserName( query.getCreatorUserName() );
        realVirtualStockSyncRelationDO.setModifyUserId( query.getModifyUserId() );
        realVirtualStockSyncRelationDO.setModifyUserName( query.getModifyUserName() );
        realVirtualStockSyncRelationDO.setId( query.getId() );
        realVirtualStockSyncRelationDO.setStatus( query.getStatus() );
        realVirtualStockSyncRelationDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            realVirtualStockSyncRelationDO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockSyncRelationDO.setCreator( null );
        }
        realVirtualStockSyncRelationDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            realVirtualStockSyncRelationDO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockSyncRelationDO.setModifier( null );
        }
        realVirtualStockSyncRelationDO.setGmtModified( query.getGmtModified() );
        realVirtualStockSyncRelationDO.setAppId( query.getAppId() );
        // extInfo follows the same pattern: a null source stays null, otherwise a new JSONObject
        // is built from it.
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockSyncRelationDO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockSyncRelationDO.setExtInfo( null );
        }
        realVirtualStockSyncRelationDO.setRealWarehouseCode( query.getRealWarehouseCode() );
        realVirtualStockSyncRelationDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        realVirtualStockSyncRelationDO.setSyncRate( query.getSyncRate() );
        // The codes go into a new ArrayList, a shallow copy: adding or removing codes on the query
        // afterwards does not change the DO's list. For example, a query with codes [A, B] gives a
        // DO with its own list [A, B]. A null list stays null instead of becoming empty.
        List<String> list = query.getRealWarehouseCodes();
        if ( list != null ) {
            realVirtualStockSyncRelationDO.setRealWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            realVirtualStockSyncRelationDO.setRealWarehouseCodes( null );
        }

        return realVirtualStockSyncRelationDO;
    }

    /**
     * Turns a stored DO into the outward DTO using the shared fields; the DO's realWarehouseCodes
     * is not carried over by this method.
     */
    @Override
    public RealVirtualStockSyncRelationDTO doToDTO(RealVirtualStockSyncRelationDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        RealVirtualStockSyncRelationDTO realVirtualStockSyncRelationDTO = new RealVirtualStockSyncRelationDTO();

        realVirtualStockSyncRelationDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        realVirtualStockSyncRelationDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        realVirtualStockSyncRelationDTO.setModifyUserId( dataobject.getModifyUserId() );
        realVirtualStockSyncRelationDTO.setModifyUserName( dataobject.getModifyUserName() );
        realVirtualStockSyncRelationDTO.setId( dataobject.getId() );
        realVirtualStockSyncRelationDTO.setStatus( dataobject.getStatus() );
        realVirtualStockSyncRelationDTO.setMerchantCode( dataobject.getMerchantCode() );
        // Null-guarded JSONObject wrapping again, so the DTO gets its own creator, modifier and
        // extInfo instances.
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            realVirtualStockSyncRelationDTO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockSyncRelationDTO.setCreator( null );
        }
        realVirtualStockSyncRelationDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            realVirtualStockSyncRelationDTO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockSyncRelationDTO.setModifier( null );
        }
        realVirtualStockSyncRelationDTO.setGmtModified( dataobject.getGmtModified() );
        realVirtualStockSyncRelationDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockSyncRelationDTO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockSyncRelationDTO.setExtInfo( null );
        }
        realVirtualStockSyncRelationDTO.setRealWarehouseCode( dataobject.getRealWarehouseCode() );
        realVirtualStockSyncRelationDTO.setVirtualWarehouseCode( dataobject.getVirtualWarehouseCode() );
        realVirtualStockSyncRelationDTO.setSyncRate( dataobject.getSyncRate() );

        return realVirtualStockSyncRelationDTO;
    }

    /**
     * Converts element by element in input order. The result is presized to the input and keeps
     * null entries: three params with the middle one null give three BOs with null in the middle,
     * because paramToBO returns null for it.
     */
    @Override
    public List<RealVirtualStockSyncRelationBO> paramsToBos(List<RealVirtualStockSyncRelationParam> models) {
        // A null list gives null, not an empty list; an empty list gives an empty list.
        if ( models == null ) {
            return null;
        }

        List<RealVirtualStockSyncRelationBO> list = new ArrayList<RealVirtualStockSyncRelationBO>( models.size() );
        for ( RealVirtualStockSyncRelationParam realVirtualStockSyncRelationParam : models ) {
            list.add( paramToBO( realVirtualStockSyncRelationParam ) );
        }

        return list;
    }

    /**
     * Follows the same pattern as paramsToBos, delegating each element to boToDO, so order, size
     * and null elements carry over to the DO list.
     */
    @Override
    public List<RealVirtualStockSyncRelationDO> bosToDos(List<RealVirtualStockSyncRelationBO> models) {
        if ( models == null ) {
            return null;
        }

        List<RealVirtualStockSyncRelationDO> list = new ArrayList<RealVirtualStockSyncRelationDO>( models.size() );
        for ( RealVirtualStockSyncRelationBO realVirtualStockSyncRelationBO : models ) {
            list.add( boToDO( realVirtualStockSyncRelationBO ) );
        }

        return list;
    }
}
