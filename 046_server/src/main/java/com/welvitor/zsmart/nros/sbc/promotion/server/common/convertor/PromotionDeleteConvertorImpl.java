/*
 * Builds a PromotionBO from a delete request and returns null for a null request. Otherwise it
 * sets only id, status, merchant code, app id, the creator and modifier ids, names and JSON, the
 * two timestamps, and extInfo. Every other PromotionBO field keeps the value the new object starts
 * with.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;

public class PromotionDeleteConvertorImpl implements PromotionDeleteConvertor {

    /**
     * param to BO
     *
     * @param promotionDeleteParam
     * @return
     */
    @Override
    public PromotionBO paramToBO(PromotionDeleteParam promotionDeleteParam) {
        if ( promotionDeleteParam == null ) {
            return null;
        }

        PromotionBO promotionBO = new PromotionBO();

        promotionBO.setCreatorUserId( promotionDeleteParam.getCreatorUserId() );
        promotionBO.setCreatorUserName( promotionDeleteParam.getCreatorUserName() );
        promotionBO.setModifyUserId( promotionDeleteParam.getModifyUserId() );
        promotionBO.setModifyUserName( promotionDeleteParam.getModifyUserName() );
        // The id is copied without any check, so a request without one yields a BO whose id is
        // null.
        promotionBO.setId( promotionDeleteParam.getId() );
        promotionBO.setStatus( promotionDeleteParam.getStatus() );
        promotionBO.setMerchantCode( promotionDeleteParam.getMerchantCode() );
        // JSON fields are rewrapped in new JSONObject instances when present and set to null
        // explicitly when absent, the same handling the other convertors use.
        JSONObject object = promotionDeleteParam.getCreator();
        if ( object != null ) {
            promotionBO.setCreator( new JSONObject( object ) );
        }
        else {
            promotionBO.setCreator( null );
        }
        promotionBO.setGmtCreate( promotionDeleteParam.getGmtCreate() );
        JSONObject object1 = promotionDeleteParam.getModifier();
        if ( object1 != null ) {
            promotionBO.setModifier( new JSONObject( object1 ) );
        }
        else {
            promotionBO.setModifier( null );
        }
        promotionBO.setGmtModified( promotionDeleteParam.getGmtModified() );
        promotionBO.setAppId( promotionDeleteParam.getAppId() );
        JSONObject object2 = promotionDeleteParam.getExtInfo();
        if ( object2 != null ) {
            promotionBO.setExtInfo( new JSONObject( object2 ) );
        }
        else {
            promotionBO.setExtInfo( null );
        }

        return promotionBO;
    }
}
