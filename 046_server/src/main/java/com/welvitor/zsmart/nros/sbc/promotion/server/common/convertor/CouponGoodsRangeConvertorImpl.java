/*
 * Implements each conversion of CouponGoodsRangeConvertor by copying fields one by one into a
 * freshly created target. The four single-object methods follow one pattern: return null for null
 * input, copy the user, id, status, merchant, timestamp, app and range/coupon fields directly, and
 * wrap the creator, modifier and extInfo values in new fastjson JSONObject instances when present.
 * Each of the three list methods loops over its input and delegates to one single-object method,
 * so a field mapping changed there is picked up by the matching list form too.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponGoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponGoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券限定使用商品类目
 * CouponGoodsRangeConvertor
 */
public class CouponGoodsRangeConvertorImpl implements CouponGoodsRangeConvertor {

    /**
     * Turns an incoming param into the domain bean, and paramListToBeanList calls it for each
     * element. Null input yields null rather than an empty bean, so callers must check the result.
     */
    @Override
    public CouponGoodsRangeBean paramToBO(CouponGoodsRangeParam param) {
        if (param == null) {
            return null;
        }

        CouponGoodsRangeBean couponGoodsRangeBean = new CouponGoodsRangeBean();

        couponGoodsRangeBean.setCreatorUserId(param.getCreatorUserId());
        couponGoodsRangeBean.setCreatorUserName(param.getCreatorUserName());
        couponGoodsRangeBean.setModifyUserId(param.getModifyUserId());
        couponGoodsRangeBean.setModifyUserName(param.getModifyUserName());
        couponGoodsRangeBean.setId(param.getId());
        couponGoodsRangeBean.setStatus(param.getStatus());
        couponGoodsRangeBean.setMerchantCode(param.getMerchantCode());
        // A JSON-like field is wrapped in a new JSONObject built from the source value only when
        // that value is non-null. The explicit else leaves the target null, so a missing creator
        // stays null instead of becoming an empty object.
        if (param.getCreator() != null) {
            couponGoodsRangeBean.setCreator(new com.alibaba.fastjson.JSONObject(param.getCreator()));
        } else {
            couponGoodsRangeBean.setCreator(null);
        }
        couponGoodsRangeBean.setGmtCreate(param.getGmtCreate());
        if (param.getModifier() != null) {
            couponGoodsRangeBean.setModifier(new com.alibaba.fastjson.JSONObject(param.getModifier()));
        } else {
            couponGoodsRangeBean.setModifier(null);
        }
        couponGoodsRangeBean.setGmtModified(param.getGmtModified());
        couponGoodsRangeBean.setAppId(param.getAppId());
        if (param.getExtInfo() != null) {
            couponGoodsRangeBean.setExtInfo(new com.alibaba.fastjson.JSONObject(param.getExtInfo()));
        } else {
            couponGoodsRangeBean.setExtInfo(null);
        }
        // Range code, range name and coupon code tie this goods range to its coupon. They are
        // copied as they are, with no check for blank values.
        couponGoodsRangeBean.setRangeCode(param.getRangeCode());
        couponGoodsRangeBean.setRangeName(param.getRangeName());
        couponGoodsRangeBean.setCouponCode(param.getCouponCode());

        return couponGoodsRangeBean;
    }

