/*
 * Implements the gift coupon list mapping declared by GiftCouponConvertor, as a Spring @Component.
 * Each element of the input list goes through a protected helper that builds one VO from one DTO.
 * The helper is not declared in the parent and can be overridden by a subclass. Nothing is stored
 * between calls.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftCouponVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class GiftCouponConvertorImpl extends GiftCouponConvertor {

  @Override
  public List<GiftCouponVO> dtosToGiftCouponVOS(List<GiftCouponDTO> giftCouponDTOS) {
    // A null list is returned as null, while an empty list produces a new empty list; the two
    // cases are not merged.
    if ( giftCouponDTOS == null ) {
      return null;
    }

    List<GiftCouponVO> list = new ArrayList<GiftCouponVO>( giftCouponDTOS.size() );
    for ( GiftCouponDTO giftCouponDTO : giftCouponDTOS ) {
      // Each DTO maps to exactly one entry, so a list of three coupons with one null gives three
      // entries with null in the same position.
      list.add( giftCouponDTOToGiftCouponVO( giftCouponDTO ) );
    }

    return list;
  }

  /**
   * Returns null for a null coupon instead of an empty VO; otherwise it fills a new GiftCouponVO
   * through getter-to-setter copies.
   */
  protected GiftCouponVO giftCouponDTOToGiftCouponVO(GiftCouponDTO giftCouponDTO) {
    if ( giftCouponDTO == null ) {
      return null;
    }

    GiftCouponVO giftCouponVO = new GiftCouponVO();

    giftCouponVO.setCreatorUserId( giftCouponDTO.getCreatorUserId() );
    giftCouponVO.setCreatorUserName( giftCouponDTO.getCreatorUserName() );
    giftCouponVO.setModifyUserId( giftCouponDTO.getModifyUserId() );
    giftCouponVO.setModifyUserName( giftCouponDTO.getModifyUserName() );
    giftCouponVO.setId( giftCouponDTO.getId() );
    giftCouponVO.setStatus( giftCouponDTO.getStatus() );
    giftCouponVO.setMerchantCode( giftCouponDTO.getMerchantCode() );
    // The three JSON fields follow the same pattern: when the DTO holds a value it is wrapped in a
    // new JSONObject, and when it is null the VO field is set to null.
    JSONObject jSONObject = giftCouponDTO.getCreator();
    if ( jSONObject != null ) {
      giftCouponVO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      giftCouponVO.setCreator( null );
    }
    giftCouponVO.setGmtCreate( giftCouponDTO.getGmtCreate() );
    JSONObject jSONObject1 = giftCouponDTO.getModifier();
    if ( jSONObject1 != null ) {
      giftCouponVO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      giftCouponVO.setModifier( null );
    }
    giftCouponVO.setGmtModified( giftCouponDTO.getGmtModified() );
    giftCouponVO.setAppId( giftCouponDTO.getAppId() );
    JSONObject jSONObject2 = giftCouponDTO.getExtInfo();
    if ( jSONObject2 != null ) {
      giftCouponVO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      giftCouponVO.setExtInfo( null );
    }
    // Coupon code, name, type, amount, quantity and condition id are copied with no check and no
    // conversion, so any null in the DTO reaches the VO as null.
    giftCouponVO.setCouponCode( giftCouponDTO.getCouponCode() );
    giftCouponVO.setCouponName( giftCouponDTO.getCouponName() );
    giftCouponVO.setCouponType( giftCouponDTO.getCouponType() );
    giftCouponVO.setCouponAmt( giftCouponDTO.getCouponAmt() );
    giftCouponVO.setQuantity( giftCouponDTO.getQuantity() );
    giftCouponVO.setConditionId( giftCouponDTO.getConditionId() );

    return giftCouponVO;
  }
}
