/*
 * Hand-written mapping between AppraisalLike and AppraisalLikeE in both directions. It sets the
 * base fields plus the appraisal and like ids. Null input returns null, and a present creator or
 * modifier is wrapped in a new JSONObject.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalLikeE;

public class AppraisalLikeConvertorImpl extends AppraisalLikeConvertor {

    @Override
    public AppraisalLikeE coToEntity(AppraisalLike co) {
        // Null in gives null out, so callers must check the result before use.
        if (co == null) {
            return null;
        }

        AppraisalLikeE appraisalLikeE = new AppraisalLikeE();

        appraisalLikeE.setId(co.getId());
        appraisalLikeE.setMerchantCode(co.getMerchantCode());
        appraisalLikeE.setAppId(co.getAppId());
        appraisalLikeE.setGmtCreate(co.getGmtCreate());
        appraisalLikeE.setGmtModified(co.getGmtModified());
        appraisalLikeE.setDeleted(co.getDeleted());
        // A null modifier stays null; otherwise a new JSONObject is built around it, and creator
        // follows the same rule.
        JSONObject modifier = co.getModifier();
        if (modifier != null) {
            appraisalLikeE.setModifier(new JSONObject(modifier));
        } else {
            appraisalLikeE.setModifier( null );
        }
        JSONObject creator = co.getCreator();
        if (creator != null) {
            appraisalLikeE.setCreator(new JSONObject(creator));
        } else {
            appraisalLikeE.setCreator( null );
        }
        // Only appraisalId and likeId are specific to this type; a new field on either class is
        // not carried over unless added here and in entityToCo.
        appraisalLikeE.setAppraisalId( co.getAppraisalId() );
        appraisalLikeE.setLikeId( co.getLikeId() );

        return appraisalLikeE;
    }

    @Override
    public AppraisalLike entityToCo(AppraisalLikeE entity) {
        // Same null rule as coToEntity; the fields are set in a different order, which has no
        // effect.
        if (entity == null) {
            return null;
        }

        AppraisalLike appraisalLike = new AppraisalLike();

        appraisalLike.setId( entity.getId() );
        appraisalLike.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            appraisalLike.setModifier(new JSONObject(modifier));
        } else {
            appraisalLike.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            appraisalLike.setCreator(new JSONObject(creator));
        } else {
            appraisalLike.setCreator( null );
        }
        appraisalLike.setDeleted( entity.getDeleted() );
        appraisalLike.setGmtCreate( entity.getGmtCreate() );
        appraisalLike.setGmtModified( entity.getGmtModified() );
        appraisalLike.setMerchantCode( entity.getMerchantCode() );
        appraisalLike.setAppraisalId( entity.getAppraisalId() );
        appraisalLike.setLikeId( entity.getLikeId() );

        return appraisalLike;
    }
}
