/*
 * Converts virtual-warehouse data between the request param, search query, domain (BO),
 * persistence (DO) and response (DTO) models by copying each property from a getter on the source
 * to the matching setter on a newly built target. Every single-object method returns null when its
 * source is null, so nothing is built for missing input. The one list method runs each element
 * through doToDTO. The methods differ in which optional fields they carry: the codes list,
 * isEnable and isExactName each appear only on some paths. The class holds no fields, so calls
 * share no state and need no set order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so this implementation is supplied wherever a
 * VirtualWarehouseConvertor is injected.
 */
@Component
public class VirtualWarehouseConvertorImpl implements VirtualWarehouseConvertor {
    /**
     * Builds the persistence object from the domain object, carrying audit user fields, id,
     * status, merchant and app codes, the creator, modifier and extInfo JSON objects, timestamps,
     * every virtual-warehouse attribute and the codes list. A null bo yields null rather than an
     * empty DO, so a caller that saves the result must check for null first.
     */
    @Override
    public VirtualWarehouseDO boToDO(VirtualWarehouseBO bo) {
        if ( bo == null ) {
            return null;
        }

        VirtualWarehouseDO virtualWarehouseDO = new VirtualWarehouseDO();

        virtualWarehouseDO.setCreatorUserId( bo.getCreatorUserId() );
        virtualWarehouseDO.setCreatorUserName( bo.getCreatorUserName() );
        virtualWarehouseDO.setModifyUserId( bo.getModifyUserId() );
        virtualWarehouseDO.setModifyUserName( bo.getModifyUserName() );
        virtualWarehouseDO.setId( bo.getId() );
        virtualWarehouseDO.setStatus( bo.getStatus() );
        virtualWarehouseDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSON field is passed to a new JSONObject only when the source has one. A null
        // source sets the target field explicitly to null instead of leaving it at its default.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            virtualWarehouseDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseDO.setCreator( null );
        }
        virtualWarehouseDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            virtualWarehouseDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseDO.setModifier( null );
        }
        virtualWarehouseDO.setGmtModified( bo.getGmtModified() );
        virtualWarehouseDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseDO.setExtInfo( null );
        }
        virtualWarehouseDO.setVirtualWarehouseCode( bo.getVirtualWarehouseCode() );
        virtualWarehouseDO.setVirtualWarehouseName( bo.getVirtualWarehouseName() );
        virtualWarehouseDO.setVirtualWarehouseType( bo.getVirtualWarehouseType() );
        virtualWarehouseDO.setVirtualWarehouseStatus( bo.getVirtualWarehouseStatus() );
        virtualWarehouseDO.setVirtualWarehouseIsNegative( bo.getVirtualWarehouseIsNegative() );
        virtualWarehouseDO.setVirtualWarehousePriority( bo.getVirtualWarehousePriority() );
        virtualWarehouseDO.setVirtualWarehouseRemark( bo.getVirtualWarehouseRemark() );
        // The codes list goes into a new ArrayList, so adding or removing codes on the BO later
        // does not change the DO's list. The String elements themselves are the same objects.
        List<String> list = bo.getVirtualWarehouseCodes();
        if ( list != null ) {
            virtualWarehouseDO.setVirtualWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualWarehouseDO.setVirtualWarehouseCodes( null );
        }

        return virtualWarehouseDO;
    }

    /**
     * Maps an incoming request param to a DO with the same audit, JSON and single-warehouse fields
     * as boToDO. No setter is called for virtualWarehouseCodes here, so on this path that DO field
     * is never filled from the param.
     */
    @Override
    public VirtualWarehouseDO paramToDO(VirtualWarehouseParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseDO virtualWarehouseDO = new VirtualWarehouseDO();

        virtualWarehouseDO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseDO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseDO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseDO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseDO.setId( param.getId() );
        virtualWarehouseDO.setStatus( param.getStatus() );
        virtualWarehouseDO.setMerchantCode( param.getMerchantCode() );
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            virtualWarehouseDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseDO.setCreator( null );
        }
        virtualWarehouseDO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            virtualWarehouseDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseDO.setModifier( null );
        }
        virtualWarehouseDO.setGmtModified( param.getGmtModified() );
        virtualWarehouseDO.setAppId( param.getAppId() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseDO.setExtInfo( null );
        }
        virtualWarehouseDO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseDO.setVirtualWarehouseName( param.getVirtualWarehouseName() );
        virtualWarehouseDO.setVirtualWarehouseType( param.getVirtualWarehouseType() );
        virtualWarehouseDO.setVirtualWarehouseStatus( param.getVirtualWarehouseStatus() );
        virtualWarehouseDO.setVirtualWarehouseIsNegative( param.getVirtualWarehouseIsNegative() );
        virtualWarehouseDO.setVirtualWarehousePriority( param.getVirtualWarehousePriority() );
        virtualWarehouseDO.setVirtualWarehouseRemark( param.getVirtualWarehouseRemark() );

        return virtualWarehouseDO;
    }

    /**
     * Builds a DO that holds a query's criteria. It is the only method in this class that carries
     * isEnable and isExactName, and it also copies the codes list. Example: a query with codes [A,
     * B] and isExactName set gives a DO with a new list [A, B] and the same isExactName value,
     * with every other field taken one to one.
     */
    @Override
    public VirtualWarehouseDO queryToDO(VirtualWarehouseQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualWarehouseDO virtualWarehouseDO = new VirtualWarehouseDO();

        virtualWarehouseDO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseDO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseDO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseDO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseDO.setId( query.getId() );
        virtualWarehouseDO.setStatus( query.getStatus() );
        virtualWarehouseDO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            virtualWarehouseDO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseDO.setCreator( null );
        }
        virtualWarehouseDO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            virtualWarehouseDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseDO.setModifier( null );
        }
        virtualWarehouseDO.setGmtModified( query.getGmtModified() );
        virtualWarehouseDO.setAppId( query.getAppId() );
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseDO.setExtInfo( null );
        }
        virtualWarehouseDO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualWarehouseDO.setVirtualWarehouseName( query.getVirtualWarehouseName() );
        virtualWarehouseDO.setVirtualWarehouseType( query.getVirtualWarehouseType() );
        virtualWarehouseDO.setVirtualWarehouseStatus( query.getVirtualWarehouseStatus() );
        virtualWarehouseDO.setVirtualWarehouseIsNegative( query.getVirtualWarehouseIsNegative() );
        virtualWarehouseDO.setVirtualWarehousePriority( query.getVirtualWarehousePriority() );
        virtualWarehouseDO.setVirtualWarehouseRemark( query.getVirtualWarehouseRemark() );
        // These two flags are set only on this query-to-DO path. A BO or DTO produced by the other
        // methods never receives them.
        virtualWarehouseDO.setIsEnable( query.getIsEnable() );
        virtualWarehouseDO.setIsExactName( query.getIsExactName() );
        // Same list handling as in boToDO. A null codes list stays null, and an empty one becomes
        // a new empty list, so a later check for null and a check for emptiness still see the
        // difference.
        List<String> list = query.getVirtualWarehouseCodes();
        if ( list != null ) {
            virtualWarehouseDO.setVirtualWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualWarehouseDO.setVirtualWarehouseCodes( null );
        }

        return virtualWarehouseDO;
    }

    /**
     * Builds a domain object from a request param. Like paramToDO, it calls no setter for the
     * codes list, so a BO from this path has its virtualWarehouseCodes left as VirtualWarehouseBO
     * initialises it.
     */
    @Override
    public VirtualWarehouseBO paramToBO(VirtualWarehouseParam param) {
        if ( param == null ) {
            return null;
        }

        VirtualWarehouseBO virtualWarehouseBO = new VirtualWarehouseBO();

        virtualWarehouseBO.setCreatorUserId( param.getCreatorUserId() );
        virtualWarehouseBO.setCreatorUserName( param.getCreatorUserName() );
        virtualWarehouseBO.setModifyUserId( param.getModifyUserId() );
        virtualWarehouseBO.setModifyUserName( param.getModifyUserName() );
        virtualWarehouseBO.setId( param.getId() );
        virtualWarehouseBO.setStatus( param.getStatus() );
        virtualWarehouseBO.setMerchantCode( param.getMerchantCode() );
        JSONObject creator = param.getCreator();
        if ( creator != null ) {
            virtualWarehouseBO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseBO.setCreator( null );
        }
        virtualWarehouseBO.setGmtCreate( param.getGmtCreate() );
        JSONObject modifier = param.getModifier();
        if ( modifier != null ) {
            virtualWarehouseBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseBO.setModifier( null );
        }
        virtualWarehouseBO.setGmtModified( param.getGmtModified() );
        virtualWarehouseBO.setAppId( param.getAppId() );
        JSONObject extInfo = param.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseBO.setExtInfo( null );
        }
        virtualWarehouseBO.setVirtualWarehouseCode( param.getVirtualWarehouseCode() );
        virtualWarehouseBO.setVirtualWarehouseName( param.getVirtualWarehouseName() );
        virtualWarehouseBO.setVirtualWarehouseType( param.getVirtualWarehouseType() );
        virtualWarehouseBO.setVirtualWarehouseStatus( param.getVirtualWarehouseStatus() );
        virtualWarehouseBO.setVirtualWarehouseIsNegative( param.getVirtualWarehouseIsNegative() );
        virtualWarehouseBO.setVirtualWarehousePriority( param.getVirtualWarehousePriority() );
        virtualWarehouseBO.setVirtualWarehouseRemark( param.getVirtualWarehouseRemark() );

        return virtualWarehouseBO;
    }

    /**
     * Builds a domain object from a query. It takes a fresh copy of the codes list but leaves
     * isEnable and isExactName behind, because no setter for them is called on the BO.
     */
    @Override
    public VirtualWarehouseBO queryToBO(VirtualWarehouseQuery query) {
        if ( query == null ) {
            return null;
        }

        VirtualWarehouseBO virtualWarehouseBO = new VirtualWarehouseBO();

        virtualWarehouseBO.setCreatorUserId( query.getCreatorUserId() );
        virtualWarehouseBO.setCreatorUserName( query.getCreatorUserName() );
        virtualWarehouseBO.setModifyUserId( query.getModifyUserId() );
        virtualWarehouseBO.setModifyUserName( query.getModifyUserName() );
        virtualWarehouseBO.setId( query.getId() );
        virtualWarehouseBO.setStatus( query.getStatus() );
        virtualWarehouseBO.setMerchantCode( query.getMerchantCode() );
        JSONObject creator = query.getCreator();
        if ( creator != null ) {
            virtualWarehouseBO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseBO.setCreator( null );
        }
        virtualWarehouseBO.setGmtCreate( query.getGmtCreate() );
        JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            virtualWarehouseBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseBO.setModifier( null );
        }
        virtualWarehouseBO.setGmtModified( query.getGmtModified() );
        virtualWarehouseBO.setAppId( query.getAppId() );
        JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseBO.setExtInfo( null );
        }
        virtualWarehouseBO.setVirtualWarehouseCode( query.getVirtualWarehouseCode() );
        virtualWarehouseBO.setVirtualWarehouseName( query.getVirtualWarehouseName() );
        virtualWarehouseBO.setVirtualWarehouseType( query.getVirtualWarehouseType() );
        virtualWarehouseBO.setVirtualWarehouseStatus( query.getVirtualWarehouseStatus() );
        virtualWarehouseBO.setVirtualWarehouseIsNegative( query.getVirtualWarehouseIsNegative() );
        virtualWarehouseBO.setVirtualWarehousePriority( query.getVirtualWarehousePriority() );
        virtualWarehouseBO.setVirtualWarehouseRemark( query.getVirtualWarehouseRemark() );
        List<String> list = query.getVirtualWarehouseCodes();
        if ( list != null ) {
            virtualWarehouseBO.setVirtualWarehouseCodes( new ArrayList<String>( list ) );
        }
        else {
            virtualWarehouseBO.setVirtualWarehouseCodes( null );
        }

        return virtualWarehouseBO;
    }

    /**
     * Converts a stored DO into the response DTO with audit fields, id, status, merchant and app
     * codes, the three JSON objects and the single-warehouse attributes. The codes list and the
     * query flags are not set, so a client sees none of them even when the DO holds them.
     */
    @Override
    public VirtualWarehouseDTO doToDTO(VirtualWarehouseDO model) {
        if ( model == null ) {
            return null;
        }

        VirtualWarehouseDTO virtualWarehouseDTO = new VirtualWarehouseDTO();

        virtualWarehouseDTO.setCreatorUserId( model.getCreatorUserId() );
        virtualWarehouseDTO.setCreatorUserName( model.getCreatorUserName() );
        virtualWarehouseDTO.setModifyUserId( model.getModifyUserId() );
        virtualWarehouseDTO.setModifyUserName( model.getModifyUserName() );
        virtualWarehouseDTO.setId( model.getId() );
        virtualWarehouseDTO.setStatus( model.getStatus() );
        virtualWarehouseDTO.setMerchantCode( model.getMerchantCode() );
        // The DTO gets its own JSONObject wrapper for each present JSON field, matching the
        // treatment on the inbound paths.
        JSONObject creator = model.getCreator();
        if ( creator != null ) {
            virtualWarehouseDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            virtualWarehouseDTO.setCreator( null );
        }
        virtualWarehouseDTO.setGmtCreate( model.getGmtCreate() );
        JSONObject modifier = model.getModifier();
        if ( modifier != null ) {
            virtualWarehouseDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            virtualWarehouseDTO.setModifier( null );
        }
        virtualWarehouseDTO.setGmtModified( model.getGmtModified() );
        virtualWarehouseDTO.setAppId( model.getAppId() );
        JSONObject extInfo = model.getExtInfo();
        if ( extInfo != null ) {
            virtualWarehouseDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            virtualWarehouseDTO.setExtInfo( null );
        }
        virtualWarehouseDTO.setVirtualWarehouseCode( model.getVirtualWarehouseCode() );
        virtualWarehouseDTO.setVirtualWarehouseName( model.getVirtualWarehouseName() );
        virtualWarehouseDTO.setVirtualWarehouseType( model.getVirtualWarehouseType() );
        virtualWarehouseDTO.setVirtualWarehouseStatus( model.getVirtualWarehouseStatus() );
        virtualWarehouseDTO.setVirtualWarehouseIsNegative( model.getVirtualWarehouseIsNegative() );
        virtualWarehouseDTO.setVirtualWarehousePriority( model.getVirtualWarehousePriority() );
        virtualWarehouseDTO.setVirtualWarehouseRemark( model.getVirtualWarehouseRemark() );

        return virtualWarehouseDTO;
    }

    /**
     * Maps a list of DOs through doToDTO one at a time, keeping order and size. A null list gives
     * null, and an empty list gives a new empty list. A null element becomes a null entry at the
     * same position, because doToDTO returns null for it. Example: [do1, null, do2] yields [dto1,
     * null, dto2].
     */
    @Override
    public List<VirtualWarehouseDTO> dosToDTOs(List<VirtualWarehouseDO> models) {
        if ( models == null ) {
            return null;
        }

        // The list is sized to models.size() up front, so it does not need to grow while elements
        // are added.
        List<VirtualWarehouseDTO> list = new ArrayList<VirtualWarehouseDTO>( models.size() );
        for ( VirtualWarehouseDO virtualWarehouseDO : models ) {
            list.add( doToDTO( virtualWarehouseDO ) );
        }

        return list;
    }
}
