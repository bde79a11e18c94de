/*
 * Maps balance records between the layers they pass through. Request params and queries become
 * business objects or data objects, business objects become plain or Ext data objects, and data
 * objects become DTOs, singly or as a list. Each method returns null for a null input and
 * otherwise builds a fresh target, copying fields by matching getter and setter names. The three
 * JSONObject fields (creator, modifier and extInfo) get a null check and a new JSONObject; every
 * other field is assigned as is. The class holds no fields, so the methods share no state and need
 * no call order.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.mc.BalanceRecordExtDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BalanceRecordConvertor with no instance state, so one instance can serve every call.
 */
public class BalanceRecordConvertorImpl implements BalanceRecordConvertor {

    /**
     * Only the seven business fields come from the params: memberId, balanceCode, recordType, the
     * two amounts, channel and bizId. id, status, merchantCode, appId, the audit and timestamp
     * fields and the JSON fields stay at the BO's defaults. A null param yields null rather than
     * an empty BO, so callers need to null-check the result.
     */
    @Override
    public BalanceRecordBO paramToBO(BalanceRecordParams param) {
        if ( param == null ) {
            return null;
        }

        BalanceRecordBO balanceRecordBO = new BalanceRecordBO();

        balanceRecordBO.setMemberId( param.getMemberId() );
        balanceRecordBO.setBalanceCode( param.getBalanceCode() );
        balanceRecordBO.setRecordType( param.getRecordType() );
        balanceRecordBO.setNormalAmount( param.getNormalAmount() );
        balanceRecordBO.setGiftAmount( param.getGiftAmount() );
        balanceRecordBO.setChannel( param.getChannel() );
        balanceRecordBO.setBizId( param.getBizId() );

        return balanceRecordBO;
    }

