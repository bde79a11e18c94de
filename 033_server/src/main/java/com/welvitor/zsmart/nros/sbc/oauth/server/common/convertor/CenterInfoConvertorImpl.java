/*
 * Converts center records from request parameter to domain object to data object, and from data
 * object to response DTO. Each step builds a new target and copies each field by its getter, and
 * null input returns null. The one list method maps a list of data objects through doToDTO element
 * by element. Unlike the app convertor, it has no list forms for parameter or BO input. The class
 * holds no state, so its methods can be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.CenterInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.CenterInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * This Spring component overrides every abstract method of CenterInfoConvertor, so injecting that
 * type can resolve to this bean.
 */
@Component
public class CenterInfoConvertorImpl extends CenterInfoConvertor {

    /**
     * All fields go across without renaming or defaults: the audit user ids and names, id, status,
     * merchantCode, the timestamps, appId, centerId and centerName, plus the three JSON fields.
     */
    @Override
    public CenterInfoBO paramToBO(CenterInfoParam centerInfoParam) {
        // Null in returns null out, not an empty BO.
        if ( centerInfoParam == null ) {
            return null;
        }

        CenterInfoBO centerInfoBO = new CenterInfoBO();

        centerInfoBO.setCreatorUserId( centerInfoParam.getCreatorUserId() );
        centerInfoBO.setCreatorUserName( centerInfoParam.getCreatorUserName() );
        centerInfoBO.setModifyUserId( centerInfoParam.getModifyUserId() );
        centerInfoBO.setModifyUserName( centerInfoParam.getModifyUserName() );
        centerInfoBO.setId( centerInfoParam.getId() );
        centerInfoBO.setStatus( centerInfoParam.getStatus() );
        centerInfoBO.setMerchantCode( centerInfoParam.getMerchantCode() );
        // A non-null creator, modifier or extInfo goes into a new JSONObject built from the source
        // value, not the same instance. Null is set as null, so the constructor is never called
        // with null.
        JSONObject creator = centerInfoParam.getCreator();
        if ( creator != null ) {
            centerInfoBO.setCreator( new JSONObject( creator ) );
        }
        else {
            centerInfoBO.setCreator( null );
        }
        centerInfoBO.setGmtCreate( centerInfoParam.getGmtCreate() );
        JSONObject modifier = centerInfoParam.getModifier();
        if ( modifier != null ) {
            centerInfoBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            centerInfoBO.setModifier( null );
        }
        centerInfoBO.setGmtModified( centerInfoParam.getGmtModified() );
        centerInfoBO.setAppId( centerInfoParam.getAppId() );
        JSONObject extInfo = centerInfoParam.getExtInfo();
        if ( extInfo != null ) {
            centerInfoBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            centerInfoBO.setExtInfo( null );
        }
        // centerId and centerName are the only fields that differ from the app record set. They
        // are copied as they are, with no check for empty values.
        centerInfoBO.setCenterId( centerInfoParam.getCenterId() );
        centerInfoBO.setCenterName( centerInfoParam.getCenterName() );

        return centerInfoBO;
    }

