/*
 * Converts growth-privilege rules between add parameters, query, BO, DO and DTO by copying each
 * matching property. Client input flows params to BO to DO, reads flow DO to DTO, and doToParam
 * turns a DO back into params. Audit, tenant and JSON fields travel only among BO, DO, DTO and the
 * query, so the two param-based paths keep just the id, status and six rule fields. Every method
 * returns null for null input.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthPrivilegeRuleBO;

/**
 * Holds no fields, so every result depends only on the argument passed in.
 */
public class GrowthPrivilegeRuleConvertorImpl implements GrowthPrivilegeRuleConvertor {

  @Override
  public GrowthPrivilegeRuleBO paramToBO(
      GrowthPrivilegeRuleAddParams growthPrivilegeRuleAddParams) {
    // Null input yields null; callers on the add path must handle that before handing the BO to
    // boToDO.
    if ( growthPrivilegeRuleAddParams == null ) {
      return null;
    }

    GrowthPrivilegeRuleBO growthPrivilegeRuleBO = new GrowthPrivilegeRuleBO();

    // The params expose only id, status and the six rule fields, so creator, modifier, merchant
    // code, app id and timestamps are null on the new BO and boToDO carries them through as null
    // unless they are set in between.
    growthPrivilegeRuleBO.setId( growthPrivilegeRuleAddParams.getId() );
    growthPrivilegeRuleBO.setStatus( growthPrivilegeRuleAddParams.getStatus() );
    growthPrivilegeRuleBO.setExpiryDateType( growthPrivilegeRuleAddParams.getExpiryDateType() );
    growthPrivilegeRuleBO.setExpiryDays( growthPrivilegeRuleAddParams.getExpiryDays() );
    growthPrivilegeRuleBO.setAfterReceiveYear( growthPrivilegeRuleAddParams.getAfterReceiveYear() );
    growthPrivilegeRuleBO.setSpecifiedDate( growthPrivilegeRuleAddParams.getSpecifiedDate() );
    growthPrivilegeRuleBO.setOrderAmountGrowthMultiple( growthPrivilegeRuleAddParams.getOrderAmountGrowthMultiple() );
    growthPrivilegeRuleBO.setGrowthPrivilegeRuleDesc( growthPrivilegeRuleAddParams.getGrowthPrivilegeRuleDesc() );

    return growthPrivilegeRuleBO;
  }

  @Override
  public GrowthPrivilegeRuleDO boToDO(GrowthPrivilegeRuleBO growthPrivilegeRuleBO) {
    if ( growthPrivilegeRuleBO == null ) {
      return null;
    }

    GrowthPrivilegeRuleDO growthPrivilegeRuleDO = new GrowthPrivilegeRuleDO();

    growthPrivilegeRuleDO.setCreatorUserId( growthPrivilegeRuleBO.getCreatorUserId() );
    growthPrivilegeRuleDO.setCreatorUserName( growthPrivilegeRuleBO.getCreatorUserName() );
    growthPrivilegeRuleDO.setModifyUserId( growthPrivilegeRuleBO.getModifyUserId() );
    growthPrivilegeRuleDO.setModifyUserName( growthPrivilegeRuleBO.getModifyUserName() );
    growthPrivilegeRuleDO.setId( growthPrivilegeRuleBO.getId() );
    growthPrivilegeRuleDO.setStatus( growthPrivilegeRuleBO.getStatus() );
    growthPrivilegeRuleDO.setMerchantCode( growthPrivilegeRuleBO.getMerchantCode() );
    // creator, modifier and extInfo each go into a new JSONObject, giving the DO its own instance;
    // a null value stays null rather than becoming an empty object.
    JSONObject jSONObject = growthPrivilegeRuleBO.getCreator();
    if ( jSONObject != null ) {
      growthPrivilegeRuleDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      growthPrivilegeRuleDO.setCreator( null );
    }
    growthPrivilegeRuleDO.setGmtCreate( growthPrivilegeRuleBO.getGmtCreate() );
    JSONObject jSONObject1 = growthPrivilegeRuleBO.getModifier();
    if ( jSONObject1 != null ) {
      growthPrivilegeRuleDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      growthPrivilegeRuleDO.setModifier( null );
    }
    growthPrivilegeRuleDO.setGmtModified( growthPrivilegeRuleBO.getGmtModified() );
    growthPrivilegeRuleDO.setAppId( growthPrivilegeRuleBO.getAppId() );
    JSONObject jSONObject2 = growthPrivilegeRuleBO.getExtInfo();
    if ( jSONObject2 != null ) {
      growthPrivilegeRuleDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      growthPrivilegeRuleDO.setExtInfo( null );
    }
    // The rule fields are copied unchanged, so the DO's expiry settings match the BO's exactly: an
    // expiryDays of 30 on the BO is 30 on the DO.
    growthPrivilegeRuleDO.setExpiryDateType( growthPrivilegeRuleBO.getExpiryDateType() );
    growthPrivilegeRuleDO.setExpiryDays( growthPrivilegeRuleBO.getExpiryDays() );
    growthPrivilegeRuleDO.setAfterReceiveYear( growthPrivilegeRuleBO.getAfterReceiveYear() );
    growthPrivilegeRuleDO.setSpecifiedDate( growthPrivilegeRuleBO.getSpecifiedDate() );
    growthPrivilegeRuleDO.setOrderAmountGrowthMultiple( growthPrivilegeRuleBO.getOrderAmountGrowthMultiple() );
    growthPrivilegeRuleDO.setGrowthPrivilegeRuleDesc( growthPrivilegeRuleBO.getGrowthPrivilegeRuleDesc() );

    return growthPrivilegeRuleDO;
  }

