/*
 * Maps growth records between the save requests, the GrowthRecordBO domain model, the
 * GrowthRecordDO persistence object and the GrowthRecordDTO response, one field at a time through
 * setters. A save can run orderCenterParamsToParams, then paramToBO, then boToDO, and a read can
 * run doToDTO or doListToDTO on stored rows. Every method returns null for a null argument instead
 * of throwing. At each hop the JSON fields creator, modifier and extInfo are handed on as new
 * JSONObject instances. The class holds no fields, so calls share no state and may run in any
 * order.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthRecordBO;

import java.util.ArrayList;
import java.util.List;

public class GrowthRecordConvertorImpl implements GrowthRecordConvertor {
    /**
     * Builds a BO from a save request with only member, growth, dates, bizOrder and channel; id,
     * status, growthType and the audit fields stay unset on the new BO.
     */
    @Override
    public GrowthRecordBO paramToBO(GrowthSaveParams param) {
        if ( param == null ) {
            return null;
        }

        GrowthRecordBO growthRecordBO = new GrowthRecordBO();

        growthRecordBO.setMemberId( param.getMemberId() );
        // Growth goes through longValue() only when present, so a missing growth leaves the BO
        // field unset instead of failing while unboxing; for example, a growth of 20 becomes 20L.
        if ( param.getGrowth() != null ) {
            growthRecordBO.setGrowth( param.getGrowth().longValue() );
        }
        growthRecordBO.setEffDate( param.getEffDate() );
        growthRecordBO.setExpDate( param.getExpDate() );
        growthRecordBO.setBizOrder( param.getBizOrder() );
        growthRecordBO.setChannel( param.getChannel() );

        return growthRecordBO;
    }

    /**
     * Copies every field the BO shares with the DO, audit columns included, so the row carries the
     * id, status, merchantCode and creator data exactly as they were set on the BO.
     */
    @Override
    public GrowthRecordDO boToDO(GrowthRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        GrowthRecordDO growthRecordDO = new GrowthRecordDO();

        growthRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        growthRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        growthRecordDO.setModifyUserId( bo.getModifyUserId() );
        growthRecordDO.setModifyUserName( bo.getModifyUserName() );
        growthRecordDO.setId( bo.getId() );
        growthRecordDO.setStatus( bo.getStatus() );
        growthRecordDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSON-valued field is passed on as a new JSONObject built from the source, not as
        // the same object, and a null source field is written as an explicit null.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            growthRecordDO.setCreator( new JSONObject( creator ) );
        }
        else {
            growthRecordDO.setCreator( null );
        }
        growthRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            growthRecordDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            growthRecordDO.setModifier( null );
        }
        growthRecordDO.setGmtModified( bo.getGmtModified() );
        growthRecordDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            growthRecordDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            growthRecordDO.setExtInfo( null );
        }
        growthRecordDO.setMemberId( bo.getMemberId() );
        growthRecordDO.setGrowthType( bo.getGrowthType() );
        growthRecordDO.setGrowth( bo.getGrowth() );
        growthRecordDO.setEffDate( bo.getEffDate() );
        growthRecordDO.setExpDate( bo.getExpDate() );
        growthRecordDO.setBizOrder( bo.getBizOrder() );
        growthRecordDO.setChannel( bo.getChannel() );

        return growthRecordDO;
    }

    /**
     * Turns a query into a DO holding only memberId and bizOrder; every other field keeps the
     * value a fresh GrowthRecordDO has, so only those two values come from the query.
     */
    @Override
    public GrowthRecordDO queryToDO(GrowthRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        GrowthRecordDO growthRecordDO = new GrowthRecordDO();

        growthRecordDO.setMemberId( query.getMemberId() );
        growthRecordDO.setBizOrder( query.getBizOrder() );

        return growthRecordDO;
    }

    /**
     * Produces the outward DTO from a stored row, including id, status, audit fields and the JSON
     * fields, and reports growth and growthType as they are stored in the DO.
     */
    @Override
    public GrowthRecordDTO doToDTO(GrowthRecordDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        GrowthRecordDTO growthRecordDTO = new GrowthRecordDTO();

        growthRecordDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        growthRecordDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        growthRecordDTO.setModifyUserId( dataobject.getModifyUserId() );
        growthRecordDTO.setModifyUserName( dataobject.getModifyUserName() );
        growthRecordDTO.setId( dataobject.getId() );
        growthRecordDTO.setStatus( dataobject.getStatus() );
        growthRecordDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            growthRecordDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            growthRecordDTO.setCreator( null );
        }
        growthRecordDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            growthRecordDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            growthRecordDTO.setModifier( null );
        }
        growthRecordDTO.setGmtModified( dataobject.getGmtModified() );
        growthRecordDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            growthRecordDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            growthRecordDTO.setExtInfo( null );
        }
        growthRecordDTO.setEffDate( dataobject.getEffDate() );
        growthRecordDTO.setExpDate( dataobject.getExpDate() );
        growthRecordDTO.setMemberId( dataobject.getMemberId() );
        growthRecordDTO.setGrowthType( dataobject.getGrowthType() );
        growthRecordDTO.setGrowth( dataobject.getGrowth() );
        growthRecordDTO.setBizOrder( dataobject.getBizOrder() );
        growthRecordDTO.setChannel( dataobject.getChannel() );

        return growthRecordDTO;
    }

    /**
     * Maps each row through doToDTO in input order into a list presized to the input. An empty
     * input gives an empty list and a null input gives null. A null element becomes a null entry,
     * because doToDTO returns null for it.
     */
    @Override
    public List<GrowthRecordDTO> doListToDTO(List<GrowthRecordDO> list) {
        if ( list == null ) {
            return null;
        }

        List<GrowthRecordDTO> list1 = new ArrayList<GrowthRecordDTO>( list.size() );
        for ( GrowthRecordDO growthRecordDO : list ) {
            list1.add( doToDTO( growthRecordDO ) );
        }

        return list1;
    }

    /**
     * Builds the DTO straight from a BO with the same field set as doToDTO, so a record can be
     * answered without first converting it to a DO.
     */
    @Override
    public GrowthRecordDTO boToDTO(GrowthRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        GrowthRecordDTO growthRecordDTO = new GrowthRecordDTO();

        growthRecordDTO.setCreatorUserId( bo.getCreatorUserId() );
        growthRecordDTO.setCreatorUserName( bo.getCreatorUserName() );
        growthRecordDTO.setModifyUserId( bo.getModifyUserId() );
        growthRecordDTO.setModifyUserName( bo.getModifyUserName() );
        growthRecordDTO.setId( bo.getId() );
        growthRecordDTO.setStatus( bo.getStatus() );
        growthRecordDTO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            growthRecordDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            growthRecordDTO.setCreator( null );
        }
        growthRecordDTO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            growthRecordDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            growthRecordDTO.setModifier( null );
        }
        growthRecordDTO.setGmtModified( bo.getGmtModified() );
        growthRecordDTO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            growthRecordDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            growthRecordDTO.setExtInfo( null );
        }
        growthRecordDTO.setEffDate( bo.getEffDate() );
        growthRecordDTO.setExpDate( bo.getExpDate() );
        growthRecordDTO.setMemberId( bo.getMemberId() );
        growthRecordDTO.setGrowthType( bo.getGrowthType() );
        growthRecordDTO.setGrowth( bo.getGrowth() );
        growthRecordDTO.setBizOrder( bo.getBizOrder() );
        growthRecordDTO.setChannel( bo.getChannel() );

        return growthRecordDTO;
    }

    /**
     * Adapts the order-center request into a plain save request by copying memberId, growth,
     * bizOrder, amount and channel. effDate and expDate are not set here, so they keep whatever a
     * new GrowthSaveParams holds.
     */
    @Override
    public GrowthSaveParams orderCenterParamsToParams(GrowthSaveForOrderCenterParams params) {
        if ( params == null ) {
            return null;
        }

        GrowthSaveParams growthSaveParams = new GrowthSaveParams();

        growthSaveParams.setMemberId( params.getMemberId() );
        // Growth is copied here without the longValue() conversion; that step happens later, in
        // paramToBO.
        growthSaveParams.setGrowth( params.getGrowth() );
        growthSaveParams.setBizOrder( params.getBizOrder() );
        growthSaveParams.setAmount( params.getAmount() );
        growthSaveParams.setChannel( params.getChannel() );

        return growthSaveParams;
    }
}
