/*
 * Converts point privilege rule data between the inbound add parameters, the domain object, the
 * persistence object, the outbound DTO and a base query by copying properties one by one. The
 * write path is paramToBO then boToDO, the read path is doToDTO, and doToParam turns a stored
 * record back into add parameters. Every method returns null for a null input and otherwise builds
 * a fresh target object, so no call depends on another or on shared state.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointPrivilegeRuleBO;

/**
 * Each method copies named getters to setters by hand, so a field added to both the source and
 * target types is not carried over until a line is added here.
 */
public class PointPrivilegeRuleConvertorImpl implements PointPrivilegeRuleConvertor {

    /**
     * Copies only the id, status, the four expiry fields, the order amount point multiple and the
     * description. Audit fields, merchant code, app id and ext info stay unset on the returned
     * domain object, so a caller that needs them must set them after this conversion.
     */
    @Override
    public PointPrivilegeRuleBO paramToBO(PointPrivilegeRuleAddParams param) {
        if (param == null) {
            return null;
        }

        PointPrivilegeRuleBO pointPrivilegeRuleBO = new PointPrivilegeRuleBO();

        pointPrivilegeRuleBO.setId(param.getId());
        pointPrivilegeRuleBO.setStatus(param.getStatus());
        pointPrivilegeRuleBO.setExpiryDateType(param.getExpiryDateType());
        pointPrivilegeRuleBO.setExpiryDays(param.getExpiryDays());
        pointPrivilegeRuleBO.setAfterReceiveYear(param.getAfterReceiveYear());
        pointPrivilegeRuleBO.setSpecifiedDate(param.getSpecifiedDate());
        pointPrivilegeRuleBO.setOrderAmountPointMultiple(param.getOrderAmountPointMultiple());
        pointPrivilegeRuleBO.setPointPrivilegeRuleDesc(param.getPointPrivilegeRuleDesc());

        return pointPrivilegeRuleBO;
    }

