/*
 * Fills a CouponBO from a CouponDeleteParam. It copies the audit, identity, status, tenant and app
 * fields, wraps the three JSON fields in new JSONObject instances when present, and then sets the
 * coupon code. A null parameter returns null before any CouponBO is built.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;

public class CouponDeleteConvertorImpl implements CouponDeleteConvertor {

    /**
     * Beyond the fields that all these parameter types share, only the coupon code is taken. Every
     * other CouponBO field stays as the no-argument constructor left it.
     */
    @Override
    public CouponBO paramToBO(CouponDeleteParam couponDeleteParam) {
        if (couponDeleteParam == null) {
            return null;
        }

        CouponBO couponBO = new CouponBO();

        couponBO.setCreatorUserId(couponDeleteParam.getCreatorUserId());
        couponBO.setCreatorUserName(couponDeleteParam.getCreatorUserName());
        couponBO.setModifyUserId(couponDeleteParam.getModifyUserId());
        couponBO.setModifyUserName(couponDeleteParam.getModifyUserName());
        couponBO.setId(couponDeleteParam.getId());
        couponBO.setStatus(couponDeleteParam.getStatus());
        couponBO.setMerchantCode(couponDeleteParam.getMerchantCode());
        // Absent JSON values are set to null explicitly, not replaced by an empty object, so code
        // reading the CouponBO must check creator, modifier and extInfo for null.
        JSONObject creator = couponDeleteParam.getCreator();
        if (creator != null) {
            couponBO.setCreator(new JSONObject(creator));
        } else {
            couponBO.setCreator(null);
        }
        couponBO.setGmtCreate(couponDeleteParam.getGmtCreate());
        JSONObject modifier = couponDeleteParam.getModifier();
        if (modifier != null) {
            couponBO.setModifier(new JSONObject(modifier));
        } else {
            couponBO.setModifier(null);
        }
        couponBO.setGmtModified(couponDeleteParam.getGmtModified());
        couponBO.setAppId(couponDeleteParam.getAppId());
        JSONObject extInfo = couponDeleteParam.getExtInfo();
        if (extInfo != null) {
            couponBO.setExtInfo(new JSONObject(extInfo));
        } else {
            couponBO.setExtInfo(null);
        }
        // The coupon code is the only coupon-specific field set from the parameter, and it is
        // copied unchecked, including when it is null.
        couponBO.setCouponCode(couponDeleteParam.getCouponCode());

        return couponBO;
    }
}