  @Override
  public GrowthPrivilegeRuleDO queryToDO(BaseQuery baseQuery) {
    // A null query returns null rather than a DO with no criteria.
    if ( baseQuery == null ) {
      return null;
    }

    GrowthPrivilegeRuleDO growthPrivilegeRuleDO = new GrowthPrivilegeRuleDO();

    // Only the common BaseQuery fields are copied; the six rule fields stay null on the resulting
    // DO, so this method supplies no rule-specific criteria.
    growthPrivilegeRuleDO.setCreatorUserId( baseQuery.getCreatorUserId() );
    growthPrivilegeRuleDO.setCreatorUserName( baseQuery.getCreatorUserName() );
    growthPrivilegeRuleDO.setModifyUserId( baseQuery.getModifyUserId() );
    growthPrivilegeRuleDO.setModifyUserName( baseQuery.getModifyUserName() );
    growthPrivilegeRuleDO.setId( baseQuery.getId() );
    growthPrivilegeRuleDO.setStatus( baseQuery.getStatus() );
    growthPrivilegeRuleDO.setMerchantCode( baseQuery.getMerchantCode() );
    JSONObject jSONObject = baseQuery.getCreator();
    if ( jSONObject != null ) {
      growthPrivilegeRuleDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      growthPrivilegeRuleDO.setCreator( null );
    }
    growthPrivilegeRuleDO.setGmtCreate( baseQuery.getGmtCreate() );
    JSONObject jSONObject1 = baseQuery.getModifier();
    if ( jSONObject1 != null ) {
      growthPrivilegeRuleDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      growthPrivilegeRuleDO.setModifier( null );
    }
    growthPrivilegeRuleDO.setGmtModified( baseQuery.getGmtModified() );
    growthPrivilegeRuleDO.setAppId( baseQuery.getAppId() );
    JSONObject jSONObject2 = baseQuery.getExtInfo();
    if ( jSONObject2 != null ) {
      growthPrivilegeRuleDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      growthPrivilegeRuleDO.setExtInfo( null );
    }

    return growthPrivilegeRuleDO;
  }

