/*
 * Builds a RuleBO from a rule-deletion parameter by copying its audit, identity, status, merchant
 * and app fields one at a time.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;

public class RuleDeleteConvertorImpl implements RuleDeleteConvertor {

  @Override
  public RuleBO paramToBO(RuleDeleteParam ruleDeleteParam) {
    if ( ruleDeleteParam == null ) {
      return null;
    }

    RuleBO ruleBO = new RuleBO();

    ruleBO.setCreatorUserId( ruleDeleteParam.getCreatorUserId() );
    ruleBO.setCreatorUserName( ruleDeleteParam.getCreatorUserName() );
    ruleBO.setModifyUserId( ruleDeleteParam.getModifyUserId() );
    ruleBO.setModifyUserName( ruleDeleteParam.getModifyUserName() );
    ruleBO.setId( ruleDeleteParam.getId() );
    ruleBO.setStatus( ruleDeleteParam.getStatus() );
    ruleBO.setMerchantCode( ruleDeleteParam.getMerchantCode() );
    // Each JSON field, creator, modifier and extInfo, is wrapped in a new JSONObject only when the
    // source is non-null. A null source leaves that field explicitly null.
    com.alibaba.fastjson.JSONObject jSONObject1 = ruleDeleteParam.getCreator();
    if ( jSONObject1 != null ) {
      ruleBO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
    }
    else {
      ruleBO.setCreator( null );
    }
    ruleBO.setGmtCreate( ruleDeleteParam.getGmtCreate() );
    com.alibaba.fastjson.JSONObject jSONObject2 = ruleDeleteParam.getModifier();
    if ( jSONObject2 != null ) {
      ruleBO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
    }
    else {
      ruleBO.setModifier( null );
    }
    ruleBO.setGmtModified( ruleDeleteParam.getGmtModified() );
    ruleBO.setAppId( ruleDeleteParam.getAppId() );
    com.alibaba.fastjson.JSONObject jSONObject3 = ruleDeleteParam.getExtInfo();
    if ( jSONObject3 != null ) {
      ruleBO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
    }
    else {
      ruleBO.setExtInfo( null );
    }


    return ruleBO;
  }
}
