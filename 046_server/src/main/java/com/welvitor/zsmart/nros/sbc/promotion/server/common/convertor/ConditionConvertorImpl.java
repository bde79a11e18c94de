/*
 * Converts promotion condition data between its layers. A request ConditionParam becomes a
 * ConditionBean through paramToBO, and the bean becomes a ConditionDO through boToDO. A
 * ConditionDO becomes a ConditionDTO through doToDTO, or through doListToDTO for a whole list.
 * Each step sets fields one at a time, returns null for a null argument, and builds a new
 * JSONObject from the creator, modifier and extInfo values when they are present. Only paramToBO
 * descends into the nested discount, gift, gift coupon and purchase parameters, using the
 * protected helpers lower down; the later steps carry only the flat condition fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ConditionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PurchaseParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConditionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so its methods depend only on their arguments and can be called in any
 * order and from any number of callers.
 */
public class ConditionConvertorImpl implements ConditionConvertor {

    /**
     * Builds the domain bean from a request parameter, including all four nested parts. A null
     * parameter returns null before any bean is created, so every caller has to allow for a null
     * result.
     */
    @Override
    public ConditionBean paramToBO(ConditionParam conditionParam) {
        if (conditionParam == null) {
            return null;
        }

        ConditionBean conditionBean = new ConditionBean();

        // Audit, identity, status, tenant and app fields pass across unchanged with no validation,
        // so a null or odd value in the parameter reaches the bean exactly as given.
        conditionBean.setCreatorUserId(conditionParam.getCreatorUserId());
        conditionBean.setCreatorUserName(conditionParam.getCreatorUserName());
        conditionBean.setModifyUserId(conditionParam.getModifyUserId());
        conditionBean.setModifyUserName(conditionParam.getModifyUserName());
        conditionBean.setId(conditionParam.getId());
        conditionBean.setStatus(conditionParam.getStatus());
        conditionBean.setMerchantCode(conditionParam.getMerchantCode());
        // The three JSON fields are not assigned directly: a present value is wrapped in a new
        // JSONObject, and an absent one sets the target to null explicitly rather than to an empty
        // object. For example, a parameter whose extInfo is null gives a bean whose getExtInfo()
        // returns null, and a caller that reads keys from it must check for that.
        JSONObject creator = conditionParam.getCreator();
        if (creator != null) {
            conditionBean.setCreator(new JSONObject(creator));
        } else {
            conditionBean.setCreator(null);
        }
        conditionBean.setGmtCreate(conditionParam.getGmtCreate());
        JSONObject modifier = conditionParam.getModifier();
        if (modifier != null) {
            conditionBean.setModifier(new JSONObject(modifier));
        } else {
            conditionBean.setModifier(null);
        }
        conditionBean.setGmtModified(conditionParam.getGmtModified());
        conditionBean.setAppId(conditionParam.getAppId());
        JSONObject extInfo = conditionParam.getExtInfo();
        if (extInfo != null) {
            conditionBean.setExtInfo(new JSONObject(extInfo));
        } else {
            conditionBean.setExtInfo(null);
        }
        // Condition fields such as type, action, money amount, quantity, discount name and owning
        // rule id are copied with no range or consistency checks; any check on them has to happen
        // before or after this call.
        conditionBean.setConditionType(conditionParam.getConditionType());
        conditionBean.setAction(conditionParam.getAction());
        conditionBean.setAmountOfMoney(conditionParam.getAmountOfMoney());
        conditionBean.setQuantity(conditionParam.getQuantity());
        conditionBean.setDiscountName(conditionParam.getDiscountName());
        conditionBean.setRuleId(conditionParam.getRuleId());

        // Each nested part goes through its protected helper, and every helper returns null for
        // null input. So a parameter with no discount or no gift list leaves that bean field null,
        // while an empty list becomes a new empty list. Example: giftList null gives giftList
        // null; giftList [] gives a new empty list.
        conditionBean.setDiscount(discountParamToDiscountBean(conditionParam.getDiscount()));
        conditionBean.setGiftList(giftParamListToGiftBeanList(conditionParam.getGiftList()));
        conditionBean.setGiftCouponList(giftCouponParamListToGiftCouponBeanList(conditionParam.getGiftCouponList()));
        conditionBean.setPurchaseList(purchaseParamListToPurchaseBeanList(conditionParam.getPurchaseList()));

        return conditionBean;
    }