    /**
     * Builds the persistence object from the domain bean with the same field set and null rule as
     * paramToBO. beanListToDO relies on it for each element.
     */
    @Override
    public CouponGoodsRangeDO boToDO(CouponGoodsRangeBean bo) {
        if (bo == null) {
            return null;
        }

        CouponGoodsRangeDO couponGoodsRangeDO = new CouponGoodsRangeDO();

        couponGoodsRangeDO.setCreatorUserId(bo.getCreatorUserId());
        couponGoodsRangeDO.setCreatorUserName(bo.getCreatorUserName());
        couponGoodsRangeDO.setModifyUserId(bo.getModifyUserId());
        couponGoodsRangeDO.setModifyUserName(bo.getModifyUserName());
        couponGoodsRangeDO.setId(bo.getId());
        couponGoodsRangeDO.setStatus(bo.getStatus());
        couponGoodsRangeDO.setMerchantCode(bo.getMerchantCode());
        // The DO receives a newly constructed JSONObject for creator, modifier and extInfo rather
        // than the bean's own reference to that field.
        if (bo.getCreator() != null) {
            couponGoodsRangeDO.setCreator(new com.alibaba.fastjson.JSONObject(bo.getCreator()));
        } else {
            couponGoodsRangeDO.setCreator(null);
        }
        couponGoodsRangeDO.setGmtCreate(bo.getGmtCreate());
        if (bo.getModifier() != null) {
            couponGoodsRangeDO.setModifier(new com.alibaba.fastjson.JSONObject(bo.getModifier()));
        } else {
            couponGoodsRangeDO.setModifier(null);
        }
        couponGoodsRangeDO.setGmtModified(bo.getGmtModified());
        couponGoodsRangeDO.setAppId(bo.getAppId());
        if (bo.getExtInfo() != null) {
            couponGoodsRangeDO.setExtInfo(new com.alibaba.fastjson.JSONObject(bo.getExtInfo()));
        } else {
            couponGoodsRangeDO.setExtInfo(null);
        }
        couponGoodsRangeDO.setRangeCode(bo.getRangeCode());
        couponGoodsRangeDO.setRangeName(bo.getRangeName());
        couponGoodsRangeDO.setCouponCode(bo.getCouponCode());

        return couponGoodsRangeDO;
    }

    /**
     * Maps a query onto a DO using the same fields as boToDO, including id, status and the audit
     * fields. It has no list counterpart in this class.
     */
    @Override
    public CouponGoodsRangeDO queryToDO(CouponGoodsRangeQuery query) {
        if (query == null) {
            return null;
        }

        CouponGoodsRangeDO couponGoodsRangeDO = new CouponGoodsRangeDO();

        couponGoodsRangeDO.setCreatorUserId(query.getCreatorUserId());
        couponGoodsRangeDO.setCreatorUserName(query.getCreatorUserName());
        couponGoodsRangeDO.setModifyUserId(query.getModifyUserId());
        couponGoodsRangeDO.setModifyUserName(query.getModifyUserName());
        couponGoodsRangeDO.setId(query.getId());
        couponGoodsRangeDO.setStatus(query.getStatus());
        couponGoodsRangeDO.setMerchantCode(query.getMerchantCode());
        if (query.getCreator() != null) {
            couponGoodsRangeDO.setCreator(new com.alibaba.fastjson.JSONObject(query.getCreator()));
        } else {
            couponGoodsRangeDO.setCreator(null);
        }
        couponGoodsRangeDO.setGmtCreate(query.getGmtCreate());
        if (query.getModifier() != null) {
            couponGoodsRangeDO.setModifier(new com.alibaba.fastjson.JSONObject(query.getModifier()));
        } else {
            couponGoodsRangeDO.setModifier(null);
        }
        couponGoodsRangeDO.setGmtModified(query.getGmtModified());
        couponGoodsRangeDO.setAppId(query.getAppId());
        if (query.getExtInfo() != null) {
            couponGoodsRangeDO.setExtInfo(new com.alibaba.fastjson.JSONObject(query.getExtInfo()));
        } else {
            couponGoodsRangeDO.setExtInfo(null);
        }
        couponGoodsRangeDO.setRangeCode(query.getRangeCode());
        couponGoodsRangeDO.setRangeName(query.getRangeName());
        couponGoodsRangeDO.setCouponCode(query.getCouponCode());

        return couponGoodsRangeDO;
    }

