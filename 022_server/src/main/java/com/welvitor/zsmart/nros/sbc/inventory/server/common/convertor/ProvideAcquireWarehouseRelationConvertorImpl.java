/*
 * Maps warehouse relation records field by field between four shapes: the incoming param and
 * query, the business object (BO), the data object (DO) and the outgoing DTO. Data moves in three
 * steps. paramToBO turns a param into a BO. boToDO or queryToDO turns a BO or a query into a DO.
 * doToDTO turns a DO into a DTO, and dosToDtos applies doToDTO across a list. Each single-object
 * method returns null for a null source; otherwise it builds a new target and sets the same audit,
 * status, merchant, app, id and warehouse fields in every direction. The class has no fields, so
 * calls share nothing between them.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ProvideAcquireWarehouseRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ProvideAcquireWarehouseRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ProvideAcquireWarehouseRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ProvideAcquireWarehouseRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ProvideAcquireWarehouseRelationBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so this convertor can be injected wherever its interface is
 * required.
 */
@Component
public class ProvideAcquireWarehouseRelationConvertorImpl implements ProvideAcquireWarehouseRelationConvertor {

    /**
     * Builds a new BO from a request param. Plain fields are handed across as they are, while each
     * of the three JSONObject fields is wrapped in a new JSONObject instance, so the BO never
     * holds the param's own JSONObject object.
     */
    @Override
    public ProvideAcquireWarehouseRelationBO paramToBO(ProvideAcquireWarehouseRelationParam model) {
        // A null param yields null rather than an empty BO, so callers must check the result
        // before using it.
        if ( model == null ) {
            return null;
        }

        ProvideAcquireWarehouseRelationBO provideAcquireWarehouseRelationBO = new ProvideAcquireWarehouseRelationBO();

        provideAcquireWarehouseRelationBO.setCreatorUserId( model.getCreatorUserId() );
        provideAcquireWarehouseRelationBO.setCreatorUserName( model.getCreatorUserName() );
        provideAcquireWarehouseRelationBO.setModifyUserId( model.getModifyUserId() );
        provideAcquireWarehouseRelationBO.setModifyUserName( model.getModifyUserName() );
        provideAcquireWarehouseRelationBO.setStatus( model.getStatus() );
        provideAcquireWarehouseRelationBO.setMerchantCode( model.getMerchantCode() );
        // creator, modifier and extInfo all follow one pattern: a non-null value becomes a new
        // JSONObject built from it, and a null stays null. The target field is set explicitly in
        // both branches.
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            provideAcquireWarehouseRelationBO.setCreator( new JSONObject(creator) );
        }
        else {
            provideAcquireWarehouseRelationBO.setCreator( null );
        }
        // The timestamps and appId pass through unchanged; nothing here fills in a current time or
        // a default app.
        provideAcquireWarehouseRelationBO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            provideAcquireWarehouseRelationBO.setModifier( new JSONObject(modifier) );
        }
        else {
            provideAcquireWarehouseRelationBO.setModifier( null );
        }
        provideAcquireWarehouseRelationBO.setGmtModified( model.getGmtModified() );
        provideAcquireWarehouseRelationBO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            provideAcquireWarehouseRelationBO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            provideAcquireWarehouseRelationBO.setExtInfo( null );
        }
        // The id and the three warehouse fields (provide code, provide priority and acquire code)
        // are copied unchanged, and no defaults are filled in here.
        provideAcquireWarehouseRelationBO.setId( model.getId() );
        provideAcquireWarehouseRelationBO.setProvideWarehouseCode( model.getProvideWarehouseCode() );
        provideAcquireWarehouseRelationBO.setProvideWarehousePriority( model.getProvideWarehousePriority() );
        provideAcquireWarehouseRelationBO.setAcquireWarehouseCode( model.getAcquireWarehouseCode() );

        return provideAcquireWarehouseRelationBO;
    }

    /**
     * Turns a BO into a DO with exactly the same field set and JSONObject handling as paramToBO. A
     * param passed through paramToBO and then boToDO keeps every mapped value.
     */
    @Override
    public ProvideAcquireWarehouseRelationDO boToDO(ProvideAcquireWarehouseRelationBO model) {
        if ( model == null ) {
            return null;
        }

        ProvideAcquireWarehouseRelationDO provideAcquireWarehouseRelationDO = new ProvideAcquireWarehouseRelationDO();

        provideAcquireWarehouseRelationDO.setCreatorUserId( model.getCreatorUserId() );
        provideAcquireWarehouseRelationDO.setCreatorUserName( model.getCreatorUserName() );
        provideAcquireWarehouseRelationDO.setModifyUserId( model.getModifyUserId() );
        provideAcquireWarehouseRelationDO.setModifyUserName( model.getModifyUserName() );
        provideAcquireWarehouseRelationDO.setStatus( model.getStatus() );
        provideAcquireWarehouseRelationDO.setMerchantCode( model.getMerchantCode() );
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            provideAcquireWarehouseRelationDO.setCreator( new JSONObject(creator) );
        }
        else {
            provideAcquireWarehouseRelationDO.setCreator( null );
        }
        // As in paramToBO, the creation and modification timestamps are copied from the source and
        // not recalculated.
        provideAcquireWarehouseRelationDO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            provideAcquireWarehouseRelationDO.setModifier( new JSONObject(modifier) );
        }
        else {
            provideAcquireWarehouseRelationDO.setModifier( null );
        }
        provideAcquireWarehouseRelationDO.setGmtModified( model.getGmtModified() );
        provideAcquireWarehouseRelationDO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            provideAcquireWarehouseRelationDO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            provideAcquireWarehouseRelationDO.setExtInfo( null );
        }
        provideAcquireWarehouseRelationDO.setId( model.getId() );
        provideAcquireWarehouseRelationDO.setProvideWarehouseCode( model.getProvideWarehouseCode() );
        provideAcquireWarehouseRelationDO.setProvideWarehousePriority( model.getProvideWarehousePriority() );
        provideAcquireWarehouseRelationDO.setAcquireWarehouseCode( model.getAcquireWarehouseCode() );

        return provideAcquireWarehouseRelationDO;
    }

    /**
     * Copies the same full field set from a query into a DO, JSON fields included. Any field left
     * unset on the query stays null on the DO.
     */
    @Override
    public ProvideAcquireWarehouseRelationDO queryToDO(ProvideAcquireWarehouseRelationQuery model) {
        if ( model == null ) {
            return null;
        }

        ProvideAcquireWarehouseRelationDO provideAcquireWarehouseRelationDO = new ProvideAcquireWarehouseRelationDO();

        provideAcquireWarehouseRelationDO.setCreatorUserId( model.getCreatorUserId() );
        provideAcquireWarehouseRelationDO.setCreatorUserName( model.getCreatorUserName() );
        provideAcquireWarehouseRelationDO.setModifyUserId( model.getModifyUserId() );
        provideAcquireWarehouseRelationDO.setModifyUserName( model.getModifyUserName() );
        provideAcquireWarehouseRelationDO.setStatus( model.getStatus() );
        provideAcquireWarehouseRelationDO.setMerchantCode( model.getMerchantCode() );
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            provideAcquireWarehouseRelationDO.setCreator( new JSONObject(creator) );
        }
        else {
            provideAcquireWarehouseRelationDO.setCreator( null );
        }
        provideAcquireWarehouseRelationDO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            provideAcquireWarehouseRelationDO.setModifier( new JSONObject(modifier) );
        }
        else {
            provideAcquireWarehouseRelationDO.setModifier( null );
        }
        provideAcquireWarehouseRelationDO.setGmtModified( model.getGmtModified() );
        provideAcquireWarehouseRelationDO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            provideAcquireWarehouseRelationDO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            provideAcquireWarehouseRelationDO.setExtInfo( null );
        }
        provideAcquireWarehouseRelationDO.setId( model.getId() );
        provideAcquireWarehouseRelationDO.setProvideWarehouseCode( model.getProvideWarehouseCode() );
        provideAcquireWarehouseRelationDO.setProvideWarehousePriority( model.getProvideWarehousePriority() );
        provideAcquireWarehouseRelationDO.setAcquireWarehouseCode( model.getAcquireWarehouseCode() );

        return provideAcquireWarehouseRelationDO;
    }

    /**
     * Produces the outgoing DTO from a DO. It is the only method in this class that leads from the
     * DO back out, and dosToDtos relies on it for each element.
     */
    @Override
    public ProvideAcquireWarehouseRelationDTO doToDTO(ProvideAcquireWarehouseRelationDO dataobject) {
        // A null DO gives a null DTO. dosToDtos depends on this to keep null list entries in
        // place.
        if ( dataobject == null ) {
            return null;
        }

        ProvideAcquireWarehouseRelationDTO provideAcquireWarehouseRelationDTO = new ProvideAcquireWarehouseRelationDTO();

        provideAcquireWarehouseRelationDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        provideAcquireWarehouseRelationDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        provideAcquireWarehouseRelationDTO.setModifyUserId( dataobject.getModifyUserId() );
        provideAcquireWarehouseRelationDTO.setModifyUserName( dataobject.getModifyUserName() );
        provideAcquireWarehouseRelationDTO.setStatus( dataobject.getStatus() );
        provideAcquireWarehouseRelationDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            provideAcquireWarehouseRelationDTO.setCreator( new JSONObject(creator) );
        }
        else {
            provideAcquireWarehouseRelationDTO.setCreator( null );
        }
        provideAcquireWarehouseRelationDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            provideAcquireWarehouseRelationDTO.setModifier( new JSONObject(modifier) );
        }
        else {
            provideAcquireWarehouseRelationDTO.setModifier( null );
        }
        provideAcquireWarehouseRelationDTO.setGmtModified( dataobject.getGmtModified() );
        provideAcquireWarehouseRelationDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            provideAcquireWarehouseRelationDTO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            provideAcquireWarehouseRelationDTO.setExtInfo( null );
        }
        // Warehouse codes and priority reach the DTO unchanged, so the DTO shows the same priority
        // value that is stored on the DO.
        provideAcquireWarehouseRelationDTO.setId( dataobject.getId() );
        provideAcquireWarehouseRelationDTO.setProvideWarehouseCode( dataobject.getProvideWarehouseCode() );
        provideAcquireWarehouseRelationDTO.setProvideWarehousePriority( dataobject.getProvideWarehousePriority() );
        provideAcquireWarehouseRelationDTO.setAcquireWarehouseCode( dataobject.getAcquireWarehouseCode() );

        return provideAcquireWarehouseRelationDTO;
    }

    /**
     * A null list gives null, not an empty list, while an empty list gives a new empty list.
     */
    @Override
    public List<ProvideAcquireWarehouseRelationDTO> dosToDtos(List<ProvideAcquireWarehouseRelationDO> models) {
        if ( models == null ) {
            return null;
        }

        // The new list is sized to the input so it never needs to grow. It ends with one entry per
        // input element, in the same order.
        List<ProvideAcquireWarehouseRelationDTO> list = new ArrayList<ProvideAcquireWarehouseRelationDTO>( models.size() );
        for ( ProvideAcquireWarehouseRelationDO provideAcquireWarehouseRelationDO : models ) {
            // A null element is passed to doToDTO, which returns null. For input [a, null, b] the
            // result is [dtoA, null, dtoB], and its size stays 3.
            list.add( doToDTO( provideAcquireWarehouseRelationDO ) );
        }

        return list;
    }
}
