/*
 * Converts app records between the four forms of the same field set: request parameter, domain
 * object, data object and response DTO. A request travels paramToBO then boToDO, and a stored row
 * travels doToDTO. Each step builds a new target and copies each field by its getter. Null input
 * gives null output. The list methods run the single-item method on each element. The methods keep
 * no shared state, so the order in which they are called does not matter.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * As a Spring component, this class is a bean that overrides each abstract method of
 * AppInfoConvertor, so code that injects AppInfoConvertor can be handed this subclass.
 */
@Component
public class AppInfoConvertorImpl extends AppInfoConvertor {

    /**
     * No field is renamed, derived or defaulted. The creator and modifier user ids and names,
     * status, merchant code, the two timestamps, appId, appName, both access keys and appStatus
     * all go across unchanged.
     */
    @Override
    public AppInfoBO paramToBO(AppInfoParam appInfoParam) {
        // A null parameter returns null rather than an empty BO, so callers must check the result
        // before using it.
        if ( appInfoParam == null ) {
            return null;
        }

        AppInfoBO appInfoBO = new AppInfoBO();

        appInfoBO.setCreatorUserId( appInfoParam.getCreatorUserId() );
        appInfoBO.setCreatorUserName( appInfoParam.getCreatorUserName() );
        appInfoBO.setModifyUserId( appInfoParam.getModifyUserId() );
        appInfoBO.setModifyUserName( appInfoParam.getModifyUserName() );
        appInfoBO.setId( appInfoParam.getId() );
        appInfoBO.setStatus( appInfoParam.getStatus() );
        appInfoBO.setMerchantCode( appInfoParam.getMerchantCode() );
        // The three JSON fields (creator, modifier, extInfo) are not handed over as the same
        // JSONObject instance. A non-null source is wrapped in a new JSONObject built from it,
        // while null stays null, so the constructor never receives null.
        JSONObject creator = appInfoParam.getCreator();
        if ( creator != null ) {
            appInfoBO.setCreator( new JSONObject( creator ) );
        }
        else {
            appInfoBO.setCreator( null );
        }
        appInfoBO.setGmtCreate( appInfoParam.getGmtCreate() );
        JSONObject modifier = appInfoParam.getModifier();
        if ( modifier != null ) {
            appInfoBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            appInfoBO.setModifier( null );
        }
        appInfoBO.setGmtModified( appInfoParam.getGmtModified() );
        appInfoBO.setAppId( appInfoParam.getAppId() );
        JSONObject extInfo = appInfoParam.getExtInfo();
        if ( extInfo != null ) {
            appInfoBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appInfoBO.setExtInfo( null );
        }
        // The remaining fields are copied even when null. A param without an accessKeySecret gives
        // a BO whose secret is null; it is not a blank string.
        appInfoBO.setAppName( appInfoParam.getAppName() );
        appInfoBO.setAccessKeyId( appInfoParam.getAccessKeyId() );
        appInfoBO.setAccessKeySecret( appInfoParam.getAccessKeySecret() );
        appInfoBO.setAppStatus( appInfoParam.getAppStatus() );

        return appInfoBO;
    }

    /**
     * boToDO copies the same field set as paramToBO, including id. A BO with a null id yields a DO
     * with a null id, and any id handling is left to the code that stores it.
     */
    @Override
    public AppInfoDO boToDO(AppInfoBO appInfoBO) {
        if ( appInfoBO == null ) {
            return null;
        }

        AppInfoDO appInfoDO = new AppInfoDO();

        appInfoDO.setCreatorUserId( appInfoBO.getCreatorUserId() );
        appInfoDO.setCreatorUserName( appInfoBO.getCreatorUserName() );
        appInfoDO.setModifyUserId( appInfoBO.getModifyUserId() );
        appInfoDO.setModifyUserName( appInfoBO.getModifyUserName() );
        appInfoDO.setId( appInfoBO.getId() );
        appInfoDO.setStatus( appInfoBO.getStatus() );
        appInfoDO.setMerchantCode( appInfoBO.getMerchantCode() );
        // JSON fields follow the same rule as in paramToBO: a non-null value is rewrapped in a new
        // JSONObject and null passes through as null.
        JSONObject creator = appInfoBO.getCreator();
        if ( creator != null ) {
            appInfoDO.setCreator( new JSONObject( creator ) );
        }
        else {
            appInfoDO.setCreator( null );
        }
        appInfoDO.setGmtCreate( appInfoBO.getGmtCreate() );
        JSONObject modifier = appInfoBO.getModifier();
        if ( modifier != null ) {
            appInfoDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            appInfoDO.setModifier( null );
        }
        appInfoDO.setGmtModified( appInfoBO.getGmtModified() );
        appInfoDO.setAppId( appInfoBO.getAppId() );
        JSONObject extInfo = appInfoBO.getExtInfo();
        if ( extInfo != null ) {
            appInfoDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appInfoDO.setExtInfo( null );
        }
        appInfoDO.setAppName( appInfoBO.getAppName() );
        appInfoDO.setAccessKeyId( appInfoBO.getAccessKeyId() );
        appInfoDO.setAccessKeySecret( appInfoBO.getAccessKeySecret() );
        appInfoDO.setAppStatus( appInfoBO.getAppStatus() );

        return appInfoDO;
    }