    /**
     * Copies the common audit, merchant and app fields plus all rule fields, so whatever paramToBO
     * left unset arrives here as null unless something filled it in between.
     */
    @Override
    public PointPrivilegeRuleDO boToDO(PointPrivilegeRuleBO bo) {
        if ( bo == null ) {
            return null;
        }

        PointPrivilegeRuleDO pointPrivilegeRuleDO = new PointPrivilegeRuleDO();

        pointPrivilegeRuleDO.setCreatorUserId( bo.getCreatorUserId() );
        pointPrivilegeRuleDO.setCreatorUserName( bo.getCreatorUserName() );
        pointPrivilegeRuleDO.setModifyUserId( bo.getModifyUserId() );
        pointPrivilegeRuleDO.setModifyUserName( bo.getModifyUserName() );
        pointPrivilegeRuleDO.setId( bo.getId() );
        pointPrivilegeRuleDO.setStatus( bo.getStatus() );
        pointPrivilegeRuleDO.setMerchantCode( bo.getMerchantCode() );
        // Each of creator, modifier and extInfo is passed to a new JSONObject only when non-null,
        // so the JSONObject constructor never receives null and a missing value stays null on the
        // target.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            pointPrivilegeRuleDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            pointPrivilegeRuleDO.setCreator( null );
        }
        pointPrivilegeRuleDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            pointPrivilegeRuleDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            pointPrivilegeRuleDO.setModifier( null );
        }
        pointPrivilegeRuleDO.setGmtModified( bo.getGmtModified() );
        pointPrivilegeRuleDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            pointPrivilegeRuleDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            pointPrivilegeRuleDO.setExtInfo( null );
        }
        pointPrivilegeRuleDO.setExpiryDateType( bo.getExpiryDateType() );
        pointPrivilegeRuleDO.setExpiryDays( bo.getExpiryDays() );
        pointPrivilegeRuleDO.setAfterReceiveYear( bo.getAfterReceiveYear() );
        pointPrivilegeRuleDO.setSpecifiedDate( bo.getSpecifiedDate() );
        pointPrivilegeRuleDO.setOrderAmountPointMultiple( bo.getOrderAmountPointMultiple() );
        pointPrivilegeRuleDO.setPointPrivilegeRuleDesc( bo.getPointPrivilegeRuleDesc() );

        return pointPrivilegeRuleDO;
    }

    /**
     * Copies only the common columns that BaseQuery exposes. The rule fields, such as the expiry
     * settings and the point multiple, are never set here, so the resulting object can only carry
     * id, status, merchant, app and audit values.
     */
    @Override
    public PointPrivilegeRuleDO queryToDO(BaseQuery query) {
        if ( query == null ) {
            return null;
        }

        // A new object is built even when every getter on the query returns null, so an empty
        // query yields an object with all fields null rather than null itself.
        PointPrivilegeRuleDO pointPrivilegeRuleDO = new PointPrivilegeRuleDO();

        pointPrivilegeRuleDO.setCreatorUserId( query.getCreatorUserId() );
        pointPrivilegeRuleDO.setCreatorUserName( query.getCreatorUserName() );
        pointPrivilegeRuleDO.setModifyUserId( query.getModifyUserId() );
        pointPrivilegeRuleDO.setModifyUserName( query.getModifyUserName() );
        pointPrivilegeRuleDO.setId( query.getId() );
        pointPrivilegeRuleDO.setStatus( query.getStatus() );
        pointPrivilegeRuleDO.setMerchantCode( query.getMerchantCode() );
        JSONObject jSONObject = query.getCreator();
        if ( jSONObject != null ) {
            pointPrivilegeRuleDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            pointPrivilegeRuleDO.setCreator( null );
        }
        pointPrivilegeRuleDO.setGmtCreate( query.getGmtCreate() );
        JSONObject jSONObject1 = query.getModifier();
        if ( jSONObject1 != null ) {
            pointPrivilegeRuleDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            pointPrivilegeRuleDO.setModifier( null );
        }
        pointPrivilegeRuleDO.setGmtModified( query.getGmtModified() );
        pointPrivilegeRuleDO.setAppId( query.getAppId() );
        JSONObject jSONObject2 = query.getExtInfo();
        if ( jSONObject2 != null ) {
            pointPrivilegeRuleDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            pointPrivilegeRuleDO.setExtInfo( null );
        }

        return pointPrivilegeRuleDO;
    }

    /**
     * Mirrors boToDO for the read path: the common fields, the three JSON fields with the same
     * null check, and all rule fields go into the DTO returned to clients.
     */
    @Override
    public PointPrivilegeRuleDTO doToDTO(PointPrivilegeRuleDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        PointPrivilegeRuleDTO pointPrivilegeRuleDTO = new PointPrivilegeRuleDTO();

        pointPrivilegeRuleDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        pointPrivilegeRuleDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        pointPrivilegeRuleDTO.setModifyUserId( dataobject.getModifyUserId() );
        pointPrivilegeRuleDTO.setModifyUserName( dataobject.getModifyUserName() );
        pointPrivilegeRuleDTO.setId( dataobject.getId() );
        pointPrivilegeRuleDTO.setStatus( dataobject.getStatus() );
        pointPrivilegeRuleDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            pointPrivilegeRuleDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            pointPrivilegeRuleDTO.setCreator( null );
        }
        pointPrivilegeRuleDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            pointPrivilegeRuleDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            pointPrivilegeRuleDTO.setModifier( null );
        }
        pointPrivilegeRuleDTO.setGmtModified( dataobject.getGmtModified() );
        pointPrivilegeRuleDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            pointPrivilegeRuleDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            pointPrivilegeRuleDTO.setExtInfo( null );
        }
        pointPrivilegeRuleDTO.setExpiryDateType( dataobject.getExpiryDateType() );
        pointPrivilegeRuleDTO.setExpiryDays( dataobject.getExpiryDays() );
        pointPrivilegeRuleDTO.setAfterReceiveYear( dataobject.getAfterReceiveYear() );
        pointPrivilegeRuleDTO.setSpecifiedDate( dataobject.getSpecifiedDate() );
        pointPrivilegeRuleDTO.setOrderAmountPointMultiple( dataobject.getOrderAmountPointMultiple() );
        pointPrivilegeRuleDTO.setPointPrivilegeRuleDesc( dataobject.getPointPrivilegeRuleDesc() );

        return pointPrivilegeRuleDTO;
    }

    /**
     * Copies back the same eight fields that paramToBO reads, so a record sent through here, then
     * paramToBO and boToDO, keeps those eight values while its audit, merchant, app and ext info
     * values are dropped.
     */
    @Override
    public PointPrivilegeRuleAddParams doToParam(PointPrivilegeRuleDO pointPrivilegeRuleDO) {
        if (pointPrivilegeRuleDO == null) {
            return null;
        }

        PointPrivilegeRuleAddParams pointPrivilegeRuleAddParams = new PointPrivilegeRuleAddParams();
        pointPrivilegeRuleAddParams.setId( pointPrivilegeRuleDO.getId() );
        pointPrivilegeRuleAddParams.setExpiryDateType( pointPrivilegeRuleDO.getExpiryDateType() );
        pointPrivilegeRuleAddParams.setExpiryDays( pointPrivilegeRuleDO.getExpiryDays() );
        pointPrivilegeRuleAddParams.setAfterReceiveYear( pointPrivilegeRuleDO.getAfterReceiveYear() );
        pointPrivilegeRuleAddParams.setSpecifiedDate( pointPrivilegeRuleDO.getSpecifiedDate() );
        pointPrivilegeRuleAddParams.setOrderAmountPointMultiple( pointPrivilegeRuleDO.getOrderAmountPointMultiple() );
        pointPrivilegeRuleAddParams.setPointPrivilegeRuleDesc( pointPrivilegeRuleDO.getPointPrivilegeRuleDesc() );
        pointPrivilegeRuleAddParams.setStatus( pointPrivilegeRuleDO.getStatus() );

        return pointPrivilegeRuleAddParams;
    }
}
