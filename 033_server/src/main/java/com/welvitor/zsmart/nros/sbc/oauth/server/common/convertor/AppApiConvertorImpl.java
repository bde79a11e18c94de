/*
 * Implements the app-to-API mapping chain param to AppApiBean, bean to AppApiDO, and DO to
 * AppApiDTO by copying each property through its getter and setter. All three single-object
 * methods share the same audit and JSON field handling as the API-info mapper; the record-specific
 * fields are accessKeyId and apiCode. The list methods loop over their input and delegate each
 * element to the matching single-object method. No state is held between calls.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppApiDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppApiDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppApiBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AppApiConvertorImpl extends AppApiConvertor {
    @Override
    public AppApiBean paramToBean(AppApiParam appApiParam) {
        // Null in gives null out; the caller gets no empty AppApiBean.
        if ( appApiParam == null ) {
            return null;
        }

        AppApiBean appApiBean = new AppApiBean();

        appApiBean.setCreatorUserId( appApiParam.getCreatorUserId() );
        appApiBean.setCreatorUserName( appApiParam.getCreatorUserName() );
        appApiBean.setModifyUserId( appApiParam.getModifyUserId() );
        appApiBean.setModifyUserName( appApiParam.getModifyUserName() );
        appApiBean.setId( appApiParam.getId() );
        appApiBean.setStatus( appApiParam.getStatus() );
        appApiBean.setMerchantCode( appApiParam.getMerchantCode() );
        // A present creator, modifier or extInfo is wrapped in a new JSONObject built from the
        // source; a null one leaves the bean's field null rather than calling the constructor.
        JSONObject creator = appApiParam.getCreator();
        if ( creator != null ) {
            appApiBean.setCreator( new JSONObject( creator ) );
        }
        else {
            appApiBean.setCreator( null );
        }
        appApiBean.setGmtCreate( appApiParam.getGmtCreate() );
        JSONObject modifier = appApiParam.getModifier();
        if ( modifier != null ) {
            appApiBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            appApiBean.setModifier( null );
        }
        appApiBean.setGmtModified( appApiParam.getGmtModified() );
        appApiBean.setAppId( appApiParam.getAppId() );
        JSONObject extInfo = appApiParam.getExtInfo();
        if ( extInfo != null ) {
            appApiBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appApiBean.setExtInfo( null );
        }
        // The bean's fields end with accessKeyId; apiCode, which beanToDO and doToDTO both carry,
        // gets no value from the param here.
        appApiBean.setAccessKeyId( appApiParam.getAccessKeyId() );

        return appApiBean;
    }

    @Override
    public AppApiDO beanToDO(AppApiBean appApiBean) {
        // Sets the same audit, id, status, merchant and JSON fields as paramToBean, then the
        // record-specific ones.
        if ( appApiBean == null ) {
            return null;
        }

        AppApiDO appApiDO = new AppApiDO();

        appApiDO.setCreatorUserId( appApiBean.getCreatorUserId() );
        appApiDO.setCreatorUserName( appApiBean.getCreatorUserName() );
        appApiDO.setModifyUserId( appApiBean.getModifyUserId() );
        appApiDO.setModifyUserName( appApiBean.getModifyUserName() );
        appApiDO.setId( appApiBean.getId() );
        appApiDO.setStatus( appApiBean.getStatus() );
        appApiDO.setMerchantCode( appApiBean.getMerchantCode() );
        JSONObject creator = appApiBean.getCreator();
        if ( creator != null ) {
            appApiDO.setCreator( new JSONObject( creator ) );
        }
        else {
            appApiDO.setCreator( null );
        }
        appApiDO.setGmtCreate( appApiBean.getGmtCreate() );
        JSONObject modifier = appApiBean.getModifier();
        if ( modifier != null ) {
            appApiDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            appApiDO.setModifier( null );
        }
        appApiDO.setGmtModified( appApiBean.getGmtModified() );
        appApiDO.setAppId( appApiBean.getAppId() );
        JSONObject extInfo = appApiBean.getExtInfo();
        if ( extInfo != null ) {
            appApiDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appApiDO.setExtInfo( null );
        }
        // Both accessKeyId and apiCode are read from the bean, so the DO's apiCode is whatever the
        // bean held before this call.
        appApiDO.setAccessKeyId( appApiBean.getAccessKeyId() );
        appApiDO.setApiCode( appApiBean.getApiCode() );

        return appApiDO;
    }

    @Override
    public AppApiDTO doToDTO(AppApiDO appApiDO) {
        // Field-for-field mirror of beanToDO, including accessKeyId and apiCode; a null DO returns
        // null.
        if ( appApiDO == null ) {
            return null;
        }

        AppApiDTO appApiDTO = new AppApiDTO();

        appApiDTO.setCreatorUserId( appApiDO.getCreatorUserId() );
        appApiDTO.setCreatorUserName( appApiDO.getCreatorUserName() );
        appApiDTO.setModifyUserId( appApiDO.getModifyUserId() );
        appApiDTO.setModifyUserName( appApiDO.getModifyUserName() );
        appApiDTO.setId( appApiDO.getId() );
        appApiDTO.setStatus( appApiDO.getStatus() );
        appApiDTO.setMerchantCode( appApiDO.getMerchantCode() );
        JSONObject creator = appApiDO.getCreator();
        if ( creator != null ) {
            appApiDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            appApiDTO.setCreator( null );
        }
        appApiDTO.setGmtCreate( appApiDO.getGmtCreate() );
        JSONObject modifier = appApiDO.getModifier();
        if ( modifier != null ) {
            appApiDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            appApiDTO.setModifier( null );
        }
        appApiDTO.setGmtModified( appApiDO.getGmtModified() );
        appApiDTO.setAppId( appApiDO.getAppId() );
        JSONObject extInfo = appApiDO.getExtInfo();
        if ( extInfo != null ) {
            appApiDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            appApiDTO.setExtInfo( null );
        }
        appApiDTO.setAccessKeyId( appApiDO.getAccessKeyId() );
        appApiDTO.setApiCode( appApiDO.getApiCode() );

        return appApiDTO;
    }

    @Override
    public List<AppApiDTO> dosToDTOS(List<AppApiDO> appApiDOs) {
        // A null list returns null, but an empty list returns an empty ArrayList.
        if ( appApiDOs == null ) {
            return null;
        }

        // The list is presized to the input and keeps its order; a null entry maps to null, so [x,
        // null] becomes [doToDTO(x), null].
        List<AppApiDTO> list = new ArrayList<AppApiDTO>( appApiDOs.size() );
        for ( AppApiDO appApiDO : appApiDOs ) {
            list.add( doToDTO( appApiDO ) );
        }

        return list;
    }

    @Override
    public List<AppApiDO> beansToDOS(List<AppApiBean> appApiBeans) {
        if ( appApiBeans == null ) {
            return null;
        }

        // Delegates each bean to beanToDO with the same null and order rules as dosToDTOS.
        List<AppApiDO> list = new ArrayList<AppApiDO>( appApiBeans.size() );
        for ( AppApiBean appApiBean : appApiBeans ) {
            list.add( beanToDO( appApiBean ) );
        }

        return list;
    }

    @Override
    public List<AppApiBean> paramsToBeans(List<AppApiParam> appApiParams) {
        if ( appApiParams == null ) {
            return null;
        }

        // Each param goes through paramToBean, so every resulting bean lacks apiCode for the
        // reason given there.
        List<AppApiBean> list = new ArrayList<AppApiBean>( appApiParams.size() );
        for ( AppApiParam appApiParam : appApiParams ) {
            list.add( paramToBean( appApiParam ) );
        }

        return list;
    }
}