    /**
     * Turns the bean into the persistence object and returns null for a null bean. Only the flat
     * condition fields are written. The bean's discount, gift, gift coupon and purchase parts are
     * not read here, and this method sets none of them on the returned ConditionDO.
     */
    @Override
    public ConditionDO boToDO(ConditionBean conditionBean) {
        if (conditionBean == null) {
            return null;
        }

        ConditionDO conditionDO = new ConditionDO();

        conditionDO.setCreatorUserId(conditionBean.getCreatorUserId());
        conditionDO.setCreatorUserName(conditionBean.getCreatorUserName());
        conditionDO.setModifyUserId(conditionBean.getModifyUserId());
        conditionDO.setModifyUserName(conditionBean.getModifyUserName());
        conditionDO.setId(conditionBean.getId());
        conditionDO.setStatus(conditionBean.getStatus());
        conditionDO.setMerchantCode(conditionBean.getMerchantCode());
        // The JSON fields are handled the same way as in paramToBO: a new JSONObject when present,
        // explicit null when absent.
        JSONObject creator = conditionBean.getCreator();
        if (creator != null) {
            conditionDO.setCreator(new JSONObject(creator));
        } else {
            conditionDO.setCreator(null);
        }
        conditionDO.setGmtCreate(conditionBean.getGmtCreate());
        JSONObject modifier = conditionBean.getModifier();
        if (modifier != null) {
            conditionDO.setModifier(new JSONObject(modifier));
        } else {
            conditionDO.setModifier(null);
        }
        conditionDO.setGmtModified(conditionBean.getGmtModified());
        conditionDO.setAppId(conditionBean.getAppId());
        JSONObject extInfo = conditionBean.getExtInfo();
        if (extInfo != null) {
            conditionDO.setExtInfo(new JSONObject(extInfo));
        } else {
            conditionDO.setExtInfo(null);
        }
        // The condition fields map one to one onto the persistence object with the same names and
        // no conversion of types or units.
        conditionDO.setConditionType(conditionBean.getConditionType());
        conditionDO.setAction(conditionBean.getAction());
        conditionDO.setAmountOfMoney(conditionBean.getAmountOfMoney());
        conditionDO.setQuantity(conditionBean.getQuantity());
        conditionDO.setDiscountName(conditionBean.getDiscountName());
        conditionDO.setRuleId(conditionBean.getRuleId());

        return conditionDO;
    }

    /**
     * Any non-null argument, whatever its type or content, yields a ConditionDO on which this
     * method sets no field. The argument is read only by the null check, and null gives null.
     */
    @Override
    public ConditionDO queryToDO(Object queryCriteria) {
        if (queryCriteria == null) {
            return null;
        }

        ConditionDO conditionDO = new ConditionDO();

        return conditionDO;
    }

    /**
     * Builds the outward DTO from a stored row using the same flat fields as boToDO. As there, no
     * discount, gift, coupon or purchase data is set on the result.
     */
    @Override
    public ConditionDTO doToDTO(ConditionDO conditionDO) {

        if (conditionDO == null) {
            return null;
        }

        ConditionDTO conditionDTO = new ConditionDTO();

        conditionDTO.setCreatorUserId(conditionDO.getCreatorUserId());
        conditionDTO.setCreatorUserName(conditionDO.getCreatorUserName());
        conditionDTO.setModifyUserId(conditionDO.getModifyUserId());
        conditionDTO.setModifyUserName(conditionDO.getModifyUserName());
        conditionDTO.setId(conditionDO.getId());
        conditionDTO.setStatus(conditionDO.getStatus());
        conditionDTO.setMerchantCode(conditionDO.getMerchantCode());
        // Creator, modifier and extInfo go into the DTO as new JSONObject instances when present
        // and as null when absent.
        JSONObject creator = conditionDO.getCreator();
        if (creator != null) {
            conditionDTO.setCreator(new JSONObject(creator));
        } else {
            conditionDTO.setCreator(null);
        }
        conditionDTO.setGmtCreate(conditionDO.getGmtCreate());
        JSONObject modifier = conditionDO.getModifier();
        if (modifier != null) {
            conditionDTO.setModifier(new JSONObject(modifier));
        } else {
            conditionDTO.setModifier(null);
        }
        conditionDTO.setGmtModified(conditionDO.getGmtModified());
        conditionDTO.setAppId(conditionDO.getAppId());
        JSONObject extInfo = conditionDO.getExtInfo();
        if (extInfo != null) {
            conditionDTO.setExtInfo(new JSONObject(extInfo));
        } else {
            conditionDTO.setExtInfo(null);
        }
        conditionDTO.setConditionType(conditionDO.getConditionType());
        conditionDTO.setAction(conditionDO.getAction());
        conditionDTO.setAmountOfMoney(conditionDO.getAmountOfMoney());
        conditionDTO.setQuantity(conditionDO.getQuantity());
        conditionDTO.setDiscountName(conditionDO.getDiscountName());
        conditionDTO.setRuleId(conditionDO.getRuleId());

        return conditionDTO;
    }

