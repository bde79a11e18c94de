/*
 * Converts purchase records between layers by copying each property through getters and setters. A
 * request parameter goes through paramToBO into a PurchaseBean, boToDO turns that bean into a
 * PurchaseDO for storage, and doToDTO or doListToDTO turn stored rows into PurchaseDTOs for
 * callers. Every method returns null for a null argument, so a null passes through the chain
 * instead of throwing. Each of the three JSON-valued fields, creator, modifier and extInfo, is
 * wrapped in a new JSONObject when present and set to null otherwise.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PurchaseParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PurchaseDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseConvertorImpl implements PurchaseConvertor {

  @Override
  public PurchaseBean paramToBO(PurchaseParam purchaseParam) {
    if ( purchaseParam == null ) {
      return null;
    }

    PurchaseBean purchaseBean = new PurchaseBean();

    purchaseBean.setCreatorUserId( purchaseParam.getCreatorUserId() );
    purchaseBean.setCreatorUserName( purchaseParam.getCreatorUserName() );
    purchaseBean.setModifyUserId( purchaseParam.getModifyUserId() );
    purchaseBean.setModifyUserName( purchaseParam.getModifyUserName() );
    purchaseBean.setId( purchaseParam.getId() );
    purchaseBean.setStatus( purchaseParam.getStatus() );
    purchaseBean.setMerchantCode( purchaseParam.getMerchantCode() );
    // The null check comes first because the JSONObject constructor is called only on a non-null
    // source. A missing creator, modifier or extInfo is set to null on the bean explicitly.
    com.alibaba.fastjson.JSONObject jSONObject1 = purchaseParam.getCreator();
    if ( jSONObject1 != null ) {
      purchaseBean.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
    }
    else {
      purchaseBean.setCreator( null );
    }
    purchaseBean.setGmtCreate( purchaseParam.getGmtCreate() );
    com.alibaba.fastjson.JSONObject jSONObject2 = purchaseParam.getModifier();
    if ( jSONObject2 != null ) {
      purchaseBean.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
    }
    else {
      purchaseBean.setModifier( null );
    }
    purchaseBean.setGmtModified( purchaseParam.getGmtModified() );
    purchaseBean.setAppId( purchaseParam.getAppId() );
    com.alibaba.fastjson.JSONObject jSONObject3 = purchaseParam.getExtInfo();
    if ( jSONObject3 != null ) {
      purchaseBean.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
    }
    else {
      purchaseBean.setExtInfo( null );
    }
    purchaseBean.setSkuCode( purchaseParam.getSkuCode() );
    purchaseBean.setName( purchaseParam.getName() );
    purchaseBean.setOriginalPrice( purchaseParam.getOriginalPrice() );
    purchaseBean.setPrice( purchaseParam.getPrice() );
    purchaseBean.setUnitId( purchaseParam.getUnitId() );
    purchaseBean.setUnitName( purchaseParam.getUnitName() );
    purchaseBean.setOrderQuantityLimit( purchaseParam.getOrderQuantityLimit() );
    purchaseBean.setConditionId( purchaseParam.getConditionId() );

    return purchaseBean;
  }

  @Override
  public PurchaseDO boToDO(PurchaseBean purchaseBean) {
    if ( purchaseBean == null ) {
      return null;
    }

    PurchaseDO purchaseDO = new PurchaseDO();

    purchaseDO.setCreatorUserId( purchaseBean.getCreatorUserId() );
    purchaseDO.setCreatorUserName( purchaseBean.getCreatorUserName() );
    purchaseDO.setModifyUserId( purchaseBean.getModifyUserId() );
    purchaseDO.setModifyUserName( purchaseBean.getModifyUserName() );
    purchaseDO.setId( purchaseBean.getId() );
    purchaseDO.setStatus( purchaseBean.getStatus() );
    purchaseDO.setMerchantCode( purchaseBean.getMerchantCode() );
    com.alibaba.fastjson.JSONObject jSONObject1 = purchaseBean.getCreator();
    if ( jSONObject1 != null ) {
      purchaseDO.setCreator( new com.alibaba.fastjson.JSONObject( jSONObject1 ) );
    }
    else {
      purchaseDO.setCreator( null );
    }
    purchaseDO.setGmtCreate( purchaseBean.getGmtCreate() );
    com.alibaba.fastjson.JSONObject jSONObject2 = purchaseBean.getModifier();
    if ( jSONObject2 != null ) {
      purchaseDO.setModifier( new com.alibaba.fastjson.JSONObject( jSONObject2 ) );
    }
    else {
      purchaseDO.setModifier( null );
    }
    purchaseDO.setGmtModified( purchaseBean.getGmtModified() );
    purchaseDO.setAppId( purchaseBean.getAppId() );
    com.alibaba.fastjson.JSONObject jSONObject3 = purchaseBean.getExtInfo();
    if ( jSONObject3 != null ) {
      purchaseDO.setExtInfo( new com.alibaba.fastjson.JSONObject( jSONObject3 ) );
    }
    else {
      purchaseDO.setExtInfo( null );
    }
    purchaseDO.setSkuCode( purchaseBean.getSkuCode() );
    purchaseDO.setName( purchaseBean.getName() );
    purchaseDO.setOriginalPrice( purchaseBean.getOriginalPrice() );
    purchaseDO.setPrice( purchaseBean.getPrice() );
    purchaseDO.setUnitId( purchaseBean.getUnitId() );
    purchaseDO.setUnitName( purchaseBean.getUnitName() );
    purchaseDO.setCostSharingMode( purchaseBean.getCostSharingMode() );
    purchaseDO.setCostSharingValue( purchaseBean.getCostSharingValue() );
    purchaseDO.setOrderQuantityLimit( purchaseBean.getOrderQuantityLimit() );
    purchaseDO.setConditionId( purchaseBean.getConditionId() );

    return purchaseDO;
  }

  @Override
  public PurchaseDO queryToDO(Object object) {
    if ( object == null ) {
      return null;
    }

    PurchaseDO purchaseDO = new PurchaseDO();

    return purchaseDO;
  }

  @Override
  public PurchaseDTO doToDTO(PurchaseDO purchaseDO) {
    if ( purchaseDO == null ) {
      return null;
    }

    PurchaseDTO purchaseDTO = new PurchaseDTO();

    purchaseDTO.setSkuCode( purchaseDO.getSkuCode() );
    purchaseDTO.setName( purchaseDO.getName() );
    purchaseDTO.setOriginalPrice( purchaseDO.getOriginalPrice() );
    purchaseDTO.setPrice( purchaseDO.getPrice() );
    purchaseDTO.setUnitId( purchaseDO.getUnitId() );
    purchaseDTO.setUnitName( purchaseDO.getUnitName() );
    purchaseDTO.setCostSharingMode( purchaseDO.getCostSharingMode() );
    purchaseDTO.setCostSharingValue( purchaseDO.getCostSharingValue() );
    purchaseDTO.setOrderQuantityLimit( purchaseDO.getOrderQuantityLimit() );
    purchaseDTO.setConditionId( purchaseDO.getConditionId() );

    return purchaseDTO;
  }

  @Override
  public List<PurchaseDTO> doListToDTO(List<PurchaseDO> purchaseDOList) {
    // A null list maps to null rather than to an empty list, while an empty list maps to an empty
    // ArrayList.
    if ( purchaseDOList == null ) {
      return null;
    }

    // The list is pre-sized to the source size, and the output keeps the source order with one
    // entry per element. A null element becomes a null entry because doToDTO returns null for it,
    // so [a, null] gives [dtoA, null].
    List<PurchaseDTO> list = new ArrayList<PurchaseDTO>( purchaseDOList.size() );
    for ( PurchaseDO purchaseDO : purchaseDOList ) {
      list.add( doToDTO( purchaseDO ) );
    }

    return list;
  }
}