    /**
     * Copies the same field set as paramToBO, id included. A BO built from a param without an id
     * yields a DO with a null id.
     */
    @Override
    public CenterInfoDO boToDO(CenterInfoBO centerInfoBO) {
        if ( centerInfoBO == null ) {
            return null;
        }

        CenterInfoDO centerInfoDO = new CenterInfoDO();

        centerInfoDO.setCreatorUserId( centerInfoBO.getCreatorUserId() );
        centerInfoDO.setCreatorUserName( centerInfoBO.getCreatorUserName() );
        centerInfoDO.setModifyUserId( centerInfoBO.getModifyUserId() );
        centerInfoDO.setModifyUserName( centerInfoBO.getModifyUserName() );
        centerInfoDO.setId( centerInfoBO.getId() );
        centerInfoDO.setStatus( centerInfoBO.getStatus() );
        centerInfoDO.setMerchantCode( centerInfoBO.getMerchantCode() );
        // The same JSON rule applies: a new wrapper for a non-null value, and null is kept.
        JSONObject creator = centerInfoBO.getCreator();
        if ( creator != null ) {
            centerInfoDO.setCreator( new JSONObject( creator ) );
        }
        else {
            centerInfoDO.setCreator( null );
        }
        centerInfoDO.setGmtCreate( centerInfoBO.getGmtCreate() );
        JSONObject modifier = centerInfoBO.getModifier();
        if ( modifier != null ) {
            centerInfoDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            centerInfoDO.setModifier( null );
        }
        centerInfoDO.setGmtModified( centerInfoBO.getGmtModified() );
        centerInfoDO.setAppId( centerInfoBO.getAppId() );
        JSONObject extInfo = centerInfoBO.getExtInfo();
        if ( extInfo != null ) {
            centerInfoDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            centerInfoDO.setExtInfo( null );
        }
        // Both center fields go into the data object unchanged. A null centerName stays null.
        centerInfoDO.setCenterId( centerInfoBO.getCenterId() );
        centerInfoDO.setCenterName( centerInfoBO.getCenterName() );

        return centerInfoDO;
    }

    /**
     * Builds the response form from a stored row with every field carried over. The JSON fields
     * are rewrapped and the rest are passed through unchanged.
     */
    @Override
    public CenterInfoDTO doToDTO(CenterInfoDO centerInfoDO) {
        if ( centerInfoDO == null ) {
            return null;
        }

        CenterInfoDTO centerInfoDTO = new CenterInfoDTO();

        centerInfoDTO.setCreatorUserId( centerInfoDO.getCreatorUserId() );
        centerInfoDTO.setCreatorUserName( centerInfoDO.getCreatorUserName() );
        centerInfoDTO.setModifyUserId( centerInfoDO.getModifyUserId() );
        centerInfoDTO.setModifyUserName( centerInfoDO.getModifyUserName() );
        centerInfoDTO.setId( centerInfoDO.getId() );
        centerInfoDTO.setStatus( centerInfoDO.getStatus() );
        centerInfoDTO.setMerchantCode( centerInfoDO.getMerchantCode() );
        // A null creator, modifier or extInfo in the row stays null in the DTO, and a present one
        // is rewrapped in a new JSONObject.
        JSONObject creator = centerInfoDO.getCreator();
        if ( creator != null ) {
            centerInfoDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            centerInfoDTO.setCreator( null );
        }
        centerInfoDTO.setGmtCreate( centerInfoDO.getGmtCreate() );
        JSONObject modifier = centerInfoDO.getModifier();
        if ( modifier != null ) {
            centerInfoDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            centerInfoDTO.setModifier( null );
        }
        centerInfoDTO.setGmtModified( centerInfoDO.getGmtModified() );
        centerInfoDTO.setAppId( centerInfoDO.getAppId() );
        JSONObject extInfo = centerInfoDO.getExtInfo();
        if ( extInfo != null ) {
            centerInfoDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            centerInfoDTO.setExtInfo( null );
        }
        // centerId and centerName reach the caller exactly as stored.
        centerInfoDTO.setCenterId( centerInfoDO.getCenterId() );
        centerInfoDTO.setCenterName( centerInfoDO.getCenterName() );

        return centerInfoDTO;
    }

    /**
     * A null list returns null, and an empty list returns a new empty list. For example, [doA,
     * null, doB] gives [dtoA, null, dtoB], with size and order kept, because each element goes
     * through doToDTO.
     */
    @Override
    public List<CenterInfoDTO> dosToDTOS(List<CenterInfoDO> dos) {
        if ( dos == null ) {
            return null;
        }

        // Presized to the input size, because the loop adds exactly one result per element.
        List<CenterInfoDTO> list = new ArrayList<CenterInfoDTO>( dos.size() );
        for ( CenterInfoDO centerInfoDO : dos ) {
            list.add( doToDTO( centerInfoDO ) );
        }

        return list;
    }
}