    /**
     * Maps each row through doToDTO in input order, so the result has the same size and order as
     * the input. A null element becomes a null entry instead of being skipped. Example: [rowA,
     * null, rowB] gives [dtoA, null, dtoB]. A null list gives null, and an empty list gives a new
     * empty list.
     */
    @Override
    public List<ConditionDTO> doListToDTO(List<ConditionDO> conditionDOList) {
        if (conditionDOList == null) {
            return null;
        }

        List<ConditionDTO> list = new ArrayList<>(conditionDOList.size());
        for (ConditionDO ConditionDO : conditionDOList) {
            list.add(doToDTO(ConditionDO));
        }

        return list;
    }

    /**
     * Converts the single discount attached to a condition. It handles the shared audit and JSON
     * fields as paramToBO does, then copies discount, reduce price, bargain price, free quantity,
     * gift quantity, free freight and condition id unchecked. Null input gives null, which
     * paramToBO stores as is.
     */
    protected DiscountBean discountParamToDiscountBean(DiscountParam discountParam) {
        if (discountParam == null) {
            return null;
        }

        DiscountBean discountBean = new DiscountBean();

        discountBean.setCreatorUserId(discountParam.getCreatorUserId());
        discountBean.setCreatorUserName(discountParam.getCreatorUserName());
        discountBean.setModifyUserId(discountParam.getModifyUserId());
        discountBean.setModifyUserName(discountParam.getModifyUserName());
        discountBean.setId(discountParam.getId());
        discountBean.setStatus(discountParam.getStatus());
        discountBean.setMerchantCode(discountParam.getMerchantCode());
        // Same JSON rule as the other converters: a new JSONObject for a present value, explicit
        // null otherwise.
        JSONObject creator = discountParam.getCreator();
        if (creator != null) {
            discountBean.setCreator(new JSONObject(creator));
        } else {
            discountBean.setCreator(null);
        }
        discountBean.setGmtCreate(discountParam.getGmtCreate());
        JSONObject modifier = discountParam.getModifier();
        if (modifier != null) {
            discountBean.setModifier(new JSONObject(modifier));
        } else {
            discountBean.setModifier(null);
        }
        discountBean.setGmtModified(discountParam.getGmtModified());
        discountBean.setAppId(discountParam.getAppId());
        JSONObject extInfo = discountParam.getExtInfo();
        if (extInfo != null) {
            discountBean.setExtInfo(new JSONObject(extInfo));
        } else {
            discountBean.setExtInfo(null);
        }
        discountBean.setDiscount(discountParam.getDiscount());
        discountBean.setReducePrice(discountParam.getReducePrice());
        discountBean.setBargainPrice(discountParam.getBargainPrice());
        discountBean.setFreeQuantity(discountParam.getFreeQuantity());
        discountBean.setGiftQuantity(discountParam.getGiftQuantity());
        discountBean.setFreeFreight(discountParam.getFreeFreight());
        discountBean.setConditionId(discountParam.getConditionId());

        return discountBean;
    }

