/*
 * Implements the API-info mapping chain param to ApiInfoBean, bean to ApiInfoDO, and DO to
 * ApiInfoDTO by setting each target property from the matching getter on the source. All three
 * single-object methods move the same set of audit, ownership, extension and API-describing
 * fields. The three list methods add no rules of their own; each loops over its input and
 * delegates every element to the matching single-object method. The class keeps no state, so one
 * Spring-managed instance can serve every caller.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.ApiInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ApiInfoConvertorImpl extends ApiInfoConvertor {
    @Override
    public ApiInfoBean paramToBean(ApiInfoParam apiInfoParam) {
        // A null param yields null rather than an empty bean, so callers must null-check the
        // result.
        if ( apiInfoParam == null ) {
            return null;
        }

        ApiInfoBean apiInfoBean = new ApiInfoBean();

        // Audit, id, status and merchant fields are passed through as is; no defaulting or
        // validation happens here.
        apiInfoBean.setCreatorUserId( apiInfoParam.getCreatorUserId() );
        apiInfoBean.setCreatorUserName( apiInfoParam.getCreatorUserName() );
        apiInfoBean.setModifyUserId( apiInfoParam.getModifyUserId() );
        apiInfoBean.setModifyUserName( apiInfoParam.getModifyUserName() );
        apiInfoBean.setId( apiInfoParam.getId() );
        apiInfoBean.setStatus( apiInfoParam.getStatus() );
        apiInfoBean.setMerchantCode( apiInfoParam.getMerchantCode() );
        // creator, modifier and extInfo are JSON objects; a non-null value is handed to the target
        // wrapped in a new JSONObject built from the source, not as the same reference.
        JSONObject creator = apiInfoParam.getCreator();
        if ( creator != null ) {
            apiInfoBean.setCreator( new JSONObject( creator ) );
        }
        else {
            // The null branch keeps the target field null instead of passing null to the
            // JSONObject constructor.
            apiInfoBean.setCreator( null );
        }
        apiInfoBean.setGmtCreate( apiInfoParam.getGmtCreate() );
        JSONObject modifier = apiInfoParam.getModifier();
        if ( modifier != null ) {
            apiInfoBean.setModifier( new JSONObject( modifier ) );
        }
        else {
            apiInfoBean.setModifier( null );
        }
        apiInfoBean.setGmtModified( apiInfoParam.getGmtModified() );
        apiInfoBean.setAppId( apiInfoParam.getAppId() );
        JSONObject extInfo = apiInfoParam.getExtInfo();
        if ( extInfo != null ) {
            apiInfoBean.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            apiInfoBean.setExtInfo( null );
        }
        // The API-describing fields (code, name, center, tag, method, URL, description) follow and
        // are mapped one to one.
        apiInfoBean.setApiCode( apiInfoParam.getApiCode() );
        apiInfoBean.setApiName( apiInfoParam.getApiName() );
        apiInfoBean.setCenterId( apiInfoParam.getCenterId() );
        apiInfoBean.setApiTag( apiInfoParam.getApiTag() );
        apiInfoBean.setApiMethod( apiInfoParam.getApiMethod() );
        apiInfoBean.setApiUrl( apiInfoParam.getApiUrl() );
        apiInfoBean.setApiDesc( apiInfoParam.getApiDesc() );

        return apiInfoBean;
    }

    @Override
    public ApiInfoDO beanToDO(ApiInfoBean apiInfo) {
        // Same null rule and the same field list as paramToBean, so a value set on the param
        // reaches the DO unchanged, apart from the JSON fields being rewrapped at each step.
        if ( apiInfo == null ) {
            return null;
        }

        ApiInfoDO apiInfoDO = new ApiInfoDO();

        apiInfoDO.setCreatorUserId( apiInfo.getCreatorUserId() );
        apiInfoDO.setCreatorUserName( apiInfo.getCreatorUserName() );
        apiInfoDO.setModifyUserId( apiInfo.getModifyUserId() );
        apiInfoDO.setModifyUserName( apiInfo.getModifyUserName() );
        apiInfoDO.setId( apiInfo.getId() );
        apiInfoDO.setStatus( apiInfo.getStatus() );
        apiInfoDO.setMerchantCode( apiInfo.getMerchantCode() );
        JSONObject creator = apiInfo.getCreator();
        if ( creator != null ) {
            apiInfoDO.setCreator( new JSONObject( creator ) );
        }
        else {
            apiInfoDO.setCreator( null );
        }
        apiInfoDO.setGmtCreate( apiInfo.getGmtCreate() );
        JSONObject modifier = apiInfo.getModifier();
        if ( modifier != null ) {
            apiInfoDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            apiInfoDO.setModifier( null );
        }
        apiInfoDO.setGmtModified( apiInfo.getGmtModified() );
        apiInfoDO.setAppId( apiInfo.getAppId() );
        JSONObject extInfo = apiInfo.getExtInfo();
        if ( extInfo != null ) {
            apiInfoDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            apiInfoDO.setExtInfo( null );
        }
        apiInfoDO.setApiCode( apiInfo.getApiCode() );
        apiInfoDO.setApiName( apiInfo.getApiName() );
        apiInfoDO.setCenterId( apiInfo.getCenterId() );
        apiInfoDO.setApiTag( apiInfo.getApiTag() );
        apiInfoDO.setApiMethod( apiInfo.getApiMethod() );
        apiInfoDO.setApiUrl( apiInfo.getApiUrl() );
        apiInfoDO.setApiDesc( apiInfo.getApiDesc() );

        return apiInfoDO;
    }

    @Override
    public ApiInfoDTO doToDTO(ApiInfoDO apiInfoDO) {
        // Mirrors beanToDO field for field; a null DO returns null, and the three JSON fields are
        // again rewrapped when present.
        if ( apiInfoDO == null ) {
            return null;
        }

        ApiInfoDTO apiInfoDTO = new ApiInfoDTO();

        apiInfoDTO.setCreatorUserId( apiInfoDO.getCreatorUserId() );
        apiInfoDTO.setCreatorUserName( apiInfoDO.getCreatorUserName() );
        apiInfoDTO.setModifyUserId( apiInfoDO.getModifyUserId() );
        apiInfoDTO.setModifyUserName( apiInfoDO.getModifyUserName() );
        apiInfoDTO.setId( apiInfoDO.getId() );
        apiInfoDTO.setStatus( apiInfoDO.getStatus() );
        apiInfoDTO.setMerchantCode( apiInfoDO.getMerchantCode() );
        JSONObject creator = apiInfoDO.getCreator();
        if ( creator != null ) {
            apiInfoDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            apiInfoDTO.setCreator( null );
        }
        apiInfoDTO.setGmtCreate( apiInfoDO.getGmtCreate() );
        JSONObject modifier = apiInfoDO.getModifier();
        if ( modifier != null ) {
            apiInfoDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            apiInfoDTO.setModifier( null );
        }
        apiInfoDTO.setGmtModified( apiInfoDO.getGmtModified() );
        apiInfoDTO.setAppId( apiInfoDO.getAppId() );
        JSONObject extInfo = apiInfoDO.getExtInfo();
        if ( extInfo != null ) {
            apiInfoDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            apiInfoDTO.setExtInfo( null );
        }
        apiInfoDTO.setApiCode( apiInfoDO.getApiCode() );
        apiInfoDTO.setApiName( apiInfoDO.getApiName() );
        apiInfoDTO.setCenterId( apiInfoDO.getCenterId() );
        apiInfoDTO.setApiTag( apiInfoDO.getApiTag() );
        apiInfoDTO.setApiMethod( apiInfoDO.getApiMethod() );
        apiInfoDTO.setApiUrl( apiInfoDO.getApiUrl() );
        apiInfoDTO.setApiDesc( apiInfoDO.getApiDesc() );

        return apiInfoDTO;
    }

    @Override
    public List<ApiInfoDTO> dosToDTOS(List<ApiInfoDO> apiInfoDOs) {
        // A null list returns null, while an empty list returns an empty ArrayList, so the two
        // cases stay distinguishable to callers.
        if ( apiInfoDOs == null ) {
            return null;
        }

        // The result is presized to the input size and keeps input order; a null element maps to a
        // null entry, for example [a, null] gives [doToDTO(a), null].
        List<ApiInfoDTO> list = new ArrayList<ApiInfoDTO>( apiInfoDOs.size() );
        for ( ApiInfoDO apiInfoDO : apiInfoDOs ) {
            list.add( doToDTO( apiInfoDO ) );
        }

        return list;
    }

    @Override
    public List<ApiInfoDO> beansToDOS(List<ApiInfoBean> apiInfoList) {
        if ( apiInfoList == null ) {
            return null;
        }

        // Same loop as dosToDTOS, delegating each bean to beanToDO; null list in, null out.
        List<ApiInfoDO> list = new ArrayList<ApiInfoDO>( apiInfoList.size() );
        for ( ApiInfoBean apiInfoBean : apiInfoList ) {
            list.add( beanToDO( apiInfoBean ) );
        }

        return list;
    }

    @Override
    public List<ApiInfoBean> paramsToBeans(List<ApiInfoParam> apiInfoParams) {
        if ( apiInfoParams == null ) {
            return null;
        }

        // Each param goes through paramToBean, so null elements become null beans at the same
        // positions.
        List<ApiInfoBean> list = new ArrayList<ApiInfoBean>( apiInfoParams.size() );
        for ( ApiInfoParam apiInfoParam : apiInfoParams ) {
            list.add( paramToBean( apiInfoParam ) );
        }

        return list;
    }
}
