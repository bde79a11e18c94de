/*
 * Turns an operation-log domain object into its persistence object. It is registered as a Spring
 * component, so it can be injected wherever OperLogConvertor is needed. The mapping is a straight
 * field copy, and a null input gives a null output. The five JSONObject fields creator, modifier,
 * extInfo, changeBefore and changeAfter are each rewrapped in a new JSONObject, and a null one
 * stays null.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.OperLogDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model.OperLogBO;

import org.springframework.stereotype.Component;

@Component
public class OperLogConvertorImpl implements OperLogConvertor {

    @Override
    public OperLogDO boToDO(OperLogBO operLogBO) {
        if ( operLogBO == null ) {
            return null;
        }

        OperLogDO operLogDO = new OperLogDO();

        operLogDO.setCreatorUserId( operLogBO.getCreatorUserId() );
        operLogDO.setCreatorUserName( operLogBO.getCreatorUserName() );
        operLogDO.setModifyUserId( operLogBO.getModifyUserId() );
        operLogDO.setModifyUserName( operLogBO.getModifyUserName() );
        operLogDO.setId( operLogBO.getId() );
        operLogDO.setStatus( operLogBO.getStatus() );
        operLogDO.setMerchantCode( operLogBO.getMerchantCode() );
        JSONObject object = operLogBO.getCreator();
        if ( object != null ) {
            operLogDO.setCreator( new JSONObject( object ) );
        }
        else {
            operLogDO.setCreator( null );
        }
        operLogDO.setGmtCreate( operLogBO.getGmtCreate() );
        JSONObject object1 = operLogBO.getModifier();
        if ( object1 != null ) {
            operLogDO.setModifier( new JSONObject( object1 ) );
        }
        else {
            operLogDO.setModifier( null );
        }
        operLogDO.setGmtModified( operLogBO.getGmtModified() );
        operLogDO.setAppId( operLogBO.getAppId() );
        JSONObject object2 = operLogBO.getExtInfo();
        if ( object2 != null ) {
            operLogDO.setExtInfo( new JSONObject( object2 ) );
        }
        else {
            operLogDO.setExtInfo( null );
        }
        // The log-specific fields operType, operAction, targetId and targetName are copied as they
        // are, with no defaults filled in for nulls.
        operLogDO.setOperType( operLogBO.getOperType() );
        operLogDO.setOperAction( operLogBO.getOperAction() );
        operLogDO.setTargetId( operLogBO.getTargetId() );
        operLogDO.setTargetName( operLogBO.getTargetName() );
        // changeBefore and changeAfter get the same null-guarded rewrap as the base JSON fields,
        // so the DO never holds the BO's own JSONObject instances for them.
        JSONObject object3 = operLogBO.getChangeBefore();
        if ( object3 != null ) {
            operLogDO.setChangeBefore( new JSONObject( object3 ) );
        }
        else {
            operLogDO.setChangeBefore( null );
        }
        JSONObject object4 = operLogBO.getChangeAfter();
        if ( object4 != null ) {
            operLogDO.setChangeAfter( new JSONObject( object4 ) );
        }
        else {
            operLogDO.setChangeAfter( null );
        }

        return operLogDO;
    }
}
