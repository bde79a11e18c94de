/*
 * Maps level change rules between LevelChangeRuleAddParams, the LevelChangeRuleBO domain object,
 * the LevelChangeRuleDO data object and the LevelChangeRuleDTO. On the write path, paramToBO and
 * then boToDO carry the up and down delay days and descriptions from a request into a data object.
 * On the read path, doToDTO and doToParam rebuild the outward shapes from a DO, and queryToDO
 * turns a BaseQuery into a DO that holds only common fields. Every method returns null for a null
 * argument and otherwise creates a fresh target, and no rule value is transformed in any
 * direction.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRuleBO;

/**
 * Holds no state: each call works only on its argument and the object it creates.
 */
public class LevelChangeRuleConvertorImpl implements LevelChangeRuleConvertor {

    @Override
    public LevelChangeRuleBO paramToBO(LevelChangeRuleAddParams param) {
        // A null param returns null. Because boToDO does the same, chaining the two passes a null
        // through without an exception.
        if ( param == null ) {
            return null;
        }

        LevelChangeRuleBO levelChangeRuleBO = new LevelChangeRuleBO();

        // Only id, status and the four rule fields are taken from the param. Creator,
        // merchantCode, appId, the timestamps and the JSON fields are not set here and stay as a
        // new LevelChangeRuleBO starts them.
        levelChangeRuleBO.setId( param.getId() );
        levelChangeRuleBO.setStatus( param.getStatus() );
        // Delay days are copied with no range check, so a zero or negative value reaches the BO
        // exactly as given.
        levelChangeRuleBO.setLevelUpDelayDays( param.getLevelUpDelayDays() );
        levelChangeRuleBO.setLevelDownDelayDays( param.getLevelDownDelayDays() );
        levelChangeRuleBO.setLevelUpDescription( param.getLevelUpDescription() );
        levelChangeRuleBO.setLevelDownDescription( param.getLevelDownDescription() );

        return levelChangeRuleBO;
    }

    @Override
    public LevelChangeRuleDO boToDO(LevelChangeRuleBO bo) {
        if ( bo == null ) {
            return null;
        }

        LevelChangeRuleDO levelChangeRuleDO = new LevelChangeRuleDO();

        levelChangeRuleDO.setCreatorUserId( bo.getCreatorUserId() );
        levelChangeRuleDO.setCreatorUserName( bo.getCreatorUserName() );
        levelChangeRuleDO.setModifyUserId( bo.getModifyUserId() );
        levelChangeRuleDO.setModifyUserName( bo.getModifyUserName() );
        levelChangeRuleDO.setId( bo.getId() );
        levelChangeRuleDO.setStatus( bo.getStatus() );
        levelChangeRuleDO.setMerchantCode( bo.getMerchantCode() );
        // For creator, modifier and extInfo, a null source stays null. A non-null one becomes a
        // new fastjson JSONObject built from the BO's value rather than the BO's own instance.
        com.alibaba.fastjson.JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            levelChangeRuleDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            levelChangeRuleDO.setCreator( null );
        }
        levelChangeRuleDO.setGmtCreate( bo.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            levelChangeRuleDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            levelChangeRuleDO.setModifier( null );
        }
        levelChangeRuleDO.setGmtModified( bo.getGmtModified() );
        levelChangeRuleDO.setAppId( bo.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            levelChangeRuleDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            levelChangeRuleDO.setExtInfo( null );
        }
        // The four rule fields are copied as is. Because doToDTO copies the same four, a DO read
        // back through doToDTO shows the same delay days and descriptions the BO held.
        levelChangeRuleDO.setLevelUpDelayDays( bo.getLevelUpDelayDays() );
        levelChangeRuleDO.setLevelDownDelayDays( bo.getLevelDownDelayDays() );
        levelChangeRuleDO.setLevelUpDescription( bo.getLevelUpDescription() );
        levelChangeRuleDO.setLevelDownDescription( bo.getLevelDownDescription() );