    /**
     * Every stored field goes into the DTO unchanged, accessKeyId and accessKeySecret included.
     * Any hiding or trimming of fields would have to happen outside this method.
     */
    @Override
    public AppInfoDTO doToDTO(AppInfoDO appInfoDO) {
        if ( appInfoDO == null ) {
            return null;
        }

        AppInfoDTO appInfoDTO = new AppInfoDTO();

        appInfoDTO.setCreatorUserId( appInfoDO.getCreatorUserId() );
        appInfoDTO.setCreatorUserName( appInfoDO.getCreatorUserName() );
        appInfoDTO.setModifyUserId( appInfoDO.getModifyUserId() );
        appInfoDTO.setModifyUserName( appInfoDO.getModifyUserName() );
        appInfoDTO.setId( appInfoDO.getId() );
        appInfoDTO.setStatus( appInfoDO.getStatus() );
        appInfoDTO.setMerchantCode( appInfoDO.getMerchantCode() );
        // Same JSON handling as the other single-item methods: a new JSONObject wrapper for a
        // non-null value, null otherwise.
        JSONObject creator = appInfoDO.getCreator();
        if ( creator != null ) {
            appInfoDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            appInfoDTO.setCreator( null );
        }
        appInfoDTO.setGmtCreate( appInfoDO.getGmtCreate() );
        JSONObject modifier = appInfoDO.getModifier();
        if ( modifier != null ) {
            appInfoDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            appInfoDTO.setModifier( null );
        }
        appInfoDTO.setGmtModified( appInfoDO.getGmtModified() );
        appInfoDTO.setAppId( appInfoDO.getAppId() );
        JSONObject extInfo = appInfoDO.getExtInfo();
        if ( extInfo != null ) {
            appInfoDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appInfoDTO.setExtInfo( null );
        }
        appInfoDTO.setAppName( appInfoDO.getAppName() );
        appInfoDTO.setAccessKeyId( appInfoDO.getAccessKeyId() );
        appInfoDTO.setAccessKeySecret( appInfoDO.getAccessKeySecret() );
        appInfoDTO.setAppStatus( appInfoDO.getAppStatus() );

        return appInfoDTO;
    }

    /**
     * A null list returns null, while an empty list returns a new empty list. For example, [doA,
     * null] becomes [dtoA, null], because doToDTO maps a null element to null and the loop keeps
     * position and size.
     */
    @Override
    public List<AppInfoDTO> dosToDTOS(List<AppInfoDO> dos) {
        if ( dos == null ) {
            return null;
        }

        // The list is presized to the input size, since exactly one entry is added per input
        // element.
        List<AppInfoDTO> list = new ArrayList<AppInfoDTO>( dos.size() );
        for ( AppInfoDO appInfoDO : dos ) {
            list.add( doToDTO( appInfoDO ) );
        }

        return list;
    }

    /**
     * Works like dosToDTOS but with boToDO. Order and size are kept, and null elements stay as
     * null entries.
     */
    @Override
    public List<AppInfoDO> bosToDOS(List<AppInfoBO> appInfoBOS) {
        if ( appInfoBOS == null ) {
            return null;
        }

        List<AppInfoDO> list = new ArrayList<AppInfoDO>( appInfoBOS.size() );
        for ( AppInfoBO appInfoBO : appInfoBOS ) {
            list.add( boToDO( appInfoBO ) );
        }

        return list;
    }

    /**
     * Works like dosToDTOS but with paramToBO. A null list gives null, and each null element gives
     * a null BO at the same index.
     */
    @Override
    public List<AppInfoBO> paramsToBOS(List<AppInfoParam> params) {
        if ( params == null ) {
            return null;
        }

        List<AppInfoBO> list = new ArrayList<AppInfoBO>( params.size() );
        for ( AppInfoParam appInfoParam : params ) {
            list.add( paramToBO( appInfoParam ) );
        }

        return list;
    }
}
