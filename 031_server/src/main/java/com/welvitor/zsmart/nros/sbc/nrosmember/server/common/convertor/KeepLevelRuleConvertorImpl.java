/*
 * Maps keep-level rule data between four shapes: the incoming KeepLevelRuleAddParams, the
 * KeepLevelRuleBO domain object, the KeepLevelRuleDO data object and the outgoing
 * KeepLevelRuleDTO. Writes go from param to BO through paramToBO and then from BO to DO through
 * boToDO. Reads go from a DO to a DTO through doToDTO or back to a param through doToParam, and
 * queryToDO turns a BaseQuery into a DO. Each method returns null for a null argument and
 * otherwise fills a fresh target from getter values, so no state carries over between calls. The
 * minimum-consume amount goes through AmountUtils.changeY2F on the way in and
 * AmountUtils.changeF2Y on the way out, so BO and DO hold the changeY2F form while params and DTOs
 * hold the changeF2Y form.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.KeepLevelRuleBO;

/**
 * Holds no state: each call works only on its argument and the object it creates.
 */
public class KeepLevelRuleConvertorImpl implements KeepLevelRuleConvertor {

    @Override
    public KeepLevelRuleBO paramToBO(KeepLevelRuleAddParams param) {
        // A null param yields null rather than an empty BO. Because boToDO also maps null to null,
        // calling paramToBO and then boToDO passes a null through without throwing.
        if ( param == null ) {
            return null;
        }

        KeepLevelRuleBO keepLevelRuleBO = new KeepLevelRuleBO();

        // Only id, status and the three rule fields are taken from the param. Creator,
        // merchantCode, appId, the gmt timestamps and the JSON fields are not set here and stay as
        // a new KeepLevelRuleBO starts them.
        keepLevelRuleBO.setId( param.getId() );
        keepLevelRuleBO.setStatus( param.getStatus() );
        // This is the only place on the write path where changeY2F is applied, and boToDO copies
        // the result unchanged into the DO. If this conversion changes, the changeF2Y calls in
        // doToDTO and doToParam must change with it so that params and DTOs keep the form callers
        // expect.
        keepLevelRuleBO.setKeepLevelMinConsume( AmountUtils.changeY2F( param.getKeepLevelMinConsume() ) );
        keepLevelRuleBO.setMinConsumeDays( param.getMinConsumeDays() );
        keepLevelRuleBO.setKeepLevelRuleDesc( param.getKeepLevelRuleDesc() );

        return keepLevelRuleBO;
    }

    @Override
    public KeepLevelRuleDO boToDO(KeepLevelRuleBO bo) {
        if ( bo == null ) {
            return null;
        }

        KeepLevelRuleDO keepLevelRuleDO = new KeepLevelRuleDO();

        keepLevelRuleDO.setCreatorUserId( bo.getCreatorUserId() );
        keepLevelRuleDO.setCreatorUserName( bo.getCreatorUserName() );
        keepLevelRuleDO.setModifyUserId( bo.getModifyUserId() );
        keepLevelRuleDO.setModifyUserName( bo.getModifyUserName() );
        keepLevelRuleDO.setId( bo.getId() );
        keepLevelRuleDO.setStatus( bo.getStatus() );
        keepLevelRuleDO.setMerchantCode( bo.getMerchantCode() );
        // Creator, modifier and extInfo are each checked first. A null source stays null in the
        // DO, and a non-null one becomes a new fastjson JSONObject built from it rather than the
        // BO's own instance.
        com.alibaba.fastjson.JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            keepLevelRuleDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            keepLevelRuleDO.setCreator( null );
        }
        keepLevelRuleDO.setGmtCreate( bo.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            keepLevelRuleDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            keepLevelRuleDO.setModifier( null );
        }
        keepLevelRuleDO.setGmtModified( bo.getGmtModified() );
        keepLevelRuleDO.setAppId( bo.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            keepLevelRuleDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            keepLevelRuleDO.setExtInfo( null );
        }
        // Copied as is because the BO already holds the changeY2F form set by paramToBO.
        // Converting again here would apply the conversion twice.
        keepLevelRuleDO.setKeepLevelMinConsume( bo.getKeepLevelMinConsume() );
        keepLevelRuleDO.setMinConsumeDays( bo.getMinConsumeDays() );
        keepLevelRuleDO.setKeepLevelRuleDesc( bo.getKeepLevelRuleDesc() );

