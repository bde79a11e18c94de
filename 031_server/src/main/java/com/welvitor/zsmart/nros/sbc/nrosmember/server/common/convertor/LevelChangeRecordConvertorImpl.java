/*
 * Converts level change records from the LevelChangeRecordBO domain object to the
 * LevelChangeRecordDO data object in boToDO, copying audit fields, the three JSON fields and the
 * member, level and category transition fields. The other three methods take or return plain
 * Object, so they copy nothing. For them a null argument gives null and any other argument gives a
 * new empty target.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;

public class LevelChangeRecordConvertorImpl implements LevelChangeRecordConvertor {

    /**
     * Object exposes no properties to map, so any non-null param, whatever its class, produces a
     * LevelChangeRecordBO with no fields set.
     */
    @Override
    public LevelChangeRecordBO paramToBO(Object param) {
        if ( param == null ) {
            return null;
        }

        LevelChangeRecordBO levelChangeRecordBO = new LevelChangeRecordBO();

        return levelChangeRecordBO;
    }

    @Override
    public LevelChangeRecordDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        LevelChangeRecordDO levelChangeRecordDO = new LevelChangeRecordDO();

        return levelChangeRecordDO;
    }

    /**
     * A non-null DO gives back a bare new Object carrying none of its data.
     */
    @Override
    public Object doToDTO(LevelChangeRecordDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        Object object = new Object();

        return object;
    }

    @Override
    public LevelChangeRecordDO boToDO(LevelChangeRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        LevelChangeRecordDO levelChangeRecordDO = new LevelChangeRecordDO();

        levelChangeRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        levelChangeRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        levelChangeRecordDO.setModifyUserId( bo.getModifyUserId() );
        levelChangeRecordDO.setModifyUserName( bo.getModifyUserName() );
        levelChangeRecordDO.setId( bo.getId() );
        levelChangeRecordDO.setStatus( bo.getStatus() );
        levelChangeRecordDO.setMerchantCode( bo.getMerchantCode() );
        // Creator, modifier and extInfo keep null as null. Otherwise each becomes a new fastjson
        // JSONObject built from the BO's value.
        com.alibaba.fastjson.JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            levelChangeRecordDO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            levelChangeRecordDO.setCreator( null );
        }
        levelChangeRecordDO.setGmtCreate( bo.getGmtCreate() );
        com.alibaba.fastjson.JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            levelChangeRecordDO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            levelChangeRecordDO.setModifier( null );
        }
        levelChangeRecordDO.setGmtModified( bo.getGmtModified() );
        levelChangeRecordDO.setAppId( bo.getAppId() );
        com.alibaba.fastjson.JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            levelChangeRecordDO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            levelChangeRecordDO.setExtInfo( null );
        }
        // The transition fields go over unchanged, with no check that fromLevel differs from
        // toLevel or that fromCategoryId differs from toCategoryId.
        levelChangeRecordDO.setMemberId( bo.getMemberId() );
        levelChangeRecordDO.setFromLevel( bo.getFromLevel() );
        levelChangeRecordDO.setToLevel( bo.getToLevel() );
        levelChangeRecordDO.setFromCategoryId( bo.getFromCategoryId() );
        levelChangeRecordDO.setToCategoryId( bo.getToCategoryId() );

        return levelChangeRecordDO;
    }
}
