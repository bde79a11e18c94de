/*
 * Converts state-machine log records between three shapes: the persistence object (DO), the domain
 * object (BO) and the client-facing object (DTO). The implemented directions are DTO to BO, BO to
 * DO and DO to DTO, plus a list form of DO to DTO, so a record can go DTO→BO→DO and come back from
 * DO straight to DTO. Each single-record method returns null for a null source. Otherwise it
 * creates a new target and copies every listed property through its same-named getter and setter,
 * with no renaming and no defaults. The class has no fields, so calls never affect each other and
 * one instance can be shared.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.StateMachineLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;

import java.util.ArrayList;
import java.util.List;

/**
 * The set of carried properties is fixed by the setter calls below. A property added to the DO, BO
 * or DTO is not transferred until a matching line is added to each direction that needs it.
 */
public class StateMachineLogConvertorImpl implements StateMachineLogConvertor {

    @Override
    public StateMachineLogDO boToDO(StateMachineLogBO stateMachineLogBO) {
        // Null in, null out. doToDTOList relies on this rule to turn null list elements into null
        // entries instead of failing.
        if ( stateMachineLogBO == null ) {
            return null;
        }

        // A fresh DO is built on every call, and the source BO is only read, never modified.
        StateMachineLogDO stateMachineLogDO = new StateMachineLogDO();

        // Plain values are passed through unchanged, with no validation or conversion, so a null
        // id or name in the BO stays null in the DO.
        stateMachineLogDO.setCreatorUserId( stateMachineLogBO.getCreatorUserId() );
        stateMachineLogDO.setCreatorUserName( stateMachineLogBO.getCreatorUserName() );
        stateMachineLogDO.setModifyUserId( stateMachineLogBO.getModifyUserId() );
        stateMachineLogDO.setModifyUserName( stateMachineLogBO.getModifyUserName() );
        stateMachineLogDO.setId( stateMachineLogBO.getId() );
        stateMachineLogDO.setStatus( stateMachineLogBO.getStatus() );
        stateMachineLogDO.setMerchantCode( stateMachineLogBO.getMerchantCode() );
        // The three JSONObject properties (creator, modifier, extInfo) are not assigned directly.
        // A non-null source value is wrapped in a new JSONObject built from it. A null source
        // leaves the target property explicitly set to null.
        JSONObject creator = stateMachineLogBO.getCreator();
        if ( creator != null ) {
            stateMachineLogDO.setCreator( new JSONObject( creator ) );
        }
        else {
            stateMachineLogDO.setCreator( null );
        }
        stateMachineLogDO.setGmtCreate( stateMachineLogBO.getGmtCreate() );
        JSONObject modifier = stateMachineLogBO.getModifier();
        if ( modifier != null ) {
            stateMachineLogDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            stateMachineLogDO.setModifier( null );
        }
        stateMachineLogDO.setGmtModified( stateMachineLogBO.getGmtModified() );
        stateMachineLogDO.setAppId( stateMachineLogBO.getAppId() );
        JSONObject extInfo = stateMachineLogBO.getExtInfo();
        if ( extInfo != null ) {
            stateMachineLogDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            stateMachineLogDO.setExtInfo( null );
        }
        // The transition fields are copied as-is. For example, a null fromState or actionStatus in
        // the BO arrives as null in the DO.
        stateMachineLogDO.setFromState( stateMachineLogBO.getFromState() );
        stateMachineLogDO.setToState( stateMachineLogBO.getToState() );
        stateMachineLogDO.setOrderNo( stateMachineLogBO.getOrderNo() );
        stateMachineLogDO.setAction( stateMachineLogBO.getAction() );
        stateMachineLogDO.setReturnAction( stateMachineLogBO.getReturnAction() );
        stateMachineLogDO.setActionStatus( stateMachineLogBO.getActionStatus() );
        stateMachineLogDO.setStateMachineNo( stateMachineLogBO.getStateMachineNo() );
        stateMachineLogDO.setRemark( stateMachineLogBO.getRemark() );
        stateMachineLogDO.setStateType( stateMachineLogBO.getStateType() );

        return stateMachineLogDO;
    }