    /**
     * Converts one gift entry. Besides the shared fields it copies SKU code, original price, name,
     * quantity, unit id, unit name and condition id. It is called for each element by
     * giftParamListToGiftBeanList.
     */
    protected GiftBean giftParamToGiftBean(GiftParam giftParam) {
        if (giftParam == null) {
            return null;
        }

        GiftBean giftBean = new GiftBean();

        giftBean.setCreatorUserId(giftParam.getCreatorUserId());
        giftBean.setCreatorUserName(giftParam.getCreatorUserName());
        giftBean.setModifyUserId(giftParam.getModifyUserId());
        giftBean.setModifyUserName(giftParam.getModifyUserName());
        giftBean.setId(giftParam.getId());
        giftBean.setStatus(giftParam.getStatus());
        giftBean.setMerchantCode(giftParam.getMerchantCode());
        JSONObject creator = giftParam.getCreator();
        if (creator != null) {
            giftBean.setCreator(new JSONObject(creator));
        } else {
            giftBean.setCreator(null);
        }
        giftBean.setGmtCreate(giftParam.getGmtCreate());
        JSONObject modifier = giftParam.getModifier();
        if (modifier != null) {
            giftBean.setModifier(new JSONObject(modifier));
        } else {
            giftBean.setModifier(null);
        }
        giftBean.setGmtModified(giftParam.getGmtModified());
        giftBean.setAppId(giftParam.getAppId());
        JSONObject extInfo = giftParam.getExtInfo();
        if (extInfo != null) {
            giftBean.setExtInfo(new JSONObject(extInfo));
        } else {
            giftBean.setExtInfo(null);
        }
        giftBean.setSkuCode(giftParam.getSkuCode());
        giftBean.setOriginalPrice(giftParam.getOriginalPrice());
        giftBean.setName(giftParam.getName());
        giftBean.setQuantity(giftParam.getQuantity());
        giftBean.setUnitId(giftParam.getUnitId());
        giftBean.setUnitName(giftParam.getUnitName());
        giftBean.setConditionId(giftParam.getConditionId());

        return giftBean;
    }

    /**
     * Keeps the order and size of the input list. A null element becomes a null GiftBean in the
     * same position, a null list gives null, and an empty list gives a new empty list.
     */
    protected List<GiftBean> giftParamListToGiftBeanList(List<GiftParam> list) {
        if (list == null) {
            return null;
        }

        List<GiftBean> giftBeanList = new ArrayList<>(list.size());
        for (GiftParam GiftParam : list) {
            giftBeanList.add(giftParamToGiftBean(GiftParam));
        }

        return giftBeanList;
    }

    /**
     * Converts one gift coupon entry: the shared fields plus coupon code, name, type, amount,
     * quantity and condition id, with no checks on amount or quantity.
     */
    protected GiftCouponBean giftCouponParamToGiftCouponBean(GiftCouponParam giftCouponParam) {
        if (giftCouponParam == null) {
            return null;
        }

        GiftCouponBean giftCouponBean = new GiftCouponBean();

        giftCouponBean.setCreatorUserId(giftCouponParam.getCreatorUserId());
        giftCouponBean.setCreatorUserName(giftCouponParam.getCreatorUserName());
        giftCouponBean.setModifyUserId(giftCouponParam.getModifyUserId());
        giftCouponBean.setModifyUserName(giftCouponParam.getModifyUserName());
        giftCouponBean.setId(giftCouponParam.getId());
        giftCouponBean.setStatus(giftCouponParam.getStatus());
        giftCouponBean.setMerchantCode(giftCouponParam.getMerchantCode());
        JSONObject creator = giftCouponParam.getCreator();
        if (creator != null) {
            giftCouponBean.setCreator(new JSONObject(creator));
        } else {
            giftCouponBean.setCreator(null);
        }
        giftCouponBean.setGmtCreate(giftCouponParam.getGmtCreate());
        JSONObject modifier = giftCouponParam.getModifier();
        if (modifier != null) {
            giftCouponBean.setModifier(new JSONObject(modifier));
        } else {
            giftCouponBean.setModifier(null);
        }
        giftCouponBean.setGmtModified(giftCouponParam.getGmtModified());
        giftCouponBean.setAppId(giftCouponParam.getAppId());
        JSONObject extInfo = giftCouponParam.getExtInfo();
        if (extInfo != null) {
            giftCouponBean.setExtInfo(new JSONObject(extInfo));
        } else {
            giftCouponBean.setExtInfo(null);
        }
        giftCouponBean.setCouponCode(giftCouponParam.getCouponCode());
        giftCouponBean.setCouponName(giftCouponParam.getCouponName());
        giftCouponBean.setCouponType(giftCouponParam.getCouponType());
        giftCouponBean.setCouponAmt(giftCouponParam.getCouponAmt());
        giftCouponBean.setQuantity(giftCouponParam.getQuantity());
        giftCouponBean.setConditionId(giftCouponParam.getConditionId());

        return giftCouponBean;
    }

