/*
 * Implements the gift list mapping that GiftConvertor declares and registers it with Spring
 * through @Component. The public list method walks the input and passes each element to a
 * protected per-item helper, which is not part of the parent contract but can be overridden by a
 * subclass. Both methods are stateless.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class GiftConvertorImpl extends GiftConvertor {

  @Override
  public List<GiftVO> dtosToGiftVOS(List<GiftDTO> giftDTOS) {
    // Null in gives null out; an empty list gives a new, empty list.
    if ( giftDTOS == null ) {
      return null;
    }

    List<GiftVO> list = new ArrayList<GiftVO>( giftDTOS.size() );
    for ( GiftDTO giftDTO : giftDTOS ) {
      // Null elements become null entries, so the result has the same length and order as the
      // input.
      list.add( giftDTOToGiftVO( giftDTO ) );
    }

    return list;
  }

  /**
   * Builds a fresh GiftVO field by field from the matching getters. It returns null for a null
   * gift, so the list method keeps that slot.
   */
  protected GiftVO giftDTOToGiftVO(GiftDTO giftDTO) {
    if ( giftDTO == null ) {
      return null;
    }

    GiftVO giftVO = new GiftVO();

    giftVO.setCreatorUserId( giftDTO.getCreatorUserId() );
    giftVO.setCreatorUserName( giftDTO.getCreatorUserName() );
    giftVO.setModifyUserId( giftDTO.getModifyUserId() );
    giftVO.setModifyUserName( giftDTO.getModifyUserName() );
    giftVO.setId( giftDTO.getId() );
    giftVO.setStatus( giftDTO.getStatus() );
    giftVO.setMerchantCode( giftDTO.getMerchantCode() );
    // Creator, modifier and extInfo are each put into a new JSONObject built from the DTO's value,
    // but only when that value is non-null; otherwise the VO field is set to null explicitly.
    JSONObject jSONObject = giftDTO.getCreator();
    if ( jSONObject != null ) {
      giftVO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      giftVO.setCreator( null );
    }
    giftVO.setGmtCreate( giftDTO.getGmtCreate() );
    JSONObject jSONObject1 = giftDTO.getModifier();
    if ( jSONObject1 != null ) {
      giftVO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      giftVO.setModifier( null );
    }
    giftVO.setGmtModified( giftDTO.getGmtModified() );
    giftVO.setAppId( giftDTO.getAppId() );
    JSONObject jSONObject2 = giftDTO.getExtInfo();
    if ( jSONObject2 != null ) {
      giftVO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      giftVO.setExtInfo( null );
    }
    // The gift item data (SKU, original price, name, quantity, unit) and the cost-sharing settings
    // are copied unchanged, with no defaults filled in.
    giftVO.setSkuCode( giftDTO.getSkuCode() );
    giftVO.setOriginalPrice( giftDTO.getOriginalPrice() );
    giftVO.setName( giftDTO.getName() );
    giftVO.setQuantity( giftDTO.getQuantity() );
    giftVO.setUnitId( giftDTO.getUnitId() );
    giftVO.setUnitName( giftDTO.getUnitName() );
    giftVO.setCostSharingMode( giftDTO.getCostSharingMode() );
    giftVO.setCostSharingValue( giftDTO.getCostSharingValue() );
    giftVO.setConditionId( giftDTO.getConditionId() );

    return giftVO;
  }
}