    /**
     * Mirrors boToDO property for property, reading from a DTO and filling a BO, with the same
     * null rule and the same JSONObject wrapping. Keep both property lists in step when fields are
     * added.
     */
    @Override
    public StateMachineLogBO dtoToBO(StateMachineLogDTO stateMachineLogDTO) {
        if ( stateMachineLogDTO == null ) {
            return null;
        }

        StateMachineLogBO stateMachineLogBO = new StateMachineLogBO();

        stateMachineLogBO.setCreatorUserId( stateMachineLogDTO.getCreatorUserId() );
        stateMachineLogBO.setCreatorUserName( stateMachineLogDTO.getCreatorUserName() );
        stateMachineLogBO.setModifyUserId( stateMachineLogDTO.getModifyUserId() );
        stateMachineLogBO.setModifyUserName( stateMachineLogDTO.getModifyUserName() );
        stateMachineLogBO.setId( stateMachineLogDTO.getId() );
        stateMachineLogBO.setStatus( stateMachineLogDTO.getStatus() );
        stateMachineLogBO.setMerchantCode( stateMachineLogDTO.getMerchantCode() );
        JSONObject creator = stateMachineLogDTO.getCreator();
        if ( creator != null ) {
            stateMachineLogBO.setCreator( new JSONObject( creator ) );
        }
        else {
            stateMachineLogBO.setCreator( null );
        }
        stateMachineLogBO.setGmtCreate( stateMachineLogDTO.getGmtCreate() );
        JSONObject modifier = stateMachineLogDTO.getModifier();
        if ( modifier != null ) {
            stateMachineLogBO.setModifier( new JSONObject( modifier ) );
        }
        else {
            stateMachineLogBO.setModifier( null );
        }
        stateMachineLogBO.setGmtModified( stateMachineLogDTO.getGmtModified() );
        stateMachineLogBO.setAppId( stateMachineLogDTO.getAppId() );
        JSONObject extInfo = stateMachineLogDTO.getExtInfo();
        if ( extInfo != null ) {
            stateMachineLogBO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            stateMachineLogBO.setExtInfo( null );
        }
        stateMachineLogBO.setFromState( stateMachineLogDTO.getFromState() );
        stateMachineLogBO.setToState( stateMachineLogDTO.getToState() );
        stateMachineLogBO.setOrderNo( stateMachineLogDTO.getOrderNo() );
        stateMachineLogBO.setAction( stateMachineLogDTO.getAction() );
        stateMachineLogBO.setReturnAction( stateMachineLogDTO.getReturnAction() );
        stateMachineLogBO.setActionStatus( stateMachineLogDTO.getActionStatus() );
        stateMachineLogBO.setStateMachineNo( stateMachineLogDTO.getStateMachineNo() );
        stateMachineLogBO.setRemark( stateMachineLogDTO.getRemark() );
        stateMachineLogBO.setStateType( stateMachineLogDTO.getStateType() );

        return stateMachineLogBO;
    }

    /**
     * Read direction: fills a DTO straight from the DO with no intermediate BO. It handles nulls
     * and JSON wrapping the same way as the other two methods.
     */
    @Override
    public StateMachineLogDTO doToDTO(StateMachineLogDO stateMachineLogDO) {
        if ( stateMachineLogDO == null ) {
            return null;
        }

        StateMachineLogDTO stateMachineLogDTO = new StateMachineLogDTO();

        stateMachineLogDTO.setCreatorUserId( stateMachineLogDO.getCreatorUserId() );
        stateMachineLogDTO.setCreatorUserName( stateMachineLogDO.getCreatorUserName() );
        stateMachineLogDTO.setModifyUserId( stateMachineLogDO.getModifyUserId() );
        stateMachineLogDTO.setModifyUserName( stateMachineLogDO.getModifyUserName() );
        stateMachineLogDTO.setId( stateMachineLogDO.getId() );
        stateMachineLogDTO.setStatus( stateMachineLogDO.getStatus() );
        stateMachineLogDTO.setMerchantCode( stateMachineLogDO.getMerchantCode() );
        JSONObject creator = stateMachineLogDO.getCreator();
        if ( creator != null ) {
            stateMachineLogDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            stateMachineLogDTO.setCreator( null );
        }
        stateMachineLogDTO.setGmtCreate( stateMachineLogDO.getGmtCreate() );
        JSONObject modifier = stateMachineLogDO.getModifier();
        if ( modifier != null ) {
            stateMachineLogDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            stateMachineLogDTO.setModifier( null );
        }
        stateMachineLogDTO.setGmtModified( stateMachineLogDO.getGmtModified() );
        stateMachineLogDTO.setAppId( stateMachineLogDO.getAppId() );
        JSONObject extInfo = stateMachineLogDO.getExtInfo();
        if ( extInfo != null ) {
            stateMachineLogDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            stateMachineLogDTO.setExtInfo( null );
        }
        stateMachineLogDTO.setFromState( stateMachineLogDO.getFromState() );
        stateMachineLogDTO.setToState( stateMachineLogDO.getToState() );
        stateMachineLogDTO.setOrderNo( stateMachineLogDO.getOrderNo() );
        stateMachineLogDTO.setAction( stateMachineLogDO.getAction() );
        stateMachineLogDTO.setReturnAction( stateMachineLogDO.getReturnAction() );
        stateMachineLogDTO.setActionStatus( stateMachineLogDO.getActionStatus() );
        stateMachineLogDTO.setStateMachineNo( stateMachineLogDO.getStateMachineNo() );
        stateMachineLogDTO.setRemark( stateMachineLogDO.getRemark() );
        stateMachineLogDTO.setStateType( stateMachineLogDO.getStateType() );

        return stateMachineLogDTO;
    }

    /**
     * Maps each DO in order through doToDTO. A null list yields null rather than an empty list,
     * while an empty list yields an empty list.
     */
    @Override
    public List<StateMachineLogDTO> doToDTOList(List<StateMachineLogDO> stateMachineLogDOList) {
        if ( stateMachineLogDOList == null ) {
            return null;
        }

        // The list is sized to the source so adding every element needs no regrowth. Output
        // position i holds the conversion of input element i.
        List<StateMachineLogDTO> list = new ArrayList<StateMachineLogDTO>( stateMachineLogDOList.size() );
        for ( StateMachineLogDO stateMachineLogDO : stateMachineLogDOList ) {
            // A null element produces a null entry, because doToDTO returns null for null input.
            // As a result, the output always has the same size as the input.
            list.add( doToDTO( stateMachineLogDO ) );
        }

        return list;
    }
}