        return keepLevelRuleDO;
    }

    @Override
    public KeepLevelRuleDO queryToDO(BaseQuery query) {
        if ( query == null ) {
            return null;
        }

        KeepLevelRuleDO keepLevelRuleDO = new KeepLevelRuleDO();

        // Only the common fields read through BaseQuery getters are set. The minimum consume, the
        // consume days and the description are never set by this method, so the returned DO leaves
        // them as a new KeepLevelRuleDO starts them.
        keepLevelRuleDO.setCreatorUserId( query.getCreatorUserId() );
        keepLevelRuleDO.setCreatorUserName( query.getCreatorUserName() );
        keepLevelRuleDO.setModifyUserId( query.getModifyUserId() );
        keepLevelRuleDO.setModifyUserName( query.getModifyUserName() );
        keepLevelRuleDO.setId( query.getId() );
        keepLevelRuleDO.setStatus( query.getStatus() );
        keepLevelRuleDO.setMerchantCode( query.getMerchantCode() );
        com.alibaba.fastjson.JSONObject creator = query.getCreator();
        if ( creator != null ) {
            keepLevelRuleDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            keepLevelRuleDO.setCreator( null );
        }
        keepLevelRuleDO.setGmtCreate( query.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            keepLevelRuleDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            keepLevelRuleDO.setModifier( null );
        }
        keepLevelRuleDO.setGmtModified( query.getGmtModified() );
        keepLevelRuleDO.setAppId( query.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            keepLevelRuleDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            keepLevelRuleDO.setExtInfo( null );
        }

        return keepLevelRuleDO;
    }

    @Override
    public KeepLevelRuleDTO doToDTO(KeepLevelRuleDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        KeepLevelRuleDTO keepLevelRuleDTO = new KeepLevelRuleDTO();

        keepLevelRuleDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        keepLevelRuleDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        keepLevelRuleDTO.setModifyUserId( dataobject.getModifyUserId() );
        keepLevelRuleDTO.setModifyUserName( dataobject.getModifyUserName() );
        keepLevelRuleDTO.setId( dataobject.getId() );
        keepLevelRuleDTO.setStatus( dataobject.getStatus() );
        keepLevelRuleDTO.setMerchantCode( dataobject.getMerchantCode() );
        // The same null-or-wrap handling as in boToDO: for example, a DO whose creator is null
        // yields a DTO whose creator is null, while a DO with a creator yields a new JSONObject
        // built from it.
        com.alibaba.fastjson.JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            keepLevelRuleDTO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            keepLevelRuleDTO.setCreator( null );
        }
        keepLevelRuleDTO.setGmtCreate( dataobject.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            keepLevelRuleDTO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            keepLevelRuleDTO.setModifier( null );
        }
        keepLevelRuleDTO.setGmtModified( dataobject.getGmtModified() );
        keepLevelRuleDTO.setAppId( dataobject.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            keepLevelRuleDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            keepLevelRuleDTO.setExtInfo( null );
        }
        // changeF2Y turns the stored form back into the one the DTO exposes. doToParam uses the
        // same call, so DTOs and params carry the amount in matching form.
        keepLevelRuleDTO.setKeepLevelMinConsume( AmountUtils.changeF2Y( dataobject.getKeepLevelMinConsume() ) );
        keepLevelRuleDTO.setMinConsumeDays( dataobject.getMinConsumeDays() );
        keepLevelRuleDTO.setKeepLevelRuleDesc( dataobject.getKeepLevelRuleDesc() );

        return keepLevelRuleDTO;
    }

    @Override
    public KeepLevelRuleAddParams doToParam(KeepLevelRuleDO keepLevelRuleDO) {
        if ( keepLevelRuleDO == null ) {
            return null;
        }

        KeepLevelRuleAddParams keepLevelRuleAddParams = new KeepLevelRuleAddParams();

        // Mirrors paramToBO by copying just id, amount, days, description and status. Audit,
        // merchant, app and JSON fields on the DO are dropped.
        keepLevelRuleAddParams.setId( keepLevelRuleDO.getId() );
        keepLevelRuleAddParams.setKeepLevelMinConsume( AmountUtils.changeF2Y( keepLevelRuleDO.getKeepLevelMinConsume() ) );
        keepLevelRuleAddParams.setMinConsumeDays( keepLevelRuleDO.getMinConsumeDays() );
        keepLevelRuleAddParams.setKeepLevelRuleDesc( keepLevelRuleDO.getKeepLevelRuleDesc() );
        keepLevelRuleAddParams.setStatus( keepLevelRuleDO.getStatus() );

        return keepLevelRuleAddParams;
    }
}
