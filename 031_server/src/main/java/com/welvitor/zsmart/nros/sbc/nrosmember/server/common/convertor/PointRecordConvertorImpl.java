/*
 * Moves point-record data between several forms: incoming PointParams and order-center params, the
 * PointRecordBO business object, the PointRecordDO persisted row and the outgoing PointRecordDTO.
 * Each method calls a getter on the source and the matching setter on a newly created target.
 * Every method returns null when given null and keeps no state, so one instance can serve any
 * number of calls. The JSON-valued fields creator, modifier and extInfo are each passed to a new
 * JSONObject when present and set to null explicitly when absent. List methods convert element by
 * element in source order: doListToBO through the protected DO-to-BO helper and doListToDTO
 * through doToDTO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointRecordBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is assigned explicitly, without reflection. A field added to any of the four model
 * classes is not carried across until a matching setter call is added to each method that should
 * move it.
 */
public class PointRecordConvertorImpl implements PointRecordConvertor {

    /**
     * convert param to bo.
     */
    @Override
    public PointRecordBO paramToBO(PointParams param) {
        // A null request gives null rather than an empty BO, so callers must check the result
        // before using it.
        if ( param == null ) {
            return null;
        }

        PointRecordBO pointRecordBO = new PointRecordBO();

        // Only these seven fields come from the request. Id, status, point type, used and left
        // points, link order, the JSON fields and the audit fields stay as a new PointRecordBO
        // leaves them.
        pointRecordBO.setEffDate( param.getEffDate() );
        pointRecordBO.setExpDate( param.getExpDate() );
        pointRecordBO.setMemberId( param.getMemberId() );
        pointRecordBO.setPoint( param.getPoint() );
        pointRecordBO.setBizOrder( param.getBizOrder() );
        pointRecordBO.setDescription( param.getDescription() );
        pointRecordBO.setChannel( param.getChannel() );

        return pointRecordBO;
    }

