/*
 * Maps real-to-virtual stock allot relations between request param, query, BO, DO and DTO. Field
 * sets differ by direction. paramToBO, queryToDO, paramToQuery and dTOToParam carry only the
 * warehouse codes, SKU data and available quantity. boToDO and doToDTO also carry id, audit,
 * status, merchant, app and JSON fields. Wherever skuCodes is mapped, it is copied into a new
 * ArrayList; doToDTO and dTOToParam do not set it. Each single-object method returns null for null
 * input, and the two list methods delegate to doToDTO and boToDO for each element.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockAllotRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockAllotRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockAllotRelationBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring component implementing the mapper interface. It holds no fields, so calls share no state.
 */
@Component
public class RealVirtualStockAllotRelationConvertorImpl implements RealVirtualStockAllotRelationConvertor {

    /**
     * Copies only the relation's own fields from a param into a new BO. Id, status, audit and JSON
     * fields are not set here and are left untouched on the new BO.
     */
    @Override
    public RealVirtualStockAllotRelationBO paramToBO(RealVirtualStockAllotRelationParam model) {
        // A null param gives null, so a caller chaining paramToBO into boToDO gets null all the
        // way through.
        if ( model == null ) {
            return null;
        }

        RealVirtualStockAllotRelationBO realVirtualStockAllotRelationBO = new RealVirtualStockAllotRelationBO();

        realVirtualStockAllotRelationBO.setRealWarehouseCode( model.getRealWarehouseCode() );
        realVirtualStockAllotRelationBO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationBO.setSkuCode( model.getSkuCode() );
        // skuCodes is copied into a new ArrayList, so later adding to or removing from the BO's
        // list does not change the param's list. A null list stays null rather than becoming
        // empty.
        List<String> skuCodes = model.getSkuCodes();
        if ( skuCodes != null ) {
            realVirtualStockAllotRelationBO.setSkuCodes( new ArrayList<String>( skuCodes ) );
        }
        else {
            realVirtualStockAllotRelationBO.setSkuCodes( null );
        }
        // availableQty is passed across as is, with no rounding or range check, so a negative or
        // null quantity reaches the BO unchanged.
        realVirtualStockAllotRelationBO.setAvailableQty( model.getAvailableQty() );

        return realVirtualStockAllotRelationBO;
    }

