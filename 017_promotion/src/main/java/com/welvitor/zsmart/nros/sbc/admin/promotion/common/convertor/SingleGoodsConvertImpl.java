/*
 * Spring bean that turns single-goods DTOs into SingleGoodsVO objects for the abstract
 * SingleGoodsConvert. It has two per-item overloads. They copy the same audit, SKU, price, unit,
 * cost-sharing, limit, promotion and rule fields, and only the detail overload also copies
 * ruleDTO. The list method maps each element through the plain-DTO overload. Each JSONObject field
 * on the VO gets a new wrapper built from the source object, or null when the source has none.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.SingleGoodsVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SingleGoodsConvertImpl extends SingleGoodsConvert {

    /**
     * A null DTO returns null. Otherwise every field listed is copied, and the VO's ruleDTO stays
     * unset.
     */
    @Override
    public SingleGoodsVO dtoToVO(SingleGoodsDTO singleGoodsDTO) {
        if (singleGoodsDTO == null) {
            return null;
        }

        SingleGoodsVO singleGoodsVO = new SingleGoodsVO();

        singleGoodsVO.setCreatorUserId(singleGoodsDTO.getCreatorUserId());
        singleGoodsVO.setCreatorUserName(singleGoodsDTO.getCreatorUserName());
        singleGoodsVO.setModifyUserId(singleGoodsDTO.getModifyUserId());
        singleGoodsVO.setModifyUserName(singleGoodsDTO.getModifyUserName());
        singleGoodsVO.setId(singleGoodsDTO.getId());
        singleGoodsVO.setStatus(singleGoodsDTO.getStatus());
        singleGoodsVO.setMerchantCode(singleGoodsDTO.getMerchantCode());
        // The creator, modifier and extInfo steps share one pattern: wrap in a new JSONObject when
        // non-null, else set null explicitly.
        JSONObject jSONObject = singleGoodsDTO.getCreator();
        if (jSONObject != null) {
            singleGoodsVO.setCreator(new JSONObject(jSONObject));
        } else {
            singleGoodsVO.setCreator((JSONObject) null);
        }
        singleGoodsVO.setGmtCreate(singleGoodsDTO.getGmtCreate());
        JSONObject jSONObject1 = singleGoodsDTO.getModifier();
        if (jSONObject1 != null) {
            singleGoodsVO.setModifier(new JSONObject(jSONObject1));
        } else {
            singleGoodsVO.setModifier((JSONObject) null);
        }
        singleGoodsVO.setGmtModified(singleGoodsDTO.getGmtModified());
        singleGoodsVO.setAppId(singleGoodsDTO.getAppId());
        JSONObject jSONObject2 = singleGoodsDTO.getExtInfo();
        if (jSONObject2 != null) {
            singleGoodsVO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            singleGoodsVO.setExtInfo((JSONObject) null);
        }
        // Only originalPrice is carried over here; no separate promotional price field is set on
        // the VO.
        singleGoodsVO.setSkuCode(singleGoodsDTO.getSkuCode());
        singleGoodsVO.setSkuName(singleGoodsDTO.getSkuName());
        singleGoodsVO.setOriginalPrice(singleGoodsDTO.getOriginalPrice());
        singleGoodsVO.setUnitId(singleGoodsDTO.getUnitId());
        singleGoodsVO.setUnitName(singleGoodsDTO.getUnitName());
        singleGoodsVO.setCostSharingMode(singleGoodsDTO.getCostSharingMode());
        singleGoodsVO.setCostSharingValue(singleGoodsDTO.getCostSharingValue());
        singleGoodsVO.setOrderQuantityLimit(singleGoodsDTO.getOrderQuantityLimit());
        // Two limits are kept apart: orderQuantityLimit per order and totalQuantityLimit overall,
        // both copied unchanged.
        singleGoodsVO.setTotalQuantityLimit(singleGoodsDTO.getTotalQuantityLimit());
        // promotionId, ruleId and ruleName link the goods to their promotion and rule by id and
        // name only.
        singleGoodsVO.setPromotionId(singleGoodsDTO.getPromotionId());
        singleGoodsVO.setRuleId(singleGoodsDTO.getRuleId());
        singleGoodsVO.setRuleName(singleGoodsDTO.getRuleName());

        return singleGoodsVO;
    }

    /**
     * Same copying as the plain overload, field for field, and this one also sets ruleDTO at the
     * end.
     */
    @Override
    public SingleGoodsVO dtoToVO(SingleGoodsDetailDTO singleGoodsDTO) {
        // As in the other overload, a null detail DTO gives a null VO.
        if (singleGoodsDTO == null) {
            return null;
        }

        SingleGoodsVO singleGoodsVO = new SingleGoodsVO();

        singleGoodsVO.setCreatorUserId(singleGoodsDTO.getCreatorUserId());
        singleGoodsVO.setCreatorUserName(singleGoodsDTO.getCreatorUserName());
        singleGoodsVO.setModifyUserId(singleGoodsDTO.getModifyUserId());
        singleGoodsVO.setModifyUserName(singleGoodsDTO.getModifyUserName());
        singleGoodsVO.setId(singleGoodsDTO.getId());
        singleGoodsVO.setStatus(singleGoodsDTO.getStatus());
        singleGoodsVO.setMerchantCode(singleGoodsDTO.getMerchantCode());
        // JSONObject fields follow the same null-guarded wrapping as above, so a missing modifier
        // or extInfo stays null.
        JSONObject jSONObject = singleGoodsDTO.getCreator();
        if (jSONObject != null) {
            singleGoodsVO.setCreator(new JSONObject(jSONObject));
        } else {
            singleGoodsVO.setCreator((JSONObject) null);
        }
        singleGoodsVO.setGmtCreate(singleGoodsDTO.getGmtCreate());
        JSONObject jSONObject1 = singleGoodsDTO.getModifier();
        if (jSONObject1 != null) {
            singleGoodsVO.setModifier(new JSONObject(jSONObject1));
        } else {
            singleGoodsVO.setModifier((JSONObject) null);
        }
        singleGoodsVO.setGmtModified(singleGoodsDTO.getGmtModified());
        singleGoodsVO.setAppId(singleGoodsDTO.getAppId());
        JSONObject jSONObject2 = singleGoodsDTO.getExtInfo();
        if (jSONObject2 != null) {
            singleGoodsVO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            singleGoodsVO.setExtInfo((JSONObject) null);
        }
        singleGoodsVO.setSkuCode(singleGoodsDTO.getSkuCode());
        singleGoodsVO.setSkuName(singleGoodsDTO.getSkuName());
        singleGoodsVO.setOriginalPrice(singleGoodsDTO.getOriginalPrice());
        singleGoodsVO.setUnitId(singleGoodsDTO.getUnitId());
        singleGoodsVO.setUnitName(singleGoodsDTO.getUnitName());
        singleGoodsVO.setCostSharingMode(singleGoodsDTO.getCostSharingMode());
        singleGoodsVO.setCostSharingValue(singleGoodsDTO.getCostSharingValue());
        singleGoodsVO.setOrderQuantityLimit(singleGoodsDTO.getOrderQuantityLimit());
        singleGoodsVO.setTotalQuantityLimit(singleGoodsDTO.getTotalQuantityLimit());
        singleGoodsVO.setPromotionId(singleGoodsDTO.getPromotionId());
        singleGoodsVO.setRuleId(singleGoodsDTO.getRuleId());
        singleGoodsVO.setRuleName(singleGoodsDTO.getRuleName());
        // The only step the plain overload lacks. The rule object is passed as the same reference,
        // not rebuilt, so changes to it show in both objects.
        singleGoodsVO.setRuleDTO(singleGoodsDTO.getRuleDTO());

        return singleGoodsVO;
    }

    /**
     * A null list returns null; null elements become null entries, and order and size follow the
     * input.
     */
    @Override
    public List<SingleGoodsVO> dtosToVOS(List<SingleGoodsDTO> singleGoodsDTOS) {
        if (singleGoodsDTOS == null) {
            return null;
        }

        // The list is created with the input's size as capacity; 5 DTOs give a list of exactly 5
        // VOs.
        List<SingleGoodsVO> list = new ArrayList<SingleGoodsVO>(singleGoodsDTOS.size());
        for (SingleGoodsDTO singleGoodsDTO : singleGoodsDTOS) {
            // Overload choice is fixed at compile time by the loop variable's declared type
            // SingleGoodsDTO, so this path never copies ruleDTO, whatever the runtime class of the
            // element.
            list.add(dtoToVO(singleGoodsDTO));
        }

        return list;
    }
}