    /**
     * convert bo to do.
     */
    @Override
    public PointRecordDO boToDO(PointRecordBO bo) {
        if ( bo == null ) {
            return null;
        }

        PointRecordDO pointRecordDO = new PointRecordDO();

        // This is a full copy of the business object for persistence: audit fields, id, status and
        // merchant code first, then the JSON fields and timestamps, then the point counters, order
        // references, dates, channel and description.
        pointRecordDO.setCreatorUserId( bo.getCreatorUserId() );
        pointRecordDO.setCreatorUserName( bo.getCreatorUserName() );
        pointRecordDO.setModifyUserId( bo.getModifyUserId() );
        pointRecordDO.setModifyUserName( bo.getModifyUserName() );
        pointRecordDO.setId( bo.getId() );
        pointRecordDO.setStatus( bo.getStatus() );
        pointRecordDO.setMerchantCode( bo.getMerchantCode() );
        // The creator JSON is not assigned directly. When present, the DO receives a new
        // JSONObject built from it. The else branch writes null explicitly, which gives the same
        // result a direct assignment of a null source would.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            pointRecordDO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointRecordDO.setCreator( null );
        }
        pointRecordDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            pointRecordDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointRecordDO.setModifier( null );
        }
        pointRecordDO.setGmtModified( bo.getGmtModified() );
        pointRecordDO.setAppId( bo.getAppId() );
        // extInfo gets the same present-or-null handling as creator and modifier above.
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            pointRecordDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointRecordDO.setExtInfo( null );
        }
        pointRecordDO.setMemberId( bo.getMemberId() );
        pointRecordDO.setPointType( bo.getPointType() );
        // The three point counters are copied as independent values, and no relation between them
        // is checked or recomputed. For example, a BO with point 100, usedPoint 30 and leftPoint
        // 80 is written unchanged.
        pointRecordDO.setPoint( bo.getPoint() );
        pointRecordDO.setUsedPoint( bo.getUsedPoint() );
        pointRecordDO.setLeftPoint( bo.getLeftPoint() );
        pointRecordDO.setBizOrder( bo.getBizOrder() );
        pointRecordDO.setEffDate( bo.getEffDate() );
        pointRecordDO.setExpDate( bo.getExpDate() );
        pointRecordDO.setChannel( bo.getChannel() );
        pointRecordDO.setDescription( bo.getDescription() );
        pointRecordDO.setLinkBizOrder( bo.getLinkBizOrder() );

        return pointRecordDO;
    }

    /**
     * convert query param to do.
     */
    @Override
    public PointRecordDO queryToDO(PointRecordQuery query) {
        if ( query == null ) {
            return null;
        }

        PointRecordDO pointRecordDO = new PointRecordDO();

        // Only member id and business order are taken from the query. Every other DO field is left
        // as a new PointRecordDO sets it, so the result carries just these two values.
        pointRecordDO.setMemberId( query.getMemberId() );
        pointRecordDO.setBizOrder( query.getBizOrder() );

        return pointRecordDO;
    }

    /**
     * convert do to dto.
     */
    @Override
    public PointRecordDTO doToDTO(PointRecordDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        PointRecordDTO pointRecordDTO = new PointRecordDTO();

        // This is the reverse of boToDO. Every field that boToDO writes is read back here into the
        // DTO, with the same present-or-null handling for the three JSON fields.
        pointRecordDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        pointRecordDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        pointRecordDTO.setModifyUserId( dataobject.getModifyUserId() );
        pointRecordDTO.setModifyUserName( dataobject.getModifyUserName() );
        pointRecordDTO.setId( dataobject.getId() );
        pointRecordDTO.setStatus( dataobject.getStatus() );
        pointRecordDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            pointRecordDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointRecordDTO.setCreator( null );
        }
        pointRecordDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            pointRecordDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointRecordDTO.setModifier( null );
        }
        pointRecordDTO.setGmtModified( dataobject.getGmtModified() );
        pointRecordDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            pointRecordDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointRecordDTO.setExtInfo( null );
        }
        pointRecordDTO.setEffDate( dataobject.getEffDate() );
        pointRecordDTO.setExpDate( dataobject.getExpDate() );
        pointRecordDTO.setMemberId( dataobject.getMemberId() );
        pointRecordDTO.setPointType( dataobject.getPointType() );
        pointRecordDTO.setPoint( dataobject.getPoint() );
        pointRecordDTO.setUsedPoint( dataobject.getUsedPoint() );
        pointRecordDTO.setLeftPoint( dataobject.getLeftPoint() );
        pointRecordDTO.setBizOrder( dataobject.getBizOrder() );
        pointRecordDTO.setLinkBizOrder( dataobject.getLinkBizOrder() );
        pointRecordDTO.setDescription( dataobject.getDescription() );
        pointRecordDTO.setChannel( dataobject.getChannel() );

        return pointRecordDTO;
    }

    /**
     * convert dolist to bolist.
     */
    @Override
    public List<PointRecordBO> doListToBO(List<PointRecordDO> dos) {
        // A null list gives null, while an empty list gives a new empty ArrayList.
        if ( dos == null ) {
            return null;
        }

        // The list is sized to the input. Each DO goes through pointRecordDOToPointRecordBO, so a
        // null element becomes a null entry and the result keeps the length and order of dos. For
        // example, [doA, null, doB] gives [boA, null, boB].
        List<PointRecordBO> list = new ArrayList<PointRecordBO>( dos.size() );
        for ( PointRecordDO pointRecordDO : dos ) {
            list.add( pointRecordDOToPointRecordBO( pointRecordDO ) );
        }

        return list;
    }

    /**
     * convert do list to dto list.
     */
    @Override
    public List<PointRecordDTO> doListToDTO(List<PointRecordDO> list) {
        if ( list == null ) {
            return null;
        }

        // doToDTO is reused for each element, so null elements become null entries and list1
        // matches list in size and order.
        List<PointRecordDTO> list1 = new ArrayList<PointRecordDTO>( list.size() );
        for ( PointRecordDO pointRecordDO : list ) {
            list1.add( doToDTO( pointRecordDO ) );
        }

        return list1;
    }

    /**
     * convert bo to dto.
     */
    @Override
    public PointRecordDTO boToDTO(PointRecordBO bo) {
        // Skips the DO step and fills exactly the same DTO fields that boToDO followed by doToDTO
        // would, with the same JSON null handling.
        if ( bo == null ) {
            return null;
        }

        PointRecordDTO pointRecordDTO = new PointRecordDTO();

        pointRecordDTO.setCreatorUserId( bo.getCreatorUserId() );
        pointRecordDTO.setCreatorUserName( bo.getCreatorUserName() );
        pointRecordDTO.setModifyUserId( bo.getModifyUserId() );
        pointRecordDTO.setModifyUserName( bo.getModifyUserName() );
        pointRecordDTO.setId( bo.getId() );
        pointRecordDTO.setStatus( bo.getStatus() );
        pointRecordDTO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            pointRecordDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointRecordDTO.setCreator( null );
        }
        pointRecordDTO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            pointRecordDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointRecordDTO.setModifier( null );
        }
        pointRecordDTO.setGmtModified( bo.getGmtModified() );
        pointRecordDTO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            pointRecordDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointRecordDTO.setExtInfo( null );
        }
        pointRecordDTO.setEffDate( bo.getEffDate() );
        pointRecordDTO.setExpDate( bo.getExpDate() );
        pointRecordDTO.setMemberId( bo.getMemberId() );
        pointRecordDTO.setPointType( bo.getPointType() );
        pointRecordDTO.setPoint( bo.getPoint() );
        pointRecordDTO.setUsedPoint( bo.getUsedPoint() );
        pointRecordDTO.setLeftPoint( bo.getLeftPoint() );
        pointRecordDTO.setBizOrder( bo.getBizOrder() );
        pointRecordDTO.setLinkBizOrder( bo.getLinkBizOrder() );
        pointRecordDTO.setDescription( bo.getDescription() );
        pointRecordDTO.setChannel( bo.getChannel() );

        return pointRecordDTO;
    }

    /**
     * convert order center params to point params.
     */
    @Override
    public PointParams orderCenterParamsToParams(PointForOrderCenterParams params) {
        if ( params == null ) {
            return null;
        }

        PointParams pointParams = new PointParams();

        // Only these six fields are carried over. Effective and expiry dates are left as a new
        // PointParams sets them. paramToBO does not read amount, so the amount is kept only in the
        // returned PointParams.
        pointParams.setMemberId( params.getMemberId() );
        pointParams.setPoint( params.getPoint() );
        pointParams.setChannel( params.getChannel() );
        pointParams.setBizOrder( params.getBizOrder() );
        pointParams.setAmount( params.getAmount() );
        pointParams.setDescription( params.getDescription() );

        return pointParams;
    }

    /**
     * Per-element helper for doListToBO. It copies every DO field into a new BO, with the same
     * null return and JSON-field handling as the public converters. Being protected, a subclass
     * can replace how a single row maps.
     */
    protected PointRecordBO pointRecordDOToPointRecordBO(PointRecordDO pointRecordDO) {
        if ( pointRecordDO == null ) {
            return null;
        }

        PointRecordBO pointRecordBO = new PointRecordBO();

        pointRecordBO.setCreatorUserId( pointRecordDO.getCreatorUserId() );
        pointRecordBO.setCreatorUserName( pointRecordDO.getCreatorUserName() );
        pointRecordBO.setModifyUserId( pointRecordDO.getModifyUserId() );
        pointRecordBO.setModifyUserName( pointRecordDO.getModifyUserName() );
        pointRecordBO.setId( pointRecordDO.getId() );
        pointRecordBO.setStatus( pointRecordDO.getStatus() );
        pointRecordBO.setMerchantCode( pointRecordDO.getMerchantCode() );
        JSONObject creator = pointRecordDO.getCreator();
        if ( creator != null ) {
            pointRecordBO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointRecordBO.setCreator( null );
        }
        pointRecordBO.setGmtCreate( pointRecordDO.getGmtCreate() );
        JSONObject modifier = pointRecordDO.getModifier();
        if ( modifier != null ) {
            pointRecordBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointRecordBO.setModifier( null );
        }
        pointRecordBO.setGmtModified( pointRecordDO.getGmtModified() );
        pointRecordBO.setAppId( pointRecordDO.getAppId() );
        JSONObject extInfo = pointRecordDO.getExtInfo();
        if ( extInfo != null ) {
            pointRecordBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointRecordBO.setExtInfo( null );
        }
        pointRecordBO.setEffDate( pointRecordDO.getEffDate() );
        pointRecordBO.setExpDate( pointRecordDO.getExpDate() );
        pointRecordBO.setMemberId( pointRecordDO.getMemberId() );
        pointRecordBO.setPointType( pointRecordDO.getPointType() );
        pointRecordBO.setPoint( pointRecordDO.getPoint() );
        pointRecordBO.setUsedPoint( pointRecordDO.getUsedPoint() );
        pointRecordBO.setLeftPoint( pointRecordDO.getLeftPoint() );
        pointRecordBO.setBizOrder( pointRecordDO.getBizOrder() );
        pointRecordBO.setLinkBizOrder( pointRecordDO.getLinkBizOrder() );
        pointRecordBO.setDescription( pointRecordDO.getDescription() );
        pointRecordBO.setChannel( pointRecordDO.getChannel() );

        return pointRecordBO;
    }

}