  @Override
  public GrowthPrivilegeRuleDTO doToDTO(GrowthPrivilegeRuleDO growthPrivilegeRuleDO) {
    // A null DO maps to a null DTO.
    if ( growthPrivilegeRuleDO == null ) {
      return null;
    }

    GrowthPrivilegeRuleDTO growthPrivilegeRuleDTO = new GrowthPrivilegeRuleDTO();

    // The DTO receives the full set: audit ids and names, tenant fields, timestamps, the three
    // JSON fields wrapped as in boToDO, and the six rule fields.
    growthPrivilegeRuleDTO.setCreatorUserId( growthPrivilegeRuleDO.getCreatorUserId() );
    growthPrivilegeRuleDTO.setCreatorUserName( growthPrivilegeRuleDO.getCreatorUserName() );
    growthPrivilegeRuleDTO.setModifyUserId( growthPrivilegeRuleDO.getModifyUserId() );
    growthPrivilegeRuleDTO.setModifyUserName( growthPrivilegeRuleDO.getModifyUserName() );
    growthPrivilegeRuleDTO.setId( growthPrivilegeRuleDO.getId() );
    growthPrivilegeRuleDTO.setStatus( growthPrivilegeRuleDO.getStatus() );
    growthPrivilegeRuleDTO.setMerchantCode( growthPrivilegeRuleDO.getMerchantCode() );
    JSONObject jSONObject = growthPrivilegeRuleDO.getCreator();
    if ( jSONObject != null ) {
      growthPrivilegeRuleDTO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      growthPrivilegeRuleDTO.setCreator( null );
    }
    growthPrivilegeRuleDTO.setGmtCreate( growthPrivilegeRuleDO.getGmtCreate() );
    JSONObject jSONObject1 = growthPrivilegeRuleDO.getModifier();
    if ( jSONObject1 != null ) {
      growthPrivilegeRuleDTO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      growthPrivilegeRuleDTO.setModifier( null );
    }
    growthPrivilegeRuleDTO.setGmtModified( growthPrivilegeRuleDO.getGmtModified() );
    growthPrivilegeRuleDTO.setAppId( growthPrivilegeRuleDO.getAppId() );
    JSONObject jSONObject2 = growthPrivilegeRuleDO.getExtInfo();
    if ( jSONObject2 != null ) {
      growthPrivilegeRuleDTO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      growthPrivilegeRuleDTO.setExtInfo( null );
    }
    growthPrivilegeRuleDTO.setExpiryDateType( growthPrivilegeRuleDO.getExpiryDateType() );
    growthPrivilegeRuleDTO.setExpiryDays( growthPrivilegeRuleDO.getExpiryDays() );
    growthPrivilegeRuleDTO.setAfterReceiveYear( growthPrivilegeRuleDO.getAfterReceiveYear() );
    growthPrivilegeRuleDTO.setSpecifiedDate( growthPrivilegeRuleDO.getSpecifiedDate() );
    growthPrivilegeRuleDTO.setOrderAmountGrowthMultiple( growthPrivilegeRuleDO.getOrderAmountGrowthMultiple() );
    growthPrivilegeRuleDTO.setGrowthPrivilegeRuleDesc( growthPrivilegeRuleDO.getGrowthPrivilegeRuleDesc() );

    return growthPrivilegeRuleDTO;
  }

  @Override
  public GrowthPrivilegeRuleAddParams doToParam(GrowthPrivilegeRuleDO growthPrivilegeRuleDO) {
    // A null DO gives null params.
    if ( growthPrivilegeRuleDO == null ) {
      return null;
    }

    GrowthPrivilegeRuleAddParams growthPrivilegeRuleAddParams = new GrowthPrivilegeRuleAddParams();

    // Only id, the six rule fields and status come back; audit, tenant and JSON fields are
    // dropped. A DO with id 7, status 1 and a merchant code yields params carrying 7 and 1 but no
    // merchant code, and paramToBO on that result rebuilds a BO with just those eight fields.
    growthPrivilegeRuleAddParams.setId( growthPrivilegeRuleDO.getId() );
    growthPrivilegeRuleAddParams.setExpiryDateType( growthPrivilegeRuleDO.getExpiryDateType() );
    growthPrivilegeRuleAddParams.setExpiryDays( growthPrivilegeRuleDO.getExpiryDays() );
    growthPrivilegeRuleAddParams.setAfterReceiveYear( growthPrivilegeRuleDO.getAfterReceiveYear() );
    growthPrivilegeRuleAddParams.setSpecifiedDate( growthPrivilegeRuleDO.getSpecifiedDate() );
    growthPrivilegeRuleAddParams.setOrderAmountGrowthMultiple( growthPrivilegeRuleDO.getOrderAmountGrowthMultiple() );
    growthPrivilegeRuleAddParams.setGrowthPrivilegeRuleDesc( growthPrivilegeRuleDO.getGrowthPrivilegeRuleDesc() );
    growthPrivilegeRuleAddParams.setStatus( growthPrivilegeRuleDO.getStatus() );

    return growthPrivilegeRuleAddParams;
  }
}