    /**
     * Walks the gift coupon parameters in order, one-to-one, so null elements stay as null
     * entries. This is the list that paramToBO stores as the bean's gift coupon list.
     */
    protected List<GiftCouponBean> giftCouponParamListToGiftCouponBeanList(List<GiftCouponParam> list) {
        if (list == null) {
            return null;
        }

        List<GiftCouponBean> giftCouponBeanList = new ArrayList<>(list.size());
        for (GiftCouponParam GiftCouponParam : list) {
            giftCouponBeanList.add(giftCouponParamToGiftCouponBean(GiftCouponParam));
        }

        return giftCouponBeanList;
    }

    /**
     * Converts one purchase entry: the shared fields plus SKU code, name, original price, price,
     * unit id, unit name, order quantity limit and condition id. Null input gives null.
     */
    protected PurchaseBean purchaseParamToPurchaseBean(PurchaseParam purchaseParam) {
        if (purchaseParam == null) {
            return null;
        }

        PurchaseBean purchaseBean = new PurchaseBean();

        purchaseBean.setCreatorUserId(purchaseParam.getCreatorUserId());
        purchaseBean.setCreatorUserName(purchaseParam.getCreatorUserName());
        purchaseBean.setModifyUserId(purchaseParam.getModifyUserId());
        purchaseBean.setModifyUserName(purchaseParam.getModifyUserName());
        purchaseBean.setId(purchaseParam.getId());
        purchaseBean.setStatus(purchaseParam.getStatus());
        purchaseBean.setMerchantCode(purchaseParam.getMerchantCode());
        JSONObject creator = purchaseParam.getCreator();
        if (creator != null) {
            purchaseBean.setCreator(new JSONObject(creator));
        } else {
            purchaseBean.setCreator(null);
        }
        purchaseBean.setGmtCreate(purchaseParam.getGmtCreate());
        JSONObject modifier = purchaseParam.getModifier();
        if (modifier != null) {
            purchaseBean.setModifier(new JSONObject(modifier));
        } else {
            purchaseBean.setModifier(null);
        }
        purchaseBean.setGmtModified(purchaseParam.getGmtModified());
        purchaseBean.setAppId(purchaseParam.getAppId());
        JSONObject extInfo = purchaseParam.getExtInfo();
        if (extInfo != null) {
            purchaseBean.setExtInfo(new JSONObject(extInfo));
        } else {
            purchaseBean.setExtInfo(null);
        }
        purchaseBean.setSkuCode(purchaseParam.getSkuCode());
        purchaseBean.setName(purchaseParam.getName());
        purchaseBean.setOriginalPrice(purchaseParam.getOriginalPrice());
        purchaseBean.setPrice(purchaseParam.getPrice());
        purchaseBean.setUnitId(purchaseParam.getUnitId());
        purchaseBean.setUnitName(purchaseParam.getUnitName());
        purchaseBean.setOrderQuantityLimit(purchaseParam.getOrderQuantityLimit());
        purchaseBean.setConditionId(purchaseParam.getConditionId());

        return purchaseBean;
    }

    /**
     * Same list pattern as the gift and coupon helpers: null list gives null, and each element,
     * null or not, maps to exactly one entry in the same position.
     */
    protected List<PurchaseBean> purchaseParamListToPurchaseBeanList(List<PurchaseParam> list) {
        if (list == null) {
            return null;
        }

        List<PurchaseBean> purchaseBeanList = new ArrayList<>(list.size());
        for (PurchaseParam PurchaseParam : list) {
            purchaseBeanList.add(purchaseParamToPurchaseBean(PurchaseParam));
        }

        return purchaseBeanList;
    }
}
