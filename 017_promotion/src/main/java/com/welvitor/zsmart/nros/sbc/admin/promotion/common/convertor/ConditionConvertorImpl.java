/*
 * Converts condition DTOs into view objects as a Spring component that extends the abstract
 * mapper. The list method loops over its input and passes each element to the per-element method.
 * That method copies the plain fields directly, rebuilds the three JSONObject fields, and sends
 * the discount, gift, gift coupon and purchase parts through four injected converters. Because
 * those converters are injected into fields, the class must come from the Spring context; if it is
 * built with new, the first non-null element fails with a NullPointerException.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.ConditionVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConditionConvertorImpl extends ConditionConvertor {

    @Autowired
    private DiscountConvertor discountConvertor;
    @Autowired
    private GiftConvertor giftConvertor;
    @Autowired
    private GiftCouponConvertor giftCouponConvertor;
    @Autowired
    private PurchaseConvertor purchaseConvertor;

    @Override
    public List<ConditionVO> dtosToConditionVOS(List<ConditionDTO> conditionDTOS) {
        // A null list maps to null rather than to an empty list, so callers must check the result
        // for null.
        if (conditionDTOS == null) {
            return null;
        }

        // The output list is sized to the input and keeps its order, and a null element becomes a
        // null entry, so three DTOs always yield three VOs.
        List<ConditionVO> list = new ArrayList<ConditionVO>(conditionDTOS.size());
        for (ConditionDTO conditionDTO : conditionDTOS) {
            list.add(conditionDTOToConditionVO(conditionDTO));
        }

        return list;
    }

    protected ConditionVO conditionDTOToConditionVO(ConditionDTO conditionDTO) {
        if (conditionDTO == null) {
            return null;
        }

        ConditionVO conditionVO = new ConditionVO();

        conditionVO.setCreatorUserId(conditionDTO.getCreatorUserId());
        conditionVO.setCreatorUserName(conditionDTO.getCreatorUserName());
        conditionVO.setModifyUserId(conditionDTO.getModifyUserId());
        conditionVO.setModifyUserName(conditionDTO.getModifyUserName());
        conditionVO.setId(conditionDTO.getId());
        conditionVO.setStatus(conditionDTO.getStatus());
        conditionVO.setMerchantCode(conditionDTO.getMerchantCode());
        JSONObject creator = conditionDTO.getCreator();
        // Each JSONObject field is wrapped in a new JSONObject only when present, so a missing
        // creator, modifier or extInfo stays null on the VO instead of becoming an empty object.
        if (creator != null) {
            conditionVO.setCreator(new JSONObject(creator));
        } else {
            conditionVO.setCreator(null);
        }
        conditionVO.setGmtCreate(conditionDTO.getGmtCreate());
        JSONObject modifier = conditionDTO.getModifier();
        if (modifier != null) {
            conditionVO.setModifier(new JSONObject(modifier));
        } else {
            conditionVO.setModifier(null);
        }
        conditionVO.setGmtModified(conditionDTO.getGmtModified());
        conditionVO.setAppId(conditionDTO.getAppId());
        JSONObject extInfo = conditionDTO.getExtInfo();
        if (extInfo != null) {
            conditionVO.setExtInfo(new JSONObject(extInfo));
        } else {
            conditionVO.setExtInfo(null);
        }
        conditionVO.setConditionType(conditionDTO.getConditionType());
        conditionVO.setAction(conditionDTO.getAction());
        conditionVO.setAmountOfMoney(conditionDTO.getAmountOfMoney());
        conditionVO.setQuantity(conditionDTO.getQuantity());
        conditionVO.setDiscountName(conditionDTO.getDiscountName());
        conditionVO.setRuleId(conditionDTO.getRuleId());
        // The nested parts are mapped by the injected converters, so their null handling and field
        // rules are those converters' own.
        conditionVO.setDiscount(discountConvertor.dtoToVO(conditionDTO.getDiscount()));
        conditionVO.setGiftList(giftConvertor.dtosToGiftVOS(conditionDTO.getGiftList()));
        conditionVO.setGiftCouponList(giftCouponConvertor.dtosToGiftCouponVOS(conditionDTO.getGiftCouponList()));
        conditionVO.setPurchaseList(purchaseConvertor.dtosToPurchaseVOS(conditionDTO.getPurchaseList()));

        return conditionVO;
    }
}
