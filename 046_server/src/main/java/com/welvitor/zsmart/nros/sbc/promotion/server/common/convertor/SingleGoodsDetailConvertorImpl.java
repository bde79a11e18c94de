/*
 * Maps a stored SingleGoodsDO onto a SingleGoodsDetailDTO with the same field-by-field copy used
 * for the plain DTO, so both read views carry the same values. It holds no state.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;

public class SingleGoodsDetailConvertorImpl implements SingleGoodsDetailConvertor {

    /**
     * Returns null for a null DO. Otherwise it copies the audit fields, id, status, merchant and
     * app codes, the SKU, price and unit fields, cost sharing mode and value, the order and total
     * quantity limits, and the promotion and rule ids and rule name. Any detail DTO field beyond
     * these stays at its default.
     */
    @Override
    public SingleGoodsDetailDTO doToDTO(SingleGoodsDO singleGoodsDO) {
        if ( singleGoodsDO == null ) {
            return null;
        }

        SingleGoodsDetailDTO singleGoodsDetailDTO = new SingleGoodsDetailDTO();

        singleGoodsDetailDTO.setCreatorUserId( singleGoodsDO.getCreatorUserId() );
        singleGoodsDetailDTO.setCreatorUserName( singleGoodsDO.getCreatorUserName() );
        singleGoodsDetailDTO.setModifyUserId( singleGoodsDO.getModifyUserId() );
        singleGoodsDetailDTO.setModifyUserName( singleGoodsDO.getModifyUserName() );
        singleGoodsDetailDTO.setId( singleGoodsDO.getId() );
        singleGoodsDetailDTO.setStatus( singleGoodsDO.getStatus() );
        singleGoodsDetailDTO.setMerchantCode( singleGoodsDO.getMerchantCode() );
        // Creator, modifier and extInfo are each passed to the JSONObject constructor to get a new
        // object for the DTO. A null source field leaves the DTO field null rather than an empty
        // object.
        JSONObject creator = singleGoodsDO.getCreator();
        if ( creator != null ) {
            singleGoodsDetailDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            singleGoodsDetailDTO.setCreator( null );
        }
        singleGoodsDetailDTO.setGmtCreate( singleGoodsDO.getGmtCreate() );
        JSONObject modifier = singleGoodsDO.getModifier();
        if ( modifier != null ) {
            singleGoodsDetailDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            singleGoodsDetailDTO.setModifier( null );
        }
        singleGoodsDetailDTO.setGmtModified( singleGoodsDO.getGmtModified() );
        singleGoodsDetailDTO.setAppId( singleGoodsDO.getAppId() );
        JSONObject extInfo = singleGoodsDO.getExtInfo();
        if ( extInfo != null ) {
            singleGoodsDetailDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            singleGoodsDetailDTO.setExtInfo( null );
        }
        // Price, cost sharing value and quantity limits move across with no rounding or range
        // check, so the DTO reports whatever the DO holds.
        singleGoodsDetailDTO.setSkuCode( singleGoodsDO.getSkuCode() );
        singleGoodsDetailDTO.setSkuName( singleGoodsDO.getSkuName() );
        singleGoodsDetailDTO.setOriginalPrice( singleGoodsDO.getOriginalPrice() );
        singleGoodsDetailDTO.setUnitId( singleGoodsDO.getUnitId() );
        singleGoodsDetailDTO.setUnitName( singleGoodsDO.getUnitName() );
        singleGoodsDetailDTO.setCostSharingMode( singleGoodsDO.getCostSharingMode() );
        singleGoodsDetailDTO.setCostSharingValue( singleGoodsDO.getCostSharingValue() );
        singleGoodsDetailDTO.setOrderQuantityLimit( singleGoodsDO.getOrderQuantityLimit() );
        singleGoodsDetailDTO.setTotalQuantityLimit( singleGoodsDO.getTotalQuantityLimit() );
        singleGoodsDetailDTO.setPromotionId( singleGoodsDO.getPromotionId() );
        singleGoodsDetailDTO.setRuleId( singleGoodsDO.getRuleId() );
        singleGoodsDetailDTO.setRuleName( singleGoodsDO.getRuleName() );

        return singleGoodsDetailDTO;
    }

}
