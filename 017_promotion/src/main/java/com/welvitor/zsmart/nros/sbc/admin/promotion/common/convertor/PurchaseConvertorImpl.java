/*
 * Converts purchase DTOs into PurchaseVO view objects as a Spring bean that subclasses
 * PurchaseConvertor. The list method passes each element through the per-item method, so output
 * order and size match the input. Each item is copied field by field. The three JSONObject fields
 * are each wrapped in a new JSONObject built from the source object, and a null source field is
 * set to null.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PurchaseVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PurchaseConvertorImpl extends PurchaseConvertor {

    /**
     * A null list returns null rather than an empty list. A null element becomes a null entry,
     * because the per-item method returns null for it, so callers must handle both cases.
     */
    @Override
    public List<PurchaseVO> dtosToPurchaseVOS(List<PurchaseDTO> purchaseDTOS) {
        if (purchaseDTOS == null) {
            return null;
        }

        // The list is sized to the input up front; for 3 DTOs it is created with capacity 3 and
        // ends with exactly 3 entries.
        List<PurchaseVO> list = new ArrayList<PurchaseVO>(purchaseDTOS.size());
        for (PurchaseDTO purchaseDTO : purchaseDTOS) {
            list.add(purchaseDTOToPurchaseVO(purchaseDTO));
        }

        return list;
    }

    /**
     * Copies the audit fields (creator and modifier ids and names, timestamps, status, merchant
     * and app codes) first, then the purchase-specific pricing, unit, cost-sharing and limit
     * fields.
     */
    protected PurchaseVO purchaseDTOToPurchaseVO(PurchaseDTO purchaseDTO) {
        if (purchaseDTO == null) {
            return null;
        }

        PurchaseVO purchaseVO = new PurchaseVO();

        purchaseVO.setCreatorUserId(purchaseDTO.getCreatorUserId());
        purchaseVO.setCreatorUserName(purchaseDTO.getCreatorUserName());
        purchaseVO.setModifyUserId(purchaseDTO.getModifyUserId());
        purchaseVO.setModifyUserName(purchaseDTO.getModifyUserName());
        purchaseVO.setId(purchaseDTO.getId());
        purchaseVO.setStatus(purchaseDTO.getStatus());
        purchaseVO.setMerchantCode(purchaseDTO.getMerchantCode());
        // The null check is needed because the JSONObject constructor is only called with a
        // non-null source; a missing creator stays null on the VO.
        JSONObject jSONObject = purchaseDTO.getCreator();
        if (jSONObject != null) {
            purchaseVO.setCreator(new JSONObject(jSONObject));
        } else {
            purchaseVO.setCreator((JSONObject) null);
        }
        purchaseVO.setGmtCreate(purchaseDTO.getGmtCreate());
        JSONObject jSONObject1 = purchaseDTO.getModifier();
        if (jSONObject1 != null) {
            purchaseVO.setModifier(new JSONObject(jSONObject1));
        } else {
            purchaseVO.setModifier((JSONObject) null);
        }
        purchaseVO.setGmtModified(purchaseDTO.getGmtModified());
        purchaseVO.setAppId(purchaseDTO.getAppId());
        JSONObject jSONObject2 = purchaseDTO.getExtInfo();
        if (jSONObject2 != null) {
            purchaseVO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            purchaseVO.setExtInfo((JSONObject) null);
        }
        // Price and originalPrice are copied as separate values, so the VO keeps both the list
        // price and the promotional price.
        purchaseVO.setSkuCode(purchaseDTO.getSkuCode());
        purchaseVO.setName(purchaseDTO.getName());
        purchaseVO.setOriginalPrice(purchaseDTO.getOriginalPrice());
        purchaseVO.setPrice(purchaseDTO.getPrice());
        purchaseVO.setUnitId(purchaseDTO.getUnitId());
        purchaseVO.setUnitName(purchaseDTO.getUnitName());
        purchaseVO.setCostSharingMode(purchaseDTO.getCostSharingMode());
        purchaseVO.setCostSharingValue(purchaseDTO.getCostSharingValue());
        purchaseVO.setOrderQuantityLimit(purchaseDTO.getOrderQuantityLimit());
        purchaseVO.setConditionId(purchaseDTO.getConditionId());

        return purchaseVO;
    }
}