    /**
     * Copies the BO in full, including id and every audit field. paramToBO and queryToBO, by
     * contrast, set only a subset of fields.
     */
    @Override
    public BalanceRecordDO boToDO(BalanceRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        BalanceRecordDO balanceRecordDO = new BalanceRecordDO();

        balanceRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        balanceRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        balanceRecordDO.setModifyUserId( bo.getModifyUserId() );
        balanceRecordDO.setModifyUserName( bo.getModifyUserName() );
        balanceRecordDO.setId( bo.getId() );
        balanceRecordDO.setStatus( bo.getStatus() );
        balanceRecordDO.setMerchantCode( bo.getMerchantCode() );
        // A missing creator stays null on the DO. A present one becomes a new JSONObject built
        // from it rather than the BO's own instance. modifier and extInfo below follow the same
        // pattern.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            balanceRecordDO.setCreator( new JSONObject( creator ) );
        }
        else {
            balanceRecordDO.setCreator( null );
        }
        balanceRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            balanceRecordDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            balanceRecordDO.setModifier( null );
        }
        balanceRecordDO.setGmtModified( bo.getGmtModified() );
        balanceRecordDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            balanceRecordDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            balanceRecordDO.setExtInfo( null );
        }
        balanceRecordDO.setMemberId( bo.getMemberId() );
        balanceRecordDO.setBalanceCode( bo.getBalanceCode() );
        balanceRecordDO.setRecordType( bo.getRecordType() );
        balanceRecordDO.setNormalAmount( bo.getNormalAmount() );
        balanceRecordDO.setGiftAmount( bo.getGiftAmount() );
        balanceRecordDO.setChannel( bo.getChannel() );
        balanceRecordDO.setBizId( bo.getBizId() );

        return balanceRecordDO;
    }

    /**
     * Builds a DO holding only status and the seven business fields of the query. id,
     * merchantCode, appId and the audit and JSON fields stay at the DO's defaults, so the result
     * carries just what the query supplies.
     */
    @Override
    public BalanceRecordDO queryToDO(BalanceRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        BalanceRecordDO balanceRecordDO = new BalanceRecordDO();

        balanceRecordDO.setStatus( query.getStatus() );
        balanceRecordDO.setMemberId( query.getMemberId() );
        balanceRecordDO.setBalanceCode( query.getBalanceCode() );
        balanceRecordDO.setRecordType( query.getRecordType() );
        balanceRecordDO.setNormalAmount( query.getNormalAmount() );
        balanceRecordDO.setGiftAmount( query.getGiftAmount() );
        balanceRecordDO.setChannel( query.getChannel() );
        balanceRecordDO.setBizId( query.getBizId() );

        return balanceRecordDO;
    }

    /**
     * Maps in the opposite direction to boToDO, from the DO to the DTO, over the same fields,
     * including id. The JSON fields get the same null check, so a stored row with no extInfo
     * reaches the DTO with extInfo null.
     */
    @Override
    public BalanceRecordDTO doToDTO(BalanceRecordDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        BalanceRecordDTO balanceRecordDTO = new BalanceRecordDTO();

        balanceRecordDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        balanceRecordDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        balanceRecordDTO.setModifyUserId( dataobject.getModifyUserId() );
        balanceRecordDTO.setModifyUserName( dataobject.getModifyUserName() );
        balanceRecordDTO.setStatus( dataobject.getStatus() );
        balanceRecordDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            balanceRecordDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            balanceRecordDTO.setCreator( null );
        }
        balanceRecordDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            balanceRecordDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            balanceRecordDTO.setModifier( null );
        }
        balanceRecordDTO.setGmtModified( dataobject.getGmtModified() );
        balanceRecordDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            balanceRecordDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            balanceRecordDTO.setExtInfo( null );
        }
        balanceRecordDTO.setId( dataobject.getId() );
        balanceRecordDTO.setMemberId( dataobject.getMemberId() );
        balanceRecordDTO.setBalanceCode( dataobject.getBalanceCode() );
        balanceRecordDTO.setRecordType( dataobject.getRecordType() );
        balanceRecordDTO.setNormalAmount( dataobject.getNormalAmount() );
        balanceRecordDTO.setGiftAmount( dataobject.getGiftAmount() );
        balanceRecordDTO.setChannel( dataobject.getChannel() );
        balanceRecordDTO.setBizId( dataobject.getBizId() );

        return balanceRecordDTO;
    }

    /**
     * Converts element by element through doToDTO, keeping order and size. A null list gives null,
     * and an empty list gives an empty list. A null element becomes a null entry, so [do1, null]
     * yields [dto1, null].
     */
    @Override
    public List<BalanceRecordDTO> doListToDTO(List<BalanceRecordDO> doList) {
        if ( doList == null ) {
            return null;
        }

        // Pre-sizing to doList.size() matches the exact number of entries the loop adds, so the
        // list never has to grow.
        List<BalanceRecordDTO> list = new ArrayList<BalanceRecordDTO>( doList.size() );
        for ( BalanceRecordDO balanceRecordDO : doList ) {
            list.add( doToDTO( balanceRecordDO ) );
        }

        return list;
    }

    /**
     * Uses the same field subset as queryToDO but targets the BO. A query therefore reaches domain
     * code with no id, audit or JSON fields set.
     */
    @Override
    public BalanceRecordBO queryToBO(BalanceRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        BalanceRecordBO balanceRecordBO = new BalanceRecordBO();

        balanceRecordBO.setStatus( query.getStatus() );
        balanceRecordBO.setMemberId( query.getMemberId() );
        balanceRecordBO.setBalanceCode( query.getBalanceCode() );
        balanceRecordBO.setRecordType( query.getRecordType() );
        balanceRecordBO.setNormalAmount( query.getNormalAmount() );
        balanceRecordBO.setGiftAmount( query.getGiftAmount() );
        balanceRecordBO.setChannel( query.getChannel() );
        balanceRecordBO.setBizId( query.getBizId() );

        return balanceRecordBO;
    }

    /**
     * Its field list matches boToDO line for line, but targets BalanceRecordExtDO instead of
     * BalanceRecordDO. A field added to one of these two methods is carried by the other only if
     * the same setter call is added there too.
     */
    @Override
    public BalanceRecordExtDO boToExtDO(BalanceRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        BalanceRecordExtDO balanceRecordExtDO = new BalanceRecordExtDO();

        balanceRecordExtDO.setCreatorUserId( bo.getCreatorUserId() );
        balanceRecordExtDO.setCreatorUserName( bo.getCreatorUserName() );
        balanceRecordExtDO.setModifyUserId( bo.getModifyUserId() );
        balanceRecordExtDO.setModifyUserName( bo.getModifyUserName() );
        balanceRecordExtDO.setId( bo.getId() );
        balanceRecordExtDO.setStatus( bo.getStatus() );
        balanceRecordExtDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            balanceRecordExtDO.setCreator( new JSONObject( creator ) );
        }
        else {
            balanceRecordExtDO.setCreator( null );
        }
        balanceRecordExtDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            balanceRecordExtDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            balanceRecordExtDO.setModifier( null );
        }
        balanceRecordExtDO.setGmtModified( bo.getGmtModified() );
        balanceRecordExtDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            balanceRecordExtDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            balanceRecordExtDO.setExtInfo( null );
        }
        balanceRecordExtDO.setMemberId( bo.getMemberId() );
        balanceRecordExtDO.setBalanceCode( bo.getBalanceCode() );
        balanceRecordExtDO.setRecordType( bo.getRecordType() );
        balanceRecordExtDO.setNormalAmount( bo.getNormalAmount() );
        balanceRecordExtDO.setGiftAmount( bo.getGiftAmount() );
        balanceRecordExtDO.setChannel( bo.getChannel() );
        balanceRecordExtDO.setBizId( bo.getBizId() );

        return balanceRecordExtDO;
    }
}