    /**
     * Carries the full field set from BO to DO, audit and JSON fields included. A BO built by
     * paramToBO therefore reaches the DO with only the relation fields filled, and the rest hold
     * whatever the BO held.
     */
    @Override
    public RealVirtualStockAllotRelationDO boToDO(RealVirtualStockAllotRelationBO model) {
        if ( model == null ) {
            return null;
        }

        RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = new RealVirtualStockAllotRelationDO();

        realVirtualStockAllotRelationDO.setCreatorUserId( model.getCreatorUserId() );
        realVirtualStockAllotRelationDO.setCreatorUserName( model.getCreatorUserName() );
        realVirtualStockAllotRelationDO.setModifyUserId( model.getModifyUserId() );
        realVirtualStockAllotRelationDO.setModifyUserName( model.getModifyUserName() );
        realVirtualStockAllotRelationDO.setId( model.getId() );
        realVirtualStockAllotRelationDO.setStatus( model.getStatus() );
        realVirtualStockAllotRelationDO.setMerchantCode( model.getMerchantCode() );
        // creator, modifier and extInfo are each wrapped in a new JSONObject when present and set
        // to null otherwise.
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            realVirtualStockAllotRelationDO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockAllotRelationDO.setCreator( null );
        }
        realVirtualStockAllotRelationDO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            realVirtualStockAllotRelationDO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockAllotRelationDO.setModifier( null );
        }
        realVirtualStockAllotRelationDO.setGmtModified( model.getGmtModified() );
        realVirtualStockAllotRelationDO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockAllotRelationDO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockAllotRelationDO.setExtInfo( null );
        }
        realVirtualStockAllotRelationDO.setRealWarehouseCode( model.getRealWarehouseCode() );
        realVirtualStockAllotRelationDO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationDO.setSkuCode( model.getSkuCode() );
        // As in paramToBO, skuCodes gets its own list. A BO with two codes produces a DO whose
        // list also holds those two codes but is a separate list object.
        List<String> skuCodes = model.getSkuCodes();
        if ( skuCodes != null ) {
            realVirtualStockAllotRelationDO.setSkuCodes( new ArrayList<String>( skuCodes ) );
        }
        else {
            realVirtualStockAllotRelationDO.setSkuCodes( null );
        }
        realVirtualStockAllotRelationDO.setAvailableQty( model.getAvailableQty() );

        return realVirtualStockAllotRelationDO;
    }

    /**
     * Like paramToBO, only the warehouse codes, skuCode, skuCodes and availableQty reach the DO.
     * No other field is set on the DO.
     */
    @Override
    public RealVirtualStockAllotRelationDO queryToDO(RealVirtualStockAllotRelationQuery model) {
        if ( model == null ) {
            return null;
        }

        RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = new RealVirtualStockAllotRelationDO();

        realVirtualStockAllotRelationDO.setRealWarehouseCode( model.getRealWarehouseCode() );
        realVirtualStockAllotRelationDO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationDO.setSkuCode( model.getSkuCode() );
        List<String> skuCodes = model.getSkuCodes();
        if ( skuCodes != null ) {
            realVirtualStockAllotRelationDO.setSkuCodes( new ArrayList<String>( skuCodes ) );
        }
        else {
            realVirtualStockAllotRelationDO.setSkuCodes( null );
        }
        realVirtualStockAllotRelationDO.setAvailableQty( model.getAvailableQty() );

        return realVirtualStockAllotRelationDO;
    }

    /**
     * Converts a DO to a DTO with id, audit, status, merchant, app and JSON fields plus the
     * warehouse codes, skuCode and availableQty. skuCodes is not among the fields set here.
     */
    @Override
    public RealVirtualStockAllotRelationDTO doToDTO(RealVirtualStockAllotRelationDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO = new RealVirtualStockAllotRelationDTO();

        realVirtualStockAllotRelationDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        realVirtualStockAllotRelationDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        realVirtualStockAllotRelationDTO.setModifyUserId( dataobject.getModifyUserId() );
        realVirtualStockAllotRelationDTO.setModifyUserName( dataobject.getModifyUserName() );
        realVirtualStockAllotRelationDTO.setId( dataobject.getId() );
        realVirtualStockAllotRelationDTO.setStatus( dataobject.getStatus() );
        realVirtualStockAllotRelationDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            realVirtualStockAllotRelationDTO.setCreator( new JSONObject(creator) );
        }
        else {
            realVirtualStockAllotRelationDTO.setCreator( null );
        }
        realVirtualStockAllotRelationDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            realVirtualStockAllotRelationDTO.setModifier( new JSONObject(modifier) );
        }
        else {
            realVirtualStockAllotRelationDTO.setModifier( null );
        }
        realVirtualStockAllotRelationDTO.setGmtModified( dataobject.getGmtModified() );
        realVirtualStockAllotRelationDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            realVirtualStockAllotRelationDTO.setExtInfo( new JSONObject(extInfo) );
        }
        else {
            realVirtualStockAllotRelationDTO.setExtInfo( null );
        }
        realVirtualStockAllotRelationDTO.setRealWarehouseCode( dataobject.getRealWarehouseCode() );
        realVirtualStockAllotRelationDTO.setVirtualWarehouseCode( dataobject.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationDTO.setSkuCode( dataobject.getSkuCode() );
        realVirtualStockAllotRelationDTO.setAvailableQty( dataobject.getAvailableQty() );

        return realVirtualStockAllotRelationDTO;
    }

    /**
     * Moves the four scalar relation fields and skuCodes from a param into a query, giving
     * skuCodes a new list when present and null otherwise.
     */
    @Override
    public RealVirtualStockAllotRelationQuery paramToQuery(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam) {
        if ( realVirtualStockAllotRelationParam == null ) {
            return null;
        }

        RealVirtualStockAllotRelationQuery realVirtualStockAllotRelationQuery = new RealVirtualStockAllotRelationQuery();

        realVirtualStockAllotRelationQuery.setRealWarehouseCode( realVirtualStockAllotRelationParam.getRealWarehouseCode() );
        realVirtualStockAllotRelationQuery.setVirtualWarehouseCode( realVirtualStockAllotRelationParam.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationQuery.setSkuCode( realVirtualStockAllotRelationParam.getSkuCode() );
        realVirtualStockAllotRelationQuery.setAvailableQty( realVirtualStockAllotRelationParam.getAvailableQty() );
        // The list is copied after the scalar fields. The order of these setter calls does not
        // affect the result, because each sets a different field.
        List<String> skuCodes = realVirtualStockAllotRelationParam.getSkuCodes();
        if ( skuCodes != null ) {
            realVirtualStockAllotRelationQuery.setSkuCodes( new ArrayList<String>( skuCodes ) );
        }
        else {
            realVirtualStockAllotRelationQuery.setSkuCodes( null );
        }

        return realVirtualStockAllotRelationQuery;
    }

    /**
     * Rebuilds a param from a DTO using warehouse codes, skuCode and availableQty only; no other
     * DTO field is read.
     */
    @Override
    public RealVirtualStockAllotRelationParam dTOToParam(RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO) {
        if ( realVirtualStockAllotRelationDTO == null ) {
            return null;
        }

        RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam = new RealVirtualStockAllotRelationParam();

        realVirtualStockAllotRelationParam.setRealWarehouseCode( realVirtualStockAllotRelationDTO.getRealWarehouseCode() );
        realVirtualStockAllotRelationParam.setVirtualWarehouseCode( realVirtualStockAllotRelationDTO.getVirtualWarehouseCode() );
        realVirtualStockAllotRelationParam.setSkuCode( realVirtualStockAllotRelationDTO.getSkuCode() );
        realVirtualStockAllotRelationParam.setAvailableQty( realVirtualStockAllotRelationDTO.getAvailableQty() );

        return realVirtualStockAllotRelationParam;
    }

    /**
     * A null list gives null, and an empty list gives a new empty list.
     */
    @Override
    public List<RealVirtualStockAllotRelationDTO> dosToDTOS(List<RealVirtualStockAllotRelationDO> models) {
        if ( models == null ) {
            return null;
        }

        // Each DO becomes one DTO through doToDTO, in order, and a null DO becomes a null entry.
        // For [a, null] the result is [dtoA, null].
        List<RealVirtualStockAllotRelationDTO> list = new ArrayList<RealVirtualStockAllotRelationDTO>( models.size() );
        for ( RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO : models ) {
            list.add( doToDTO( realVirtualStockAllotRelationDO ) );
        }

        return list;
    }

    /**
     * Same pattern over boToDO. For [bo1, bo2] the result is a new two-entry list [do1, do2], each
     * DO a new object carrying the full field set.
     */
    @Override
    public List<RealVirtualStockAllotRelationDO> bosToDOS(List<RealVirtualStockAllotRelationBO> models) {
        if ( models == null ) {
            return null;
        }

        List<RealVirtualStockAllotRelationDO> list = new ArrayList<RealVirtualStockAllotRelationDO>( models.size() );
        for ( RealVirtualStockAllotRelationBO realVirtualStockAllotRelationBO : models ) {
            list.add( boToDO( realVirtualStockAllotRelationBO ) );
        }

        return list;
    }
}
