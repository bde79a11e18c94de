/*
 * Converts recharge card record data between params, domain BOs, database DOs and client DTOs by
 * copying same-named fields without converting any value. Params carry only the five record fields
 * (member, instance, balance code, channel, record id). BOs and DOs additionally carry id, status
 * and audit fields, which boToDO and doToDTO copy across. The query side is typed as plain Object,
 * so queryToDO has nothing to read from it. Null inputs return null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardRecordBO;

public class RechargeCardRecordConvertorImpl implements RechargeCardRecordConvertor {

    @Override
    public RechargeCardRecordBO paramToBO(RechargeCardRecordParams params) {
        if ( params == null ) {
            return null;
        }

        RechargeCardRecordBO rechargeCardRecordBO = new RechargeCardRecordBO();

        rechargeCardRecordBO.setMemberId( params.getMemberId() );
        rechargeCardRecordBO.setInstId( params.getInstId() );
        rechargeCardRecordBO.setBalanceCode( params.getBalanceCode() );
        rechargeCardRecordBO.setChannel( params.getChannel() );
        rechargeCardRecordBO.setRecordId( params.getRecordId() );

        return rechargeCardRecordBO;
    }

    @Override
    public RechargeCardRecordDO boToDO(RechargeCardRecordBO rechargeCardRecordBO) {
        if ( rechargeCardRecordBO == null ) {
            return null;
        }

        RechargeCardRecordDO rechargeCardRecordDO = new RechargeCardRecordDO();

        rechargeCardRecordDO.setCreatorUserId( rechargeCardRecordBO.getCreatorUserId() );
        rechargeCardRecordDO.setCreatorUserName( rechargeCardRecordBO.getCreatorUserName() );
        rechargeCardRecordDO.setModifyUserId( rechargeCardRecordBO.getModifyUserId() );
        rechargeCardRecordDO.setModifyUserName( rechargeCardRecordBO.getModifyUserName() );
        rechargeCardRecordDO.setId( rechargeCardRecordBO.getId() );
        rechargeCardRecordDO.setStatus( rechargeCardRecordBO.getStatus() );
        rechargeCardRecordDO.setMerchantCode( rechargeCardRecordBO.getMerchantCode() );
        // Creator, modifier and extInfo are passed on as new JSONObject instances built from the
        // source; a null source stays null and never becomes an empty object.
        JSONObject jsonObject = rechargeCardRecordBO.getCreator();
        if ( jsonObject != null ) {
            rechargeCardRecordDO.setCreator( new com.alibaba.fastjson.JSONObject( jsonObject ) );
        }
        else {
            rechargeCardRecordDO.setCreator( null );
        }
        rechargeCardRecordDO.setGmtCreate( rechargeCardRecordBO.getGmtCreate() );
        JSONObject jsonObject1 = rechargeCardRecordBO.getModifier();
        if ( jsonObject1 != null ) {
            rechargeCardRecordDO.setModifier( new com.alibaba.fastjson.JSONObject( jsonObject1 ) );
        }
        else {
            rechargeCardRecordDO.setModifier( null );
        }
        rechargeCardRecordDO.setGmtModified( rechargeCardRecordBO.getGmtModified() );
        rechargeCardRecordDO.setAppId( rechargeCardRecordBO.getAppId() );
        JSONObject jsonObject2 = rechargeCardRecordBO.getExtInfo();
        if ( jsonObject2 != null ) {
            rechargeCardRecordDO.setExtInfo( new com.alibaba.fastjson.JSONObject( jsonObject2 ) );
        }
        else {
            rechargeCardRecordDO.setExtInfo( null );
        }
        rechargeCardRecordDO.setMemberId( rechargeCardRecordBO.getMemberId() );
        rechargeCardRecordDO.setInstId( rechargeCardRecordBO.getInstId() );
        rechargeCardRecordDO.setBalanceCode( rechargeCardRecordBO.getBalanceCode() );
        rechargeCardRecordDO.setChannel( rechargeCardRecordBO.getChannel() );
        rechargeCardRecordDO.setRecordId( rechargeCardRecordBO.getRecordId() );

        return rechargeCardRecordDO;
    }

    @Override
    public RechargeCardRecordDO queryToDO(Object object) {
        if ( object == null ) {
            return null;
        }

        RechargeCardRecordDO rechargeCardRecordDO = new RechargeCardRecordDO();

        return rechargeCardRecordDO;
    }

    @Override
    public RechargeCardRecordDTO doToDTO(RechargeCardRecordDO rechargeCardRecordDO) {
        if ( rechargeCardRecordDO == null ) {
            return null;
        }

        RechargeCardRecordDTO rechargeCardRecordDTO = new RechargeCardRecordDTO();

        rechargeCardRecordDTO.setCreatorUserId( rechargeCardRecordDO.getCreatorUserId() );
        rechargeCardRecordDTO.setCreatorUserName( rechargeCardRecordDO.getCreatorUserName() );
        rechargeCardRecordDTO.setModifyUserId( rechargeCardRecordDO.getModifyUserId() );
        rechargeCardRecordDTO.setModifyUserName( rechargeCardRecordDO.getModifyUserName() );
        rechargeCardRecordDTO.setId( rechargeCardRecordDO.getId() );
        rechargeCardRecordDTO.setStatus( rechargeCardRecordDO.getStatus() );
        rechargeCardRecordDTO.setMerchantCode( rechargeCardRecordDO.getMerchantCode() );
        JSONObject jsonObject = rechargeCardRecordDO.getCreator();
        if ( jsonObject != null ) {
            rechargeCardRecordDTO
                    .setCreator( new com.alibaba.fastjson.JSONObject( jsonObject ) );
        }
        else {
            rechargeCardRecordDTO.setCreator( null );
        }
        rechargeCardRecordDTO.setGmtCreate( rechargeCardRecordDO.getGmtCreate() );
        JSONObject jsonObject1 = rechargeCardRecordDO.getModifier();
        if ( jsonObject1 != null ) {
            rechargeCardRecordDTO
                    .setModifier( new com.alibaba.fastjson.JSONObject( jsonObject1 ) );
        }
        else {
            rechargeCardRecordDTO.setModifier( null );
        }
        rechargeCardRecordDTO.setGmtModified( rechargeCardRecordDO.getGmtModified() );
        rechargeCardRecordDTO.setAppId( rechargeCardRecordDO.getAppId() );
        JSONObject jsonObject2 = rechargeCardRecordDO.getExtInfo();
        if ( jsonObject2 != null ) {
            rechargeCardRecordDTO
                    .setExtInfo( new com.alibaba.fastjson.JSONObject( jsonObject2 ) );
        }
        else {
            rechargeCardRecordDTO.setExtInfo( null );
        }
        rechargeCardRecordDTO.setMemberId( rechargeCardRecordDO.getMemberId() );
        rechargeCardRecordDTO.setInstId( rechargeCardRecordDO.getInstId() );
        rechargeCardRecordDTO.setBalanceCode( rechargeCardRecordDO.getBalanceCode() );
        rechargeCardRecordDTO.setChannel( rechargeCardRecordDO.getChannel() );
        rechargeCardRecordDTO.setRecordId( rechargeCardRecordDO.getRecordId() );

        return rechargeCardRecordDTO;
    }

}