    /**
     * Produces the DTO from a stored DO. doListToDTO calls it per row, so its null-returns-null
     * rule also decides what a null list element becomes.
     */
    @Override
    public CouponGoodsRangeDTO doToDTO(CouponGoodsRangeDO dataobject) {
        if (dataobject == null) {
            return null;
        }

        CouponGoodsRangeDTO couponGoodsRangeDTO = new CouponGoodsRangeDTO();

        couponGoodsRangeDTO.setCreatorUserId(dataobject.getCreatorUserId());
        couponGoodsRangeDTO.setCreatorUserName(dataobject.getCreatorUserName());
        couponGoodsRangeDTO.setModifyUserId(dataobject.getModifyUserId());
        couponGoodsRangeDTO.setModifyUserName(dataobject.getModifyUserName());
        couponGoodsRangeDTO.setId(dataobject.getId());
        couponGoodsRangeDTO.setStatus(dataobject.getStatus());
        couponGoodsRangeDTO.setMerchantCode(dataobject.getMerchantCode());
        if (dataobject.getCreator() != null) {
            couponGoodsRangeDTO.setCreator(new com.alibaba.fastjson.JSONObject(dataobject.getCreator()));
        } else {
            couponGoodsRangeDTO.setCreator(null);
        }
        couponGoodsRangeDTO.setGmtCreate(dataobject.getGmtCreate());
        if (dataobject.getModifier() != null) {
            couponGoodsRangeDTO.setModifier(new com.alibaba.fastjson.JSONObject(dataobject.getModifier()));
        } else {
            couponGoodsRangeDTO.setModifier(null);
        }
        couponGoodsRangeDTO.setGmtModified(dataobject.getGmtModified());
        couponGoodsRangeDTO.setAppId(dataobject.getAppId());
        if (dataobject.getExtInfo() != null) {
            couponGoodsRangeDTO.setExtInfo(new com.alibaba.fastjson.JSONObject(dataobject.getExtInfo()));
        } else {
            couponGoodsRangeDTO.setExtInfo(null);
        }
        couponGoodsRangeDTO.setRangeCode(dataobject.getRangeCode());
        couponGoodsRangeDTO.setRangeName(dataobject.getRangeName());
        couponGoodsRangeDTO.setCouponCode(dataobject.getCouponCode());

        return couponGoodsRangeDTO;
    }

    /**
     * A null list returns null and an empty list returns an empty list, with order and size kept.
     * For example, three DOs where the second is null give a three-element list whose second entry
     * is null, because doToDTO returns null for it.
     */
    @Override
    public List<CouponGoodsRangeDTO> doListToDTO(List<CouponGoodsRangeDO> couponGoodsRangeDOList) {
        if (couponGoodsRangeDOList == null) {
            return null;
        }

        // Presizing to the input size avoids regrowth, since exactly one entry is added per source
        // element.
        List<CouponGoodsRangeDTO> list = new ArrayList<CouponGoodsRangeDTO>(couponGoodsRangeDOList.size());
        for (CouponGoodsRangeDO couponGoodsRangeDO : couponGoodsRangeDOList) {
            list.add(doToDTO(couponGoodsRangeDO));
        }

        return list;
    }

    /**
     * Same loop shape as doListToDTO, but it delegates to paramToBO. Null elements in the param
     * list come back as null beans and are not filtered out.
     */
    @Override
    public List<CouponGoodsRangeBean> paramListToBeanList(List<CouponGoodsRangeParam> couponGoodsRangeParamList) {
        if (couponGoodsRangeParamList == null) {
            return null;
        }

        List<CouponGoodsRangeBean> list = new ArrayList<CouponGoodsRangeBean>(couponGoodsRangeParamList.size());
        for (CouponGoodsRangeParam couponGoodsRangeParam : couponGoodsRangeParamList) {
            list.add(paramToBO(couponGoodsRangeParam));
        }

        return list;
    }

    /**
     * Converts beans for persistence through boToDO, one DO per bean in the same order. A null
     * list gives null, not an empty list, so callers that iterate the result must guard against
     * it.
     */
    @Override
    public List<CouponGoodsRangeDO> beanListToDO(List<CouponGoodsRangeBean> goodsRangeBeanList) {
        if (goodsRangeBeanList == null) {
            return null;
        }

        List<CouponGoodsRangeDO> list = new ArrayList<CouponGoodsRangeDO>(goodsRangeBeanList.size());
        for (CouponGoodsRangeBean couponGoodsRangeBean : goodsRangeBeanList) {
            list.add(boToDO(couponGoodsRangeBean));
        }

        return list;
    }
}