        return levelChangeRuleDO;
    }

    @Override
    public LevelChangeRuleDO queryToDO(BaseQuery query) {
        if ( query == null ) {
            return null;
        }

        LevelChangeRuleDO levelChangeRuleDO = new LevelChangeRuleDO();

        // Only the common getters of BaseQuery are read, so the returned DO never has delay days
        // or descriptions set, whatever the query holds.
        levelChangeRuleDO.setCreatorUserId( query.getCreatorUserId() );
        levelChangeRuleDO.setCreatorUserName( query.getCreatorUserName() );
        levelChangeRuleDO.setModifyUserId( query.getModifyUserId() );
        levelChangeRuleDO.setModifyUserName( query.getModifyUserName() );
        levelChangeRuleDO.setId( query.getId() );
        levelChangeRuleDO.setStatus( query.getStatus() );
        levelChangeRuleDO.setMerchantCode( query.getMerchantCode() );
        com.alibaba.fastjson.JSONObject creator = query.getCreator();
        if ( creator != null ) {
            levelChangeRuleDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            levelChangeRuleDO.setCreator( null );
        }
        levelChangeRuleDO.setGmtCreate( query.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = query.getModifier();
        if ( modifier != null ) {
            levelChangeRuleDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            levelChangeRuleDO.setModifier( null );
        }
        levelChangeRuleDO.setGmtModified( query.getGmtModified() );
        levelChangeRuleDO.setAppId( query.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = query.getExtInfo();
        if ( extInfo != null ) {
            levelChangeRuleDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            levelChangeRuleDO.setExtInfo( null );
        }

        return levelChangeRuleDO;
    }

    @Override
    public LevelChangeRuleDTO doToDTO(LevelChangeRuleDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        LevelChangeRuleDTO levelChangeRuleDTO = new LevelChangeRuleDTO();

        levelChangeRuleDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        levelChangeRuleDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        levelChangeRuleDTO.setModifyUserId( dataobject.getModifyUserId() );
        levelChangeRuleDTO.setModifyUserName( dataobject.getModifyUserName() );
        levelChangeRuleDTO.setId( dataobject.getId() );
        levelChangeRuleDTO.setStatus( dataobject.getStatus() );
        levelChangeRuleDTO.setMerchantCode( dataobject.getMerchantCode() );
        com.alibaba.fastjson.JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            levelChangeRuleDTO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            levelChangeRuleDTO.setCreator( null );
        }
        levelChangeRuleDTO.setGmtCreate( dataobject.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            levelChangeRuleDTO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            levelChangeRuleDTO.setModifier( null );
        }
        levelChangeRuleDTO.setGmtModified( dataobject.getGmtModified() );
        levelChangeRuleDTO.setAppId( dataobject.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            levelChangeRuleDTO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            levelChangeRuleDTO.setExtInfo( null );
        }
        levelChangeRuleDTO.setLevelUpDelayDays( dataobject.getLevelUpDelayDays() );
        levelChangeRuleDTO.setLevelDownDelayDays( dataobject.getLevelDownDelayDays() );
        levelChangeRuleDTO.setLevelUpDescription( dataobject.getLevelUpDescription() );
        levelChangeRuleDTO.setLevelDownDescription( dataobject.getLevelDownDescription() );

        return levelChangeRuleDTO;
    }

    @Override
    public LevelChangeRuleAddParams doToParam(LevelChangeRuleDO levelChangeRuleDO) {
        if ( levelChangeRuleDO == null ) {
            return null;
        }

        LevelChangeRuleAddParams levelChangeRuleAddParams = new LevelChangeRuleAddParams();

        // Mirrors paramToBO: the same six fields come back, while audit, merchant, app and JSON
        // fields on the DO are dropped. Running paramToBO on this result therefore gives a BO
        // without those fields.
        levelChangeRuleAddParams.setId( levelChangeRuleDO.getId() );
        levelChangeRuleAddParams.setLevelUpDelayDays( levelChangeRuleDO.getLevelUpDelayDays() );
        levelChangeRuleAddParams.setLevelDownDelayDays( levelChangeRuleDO.getLevelDownDelayDays() );
        levelChangeRuleAddParams.setLevelUpDescription( levelChangeRuleDO.getLevelUpDescription() );
        levelChangeRuleAddParams.setLevelDownDescription( levelChangeRuleDO.getLevelDownDescription() );
        levelChangeRuleAddParams.setStatus( levelChangeRuleDO.getStatus() );

        return levelChangeRuleAddParams;
    }
}
