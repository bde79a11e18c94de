/*
 * Turns discount DTOs into discount VOs, one at a time or as a list, and is registered with Spring
 * through @Component so it can be injected as its DiscountConvertor parent type. The list method
 * loops over its input and hands each element to the single-object method, so both share one field
 * mapping and one null rule. No state is kept between calls.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.DiscountVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DiscountConvertorImpl extends DiscountConvertor {

  @Override
  public DiscountVO dtoToVO(DiscountDTO discountDTO) {
    if ( discountDTO == null ) {
      return null;
    }

    DiscountVO discountVO = new DiscountVO();

    discountVO.setCreatorUserId( discountDTO.getCreatorUserId() );
    discountVO.setCreatorUserName( discountDTO.getCreatorUserName() );
    discountVO.setModifyUserId( discountDTO.getModifyUserId() );
    discountVO.setModifyUserName( discountDTO.getModifyUserName() );
    discountVO.setId( discountDTO.getId() );
    discountVO.setStatus( discountDTO.getStatus() );
    discountVO.setMerchantCode( discountDTO.getMerchantCode() );
    // Creator, modifier and extInfo are each set to a new JSONObject built from the DTO's value
    // when that value is present; a null value is set as null instead of being wrapped.
    JSONObject jSONObject = discountDTO.getCreator();
    if ( jSONObject != null ) {
      discountVO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      discountVO.setCreator( null );
    }
    discountVO.setGmtCreate( discountDTO.getGmtCreate() );
    JSONObject jSONObject1 = discountDTO.getModifier();
    if ( jSONObject1 != null ) {
      discountVO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      discountVO.setModifier( null );
    }
    discountVO.setGmtModified( discountDTO.getGmtModified() );
    discountVO.setAppId( discountDTO.getAppId() );
    JSONObject jSONObject2 = discountDTO.getExtInfo();
    if ( jSONObject2 != null ) {
      discountVO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      discountVO.setExtInfo( null );
    }
    // The discount amounts and cost-sharing settings are copied as they are, with no conversion or
    // defaults, so a null discount in the DTO stays null in the VO.
    discountVO.setDiscountName( discountDTO.getDiscountName() );
    discountVO.setDiscount( discountDTO.getDiscount() );
    discountVO.setReducePrice( discountDTO.getReducePrice() );
    discountVO.setBargainPrice( discountDTO.getBargainPrice() );
    discountVO.setFreeQuantity( discountDTO.getFreeQuantity() );
    discountVO.setGiftQuantity( discountDTO.getGiftQuantity() );
    discountVO.setFreeFreight( discountDTO.getFreeFreight() );
    discountVO.setCostSharingMode( discountDTO.getCostSharingMode() );
    discountVO.setCostSharingValue( discountDTO.getCostSharingValue() );
    discountVO.setConditionId( discountDTO.getConditionId() );

    return discountVO;
  }

  @Override
  public List<DiscountVO> dtosToDiscountVOS(List<DiscountDTO> discountDTOS) {
    // A null list gives null, not an empty list; an empty list gives a new empty list.
    if ( discountDTOS == null ) {
      return null;
    }

    List<DiscountVO> list = new ArrayList<DiscountVO>( discountDTOS.size() );
    for ( DiscountDTO discountDTO : discountDTOS ) {
      // Input order and size are kept: [d1, null, d2] becomes [v1, null, v2], because dtoToVO
      // turns a null element into null instead of skipping it.
      list.add( dtoToVO( discountDTO ) );
    }

    return list;
  }
}
