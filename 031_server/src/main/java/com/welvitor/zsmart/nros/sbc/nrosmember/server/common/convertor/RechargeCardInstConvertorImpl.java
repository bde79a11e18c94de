/*
 * Converts recharge card instance data between request params, queries, domain BOs, database DOs
 * and client DTOs by copying fields one by one, with no lookups. Params and queries become BOs,
 * BOs and queries become DOs, and DOs become DTOs either singly or as a list. The isUsed flag is
 * the only value that is transformed: it passes through booleanConvertor.booleanToString on the
 * way into a DO and through stringToBoolean on the way out to a DTO, while params and queries hand
 * it to the BO unchanged. Every method returns null for a null input rather than an empty object.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardInstParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardInstBO;

import java.util.ArrayList;
import java.util.List;

public class RechargeCardInstConvertorImpl implements  RechargeCardInstConvertor {

    /**
     * Used by boToDO, queryToDO and doToDTO for the isUsed conversion; paramToBO and queryToBO
     * never touch it, because their source and target take the same isUsed value directly.
     */
    private final BooleanConvertor booleanConvertor = new BooleanConvertor();

    @Override
    public RechargeCardInstBO paramToBO(RechargeCardInstParams params) {
        if ( params == null ) {
            return null;
        }

        RechargeCardInstBO rechargeCardInstBO = new RechargeCardInstBO();

        rechargeCardInstBO.setId( params.getId() );
        rechargeCardInstBO.setCardType( params.getCardType() );
        rechargeCardInstBO.setCardCode( params.getCardCode() );
        rechargeCardInstBO.setPassword( params.getPassword() );
        rechargeCardInstBO.setBatchCode( params.getBatchCode() );
        rechargeCardInstBO.setRechargeAmount( params.getRechargeAmount() );
        rechargeCardInstBO.setGiftAmount( params.getGiftAmount() );
        rechargeCardInstBO.setExpDate( params.getExpDate() );
        rechargeCardInstBO.setIsUsed( params.getIsUsed() );
        rechargeCardInstBO.setChannel( params.getChannel() );
        rechargeCardInstBO.setDescription( params.getDescription() );

        return rechargeCardInstBO;
    }

    @Override
    public RechargeCardInstDO boToDO(RechargeCardInstBO rechargeCardInstBO) {
        if ( rechargeCardInstBO == null ) {
            return null;
        }

        RechargeCardInstDO rechargeCardInstDO = new RechargeCardInstDO();

        rechargeCardInstDO.setCreatorUserId( rechargeCardInstBO.getCreatorUserId() );
        rechargeCardInstDO.setCreatorUserName( rechargeCardInstBO.getCreatorUserName() );
        rechargeCardInstDO.setModifyUserId( rechargeCardInstBO.getModifyUserId() );
        rechargeCardInstDO.setModifyUserName( rechargeCardInstBO.getModifyUserName() );
        rechargeCardInstDO.setId( rechargeCardInstBO.getId() );
        rechargeCardInstDO.setStatus( rechargeCardInstBO.getStatus() );
        rechargeCardInstDO.setMerchantCode( rechargeCardInstBO.getMerchantCode() );
        // Creator, modifier and extInfo are each passed on as a new JSONObject built from the
        // source, and a null source stays null instead of becoming an empty object, so a missing
        // value in the BO is still missing in the DO.
        JSONObject jsonObject = rechargeCardInstBO.getCreator();
        if ( jsonObject != null ) {
            rechargeCardInstDO.setCreator( new com.alibaba.fastjson.JSONObject( jsonObject ) );
        }
        else {
            rechargeCardInstDO.setCreator( null );
        }
        rechargeCardInstDO.setGmtCreate( rechargeCardInstBO.getGmtCreate() );
        JSONObject jsonObject1 = rechargeCardInstBO.getModifier();
        if ( jsonObject1 != null ) {
            rechargeCardInstDO.setModifier( new com.alibaba.fastjson.JSONObject( jsonObject1 ) );
        }
        else {
            rechargeCardInstDO.setModifier( null );
        }
        rechargeCardInstDO.setGmtModified( rechargeCardInstBO.getGmtModified() );
        rechargeCardInstDO.setAppId( rechargeCardInstBO.getAppId() );
        JSONObject jsonObject2 = rechargeCardInstBO.getExtInfo();
        if ( jsonObject2 != null ) {
            rechargeCardInstDO.setExtInfo( new com.alibaba.fastjson.JSONObject( jsonObject2 ) );
        }
        else {
            rechargeCardInstDO.setExtInfo( null );
        }
        rechargeCardInstDO.setCardType( rechargeCardInstBO.getCardType() );
        rechargeCardInstDO.setCardCode( rechargeCardInstBO.getCardCode() );
        rechargeCardInstDO.setPassword( rechargeCardInstBO.getPassword() );
        rechargeCardInstDO.setBatchCode( rechargeCardInstBO.getBatchCode() );
        rechargeCardInstDO.setRechargeAmount( rechargeCardInstBO.getRechargeAmount() );
        rechargeCardInstDO.setGiftAmount( rechargeCardInstBO.getGiftAmount() );
        rechargeCardInstDO.setExpDate( rechargeCardInstBO.getExpDate() );
        // A round trip from BO to DO to DTO sends isUsed through booleanToString and then
        // stringToBoolean, so any change to one side of BooleanConvertor has to be matched on the
        // other or the DTO will not report what the BO held.
        rechargeCardInstDO.setIsUsed( this.booleanConvertor.booleanToString(rechargeCardInstBO.getIsUsed()) );
        rechargeCardInstDO.setChannel( rechargeCardInstBO.getChannel() );
        rechargeCardInstDO.setDescription( rechargeCardInstBO.getDescription() );

        return rechargeCardInstDO;
    }

    @Override
    public RechargeCardInstDO queryToDO(RechargeCardInstQuery rechargeCardInstQuery) {
        if ( rechargeCardInstQuery == null ) {
            return null;
        }

        RechargeCardInstDO rechargeCardInstDO = new RechargeCardInstDO();

        rechargeCardInstDO.setStatus( rechargeCardInstQuery.getStatus() );
        rechargeCardInstDO.setCardType( rechargeCardInstQuery.getCardType() );
        rechargeCardInstDO.setCardCode( rechargeCardInstQuery.getCardCode() );
        rechargeCardInstDO.setPassword( rechargeCardInstQuery.getPassword() );
        rechargeCardInstDO.setBatchCode( rechargeCardInstQuery.getBatchCode() );
        rechargeCardInstDO.setRechargeAmount( rechargeCardInstQuery.getRechargeAmount() );
        rechargeCardInstDO.setGiftAmount( rechargeCardInstQuery.getGiftAmount() );
        rechargeCardInstDO.setExpDate( rechargeCardInstQuery.getExpDate() );
        rechargeCardInstDO.setIsUsed( this.booleanConvertor.booleanToString(rechargeCardInstQuery.getIsUsed()) );
        rechargeCardInstDO.setChannel( rechargeCardInstQuery.getChannel() );
        rechargeCardInstDO.setDescription( rechargeCardInstQuery.getDescription() );

        return rechargeCardInstDO;
    }

    @Override
    public RechargeCardInstDTO doToDTO(RechargeCardInstDO rechargeCardInstDO) {
        if ( rechargeCardInstDO == null ) {
            return null;
        }

        RechargeCardInstDTO rechargeCardInstDTO = new RechargeCardInstDTO();

        rechargeCardInstDTO.setCreatorUserId( rechargeCardInstDO.getCreatorUserId() );
        rechargeCardInstDTO.setCreatorUserName( rechargeCardInstDO.getCreatorUserName() );
        rechargeCardInstDTO.setModifyUserId( rechargeCardInstDO.getModifyUserId() );
        rechargeCardInstDTO.setModifyUserName( rechargeCardInstDO.getModifyUserName() );
        rechargeCardInstDTO.setId( rechargeCardInstDO.getId() );
        rechargeCardInstDTO.setStatus( rechargeCardInstDO.getStatus() );
        rechargeCardInstDTO.setMerchantCode( rechargeCardInstDO.getMerchantCode() );
        JSONObject jsonObject = rechargeCardInstDO.getCreator();
        if ( jsonObject != null ) {
            rechargeCardInstDTO
                    .setCreator( new com.alibaba.fastjson.JSONObject( jsonObject ) );
        }
        else {
            rechargeCardInstDTO.setCreator( null );
        }
        rechargeCardInstDTO.setGmtCreate( rechargeCardInstDO.getGmtCreate() );
        JSONObject jsonObject1 = rechargeCardInstDO.getModifier();
        if ( jsonObject1 != null ) {
            rechargeCardInstDTO
                    .setModifier( new com.alibaba.fastjson.JSONObject( jsonObject1 ) );
        }
        else {
            rechargeCardInstDTO.setModifier( null );
        }
        rechargeCardInstDTO.setGmtModified( rechargeCardInstDO.getGmtModified() );
        rechargeCardInstDTO.setAppId( rechargeCardInstDO.getAppId() );
        JSONObject jsonObject2 = rechargeCardInstDO.getExtInfo();
        if ( jsonObject2 != null ) {
            rechargeCardInstDTO.setExtInfo( new com.alibaba.fastjson.JSONObject(
                    jsonObject2 ) );
        }
        else {
            rechargeCardInstDTO.setExtInfo( null );
        }
        rechargeCardInstDTO.setCardType( rechargeCardInstDO.getCardType() );
        rechargeCardInstDTO.setCardCode( rechargeCardInstDO.getCardCode() );
        rechargeCardInstDTO.setPassword( rechargeCardInstDO.getPassword() );
        rechargeCardInstDTO.setBatchCode( rechargeCardInstDO.getBatchCode() );
        rechargeCardInstDTO.setRechargeAmount( rechargeCardInstDO.getRechargeAmount() );
        rechargeCardInstDTO.setGiftAmount( rechargeCardInstDO.getGiftAmount() );
        rechargeCardInstDTO.setExpDate( rechargeCardInstDO.getExpDate() );
        rechargeCardInstDTO.setIsUsed( this.booleanConvertor.stringToBoolean(rechargeCardInstDO.getIsUsed()) );
        rechargeCardInstDTO.setChannel( rechargeCardInstDO.getChannel() );
        rechargeCardInstDTO.setDescription( rechargeCardInstDO.getDescription() );

        return rechargeCardInstDTO;
    }

    @Override
    public List<RechargeCardInstDTO> doListToDTO(List<RechargeCardInstDO> list) {
        if ( list == null ) {
            return null;
        }

        List<RechargeCardInstDTO> list1 = new ArrayList<RechargeCardInstDTO>( list.size() );
        for ( RechargeCardInstDO rechargeCardInstDO : list ) {
            list1.add( doToDTO( rechargeCardInstDO ) );
        }

        return list1;
    }

    @Override
    public RechargeCardInstBO queryToBO(RechargeCardInstQuery rechargeCardInstQuery) {
        if ( rechargeCardInstQuery == null ) {
            return null;
        }

        RechargeCardInstBO rechargeCardInstBO = new RechargeCardInstBO();

        rechargeCardInstBO.setStatus( rechargeCardInstQuery.getStatus() );
        rechargeCardInstBO.setCardType( rechargeCardInstQuery.getCardType() );
        rechargeCardInstBO.setCardCode( rechargeCardInstQuery.getCardCode() );
        rechargeCardInstBO.setPassword( rechargeCardInstQuery.getPassword() );
        rechargeCardInstBO.setBatchCode( rechargeCardInstQuery.getBatchCode() );
        rechargeCardInstBO.setRechargeAmount( rechargeCardInstQuery.getRechargeAmount() );
        rechargeCardInstBO.setGiftAmount( rechargeCardInstQuery.getGiftAmount() );
        rechargeCardInstBO.setExpDate( rechargeCardInstQuery.getExpDate() );
        rechargeCardInstBO.setIsUsed( rechargeCardInstQuery.getIsUsed() );
        rechargeCardInstBO.setChannel( rechargeCardInstQuery.getChannel() );
        rechargeCardInstBO.setDescription( rechargeCardInstQuery.getDescription() );

        return rechargeCardInstBO;
    }

}
