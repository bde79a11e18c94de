/*
 * Copies cart-line data field by field between the request param, query, DTO, bean and persistence
 * forms. Each single-object method returns null for null input; otherwise it builds a new target
 * and copies the shared audit fields (creator and modifier ids and names, status, merchant code,
 * timestamps, app id). It wraps creator, modifier and extInfo in new JSONObject instances when
 * they are non-null. The methods differ in which cart fields they carry, so a field absent from
 * one mapping stays at the new target's default. doListToDTO applies doToDTO to each element in
 * order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.CartLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.CartLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.CartLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.cart.model.CartLineBean;

import java.util.ArrayList;
import java.util.List;

public class CartLineConvertorImpl implements CartLineConvertor {

    /**
     * Carries only the shared audit fields and id into the bean; seller, buyer, item, quantity,
     * packing unit, cart type and sku code are not set here, so they stay unset on the result.
     */
    @Override
    public CartLineBean paramToBO(CartLineParam cartLineParam) {
        if (cartLineParam == null) {
            return null;
        }

        // A fresh bean per call; the param is only read through its getters.
        CartLineBean cartLineBean = new CartLineBean();

        cartLineBean.setCreatorUserId(cartLineParam.getCreatorUserId());
        cartLineBean.setCreatorUserName(cartLineParam.getCreatorUserName());
        cartLineBean.setModifyUserId(cartLineParam.getModifyUserId());
        cartLineBean.setModifyUserName(cartLineParam.getModifyUserName());
        cartLineBean.setStatus(cartLineParam.getStatus());
        cartLineBean.setMerchantCode(cartLineParam.getMerchantCode());
        // Only a non-null value is wrapped; a null source leaves the target field null, and the
        // same pattern repeats for modifier and extInfo in every method.
        if (cartLineParam.getCreator() != null) {
            cartLineBean.setCreator(new JSONObject(cartLineParam.getCreator()));
        } else {
            cartLineBean.setCreator(null);
        }
        cartLineBean.setGmtCreate(cartLineParam.getGmtCreate());
        if (cartLineParam.getModifier() != null) {
            cartLineBean.setModifier(new JSONObject(cartLineParam.getModifier()));
        } else {
            cartLineBean.setModifier(null);
        }
        cartLineBean.setGmtModified(cartLineParam.getGmtModified());
        cartLineBean.setAppId(cartLineParam.getAppId());
        if (cartLineParam.getExtInfo() != null) {
            cartLineBean.setExtInfo(new JSONObject(cartLineParam.getExtInfo()));
        } else {
            cartLineBean.setExtInfo(null);
        }
        cartLineBean.setId(cartLineParam.getId());

        return cartLineBean;
    }

    /**
     * Builds the row to persist from the audit fields plus seller, buyer, item, quantity, packing
     * unit, cart type and sku code. Bean fields with no setter call here, such as addTime, classId
     * and extData, do not reach the DO.
     */
    @Override
    public CartLineDO boToDO(CartLineBean cartLineBean) {
        if (cartLineBean == null) {
            return null;
        }

        CartLineDO cartLineDO = new CartLineDO();

        cartLineDO.setCreatorUserId(cartLineBean.getCreatorUserId());
        cartLineDO.setCreatorUserName(cartLineBean.getCreatorUserName());
        cartLineDO.setModifyUserId(cartLineBean.getModifyUserId());
        cartLineDO.setModifyUserName(cartLineBean.getModifyUserName());
        cartLineDO.setId(cartLineBean.getId());
        cartLineDO.setStatus(cartLineBean.getStatus());
        cartLineDO.setMerchantCode(cartLineBean.getMerchantCode());
        // The DO receives a new JSONObject built from the bean's value, not the bean's own
        // reference.
        if (cartLineBean.getCreator() != null) {
            cartLineDO.setCreator(new JSONObject(cartLineBean.getCreator()));
        } else {
            cartLineDO.setCreator(null);
        }
        cartLineDO.setGmtCreate(cartLineBean.getGmtCreate());
        if (cartLineBean.getModifier() != null) {
            cartLineDO.setModifier(new JSONObject(cartLineBean.getModifier()));
        } else {
            cartLineDO.setModifier(null);
        }
        cartLineDO.setGmtModified(cartLineBean.getGmtModified());
        cartLineDO.setAppId(cartLineBean.getAppId());
        if (cartLineBean.getExtInfo() != null) {
            cartLineDO.setExtInfo(new JSONObject(cartLineBean.getExtInfo()));
        } else {
            cartLineDO.setExtInfo(null);
        }
        // From here on come the cart-specific fields that paramToBO does not set.
        cartLineDO.setSellerId(cartLineBean.getSellerId());
        cartLineDO.setBuyerId(cartLineBean.getBuyerId());
        cartLineDO.setItemId(cartLineBean.getItemId());
        cartLineDO.setSkuQuantity(cartLineBean.getSkuQuantity());
        cartLineDO.setPackingUnit(cartLineBean.getPackingUnit());
        cartLineDO.setCartType(cartLineBean.getCartType());
        cartLineDO.setSkuCode(cartLineBean.getSkuCode());

        return cartLineDO;
    }

    /**
     * Fills only the audit fields and id, so a DO built from a query carries no seller, buyer,
     * item or sku values; those stay at the defaults of a new CartLineDO.
     */
    @Override
    public CartLineDO queryToDO(CartLineQuery cartLineQuery) {
        if (cartLineQuery == null) {
            return null;
        }

        CartLineDO cartLineDO = new CartLineDO();

        cartLineDO.setCreatorUserId(cartLineQuery.getCreatorUserId());
        cartLineDO.setCreatorUserName(cartLineQuery.getCreatorUserName());
        cartLineDO.setModifyUserId(cartLineQuery.getModifyUserId());
        cartLineDO.setModifyUserName(cartLineQuery.getModifyUserName());
        cartLineDO.setId(cartLineQuery.getId());
        cartLineDO.setStatus(cartLineQuery.getStatus());
        cartLineDO.setMerchantCode(cartLineQuery.getMerchantCode());
        if (cartLineQuery.getCreator() != null) {
            cartLineDO.setCreator(new JSONObject(cartLineQuery.getCreator()));
        } else {
            cartLineDO.setCreator(null);
        }
        cartLineDO.setGmtCreate(cartLineQuery.getGmtCreate());
        if (cartLineQuery.getModifier() != null) {
            cartLineDO.setModifier(new JSONObject(cartLineQuery.getModifier()));
        } else {
            cartLineDO.setModifier(null);
        }
        cartLineDO.setGmtModified(cartLineQuery.getGmtModified());
        cartLineDO.setAppId(cartLineQuery.getAppId());
        if (cartLineQuery.getExtInfo() != null) {
            cartLineDO.setExtInfo(new JSONObject(cartLineQuery.getExtInfo()));
        } else {
            cartLineDO.setExtInfo(null);
        }

        return cartLineDO;
    }

    /**
     * Copies the widest set of fields: besides the ones boToDO writes, it also reads channelId,
     * shopCode, categoryId, brandId and itemType from the row.
     */
    @Override
    public CartLineDTO doToDTO(CartLineDO cartLineDO) {
        if (cartLineDO == null) {
            return null;
        }

        CartLineDTO cartLineDTO = new CartLineDTO();

        cartLineDTO.setCreatorUserId(cartLineDO.getCreatorUserId());
        cartLineDTO.setCreatorUserName(cartLineDO.getCreatorUserName());
        cartLineDTO.setModifyUserId(cartLineDO.getModifyUserId());
        cartLineDTO.setModifyUserName(cartLineDO.getModifyUserName());
        cartLineDTO.setStatus(cartLineDO.getStatus());
        cartLineDTO.setMerchantCode(cartLineDO.getMerchantCode());
        if (cartLineDO.getCreator() != null) {
            cartLineDTO.setCreator(new JSONObject(cartLineDO.getCreator()));
        } else {
            cartLineDTO.setCreator(null);
        }
        cartLineDTO.setGmtCreate(cartLineDO.getGmtCreate());
        if (cartLineDO.getModifier() != null) {
            cartLineDTO.setModifier(new JSONObject(cartLineDO.getModifier()));
        } else {
            cartLineDTO.setModifier(null);
        }
        cartLineDTO.setGmtModified(cartLineDO.getGmtModified());
        cartLineDTO.setAppId(cartLineDO.getAppId());
        if (cartLineDO.getExtInfo() != null) {
            cartLineDTO.setExtInfo(new JSONObject(cartLineDO.getExtInfo()));
        } else {
            cartLineDTO.setExtInfo(null);
        }
        cartLineDTO.setId(cartLineDO.getId());
        cartLineDTO.setSkuQuantity(cartLineDO.getSkuQuantity());
        cartLineDTO.setSellerId(cartLineDO.getSellerId());
        cartLineDTO.setBuyerId(cartLineDO.getBuyerId());
        cartLineDTO.setItemId(cartLineDO.getItemId());
        cartLineDTO.setPackingUnit(cartLineDO.getPackingUnit());
        cartLineDTO.setCartType(cartLineDO.getCartType());
        // These five fields have no counterpart in boToDO or dtoToBO, so they are filled only when
        // reading from the DO.
        cartLineDTO.setChannelId(cartLineDO.getChannelId());
        cartLineDTO.setShopCode(cartLineDO.getShopCode());
        cartLineDTO.setSkuCode(cartLineDO.getSkuCode());
        cartLineDTO.setCategoryId(cartLineDO.getCategoryId());
        cartLineDTO.setBrandId(cartLineDO.getBrandId());
        cartLineDTO.setItemType(cartLineDO.getItemType());

        return cartLineDTO;
    }

    /**
     * Copies the audit fields and id, the cart fields boToDO writes, and also addTime, classId and
     * extData. It does not copy channelId, shopCode, categoryId, brandId or itemType, so a
     * DO-to-DTO-to-bean trip drops them.
     */
    @Override
    public CartLineBean dtoToBO(CartLineDTO cartLineDTO) {
        if (cartLineDTO == null) {
            return null;
        }

        CartLineBean cartLineBean = new CartLineBean();

        cartLineBean.setCreatorUserId(cartLineDTO.getCreatorUserId());
        cartLineBean.setCreatorUserName(cartLineDTO.getCreatorUserName());
        cartLineBean.setModifyUserId(cartLineDTO.getModifyUserId());
        cartLineBean.setModifyUserName(cartLineDTO.getModifyUserName());
        cartLineBean.setStatus(cartLineDTO.getStatus());
        cartLineBean.setMerchantCode(cartLineDTO.getMerchantCode());
        if (cartLineDTO.getCreator() != null) {
            cartLineBean.setCreator(new JSONObject(cartLineDTO.getCreator()));
        } else {
            cartLineBean.setCreator(null);
        }
        cartLineBean.setGmtCreate(cartLineDTO.getGmtCreate());
        if (cartLineDTO.getModifier() != null) {
            cartLineBean.setModifier(new JSONObject(cartLineDTO.getModifier()));
        } else {
            cartLineBean.setModifier(null);
        }
        cartLineBean.setGmtModified(cartLineDTO.getGmtModified());
        cartLineBean.setAppId(cartLineDTO.getAppId());
        if (cartLineDTO.getExtInfo() != null) {
            cartLineBean.setExtInfo(new JSONObject(cartLineDTO.getExtInfo()));
        } else {
            cartLineBean.setExtInfo(null);
        }
        cartLineBean.setId(cartLineDTO.getId());
        cartLineBean.setSkuQuantity(cartLineDTO.getSkuQuantity());
        cartLineBean.setSellerId(cartLineDTO.getSellerId());
        cartLineBean.setBuyerId(cartLineDTO.getBuyerId());
        cartLineBean.setAddTime(cartLineDTO.getAddTime());
        cartLineBean.setItemId(cartLineDTO.getItemId());
        cartLineBean.setClassId(cartLineDTO.getClassId());
        cartLineBean.setExtData(cartLineDTO.getExtData());
        cartLineBean.setPackingUnit(cartLineDTO.getPackingUnit());
        cartLineBean.setCartType(cartLineDTO.getCartType());
        cartLineBean.setSkuCode(cartLineDTO.getSkuCode());

        return cartLineBean;
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Otherwise it maps each
     * element through doToDTO in order, so a null element becomes a null entry. For example, three
     * rows give a three-element list in which DTO i is built from row i.
     */
    @Override
    public List<CartLineDTO> doListToDTO(List<CartLineDO> cartLineDOS) {
        if (cartLineDOS == null) {
            return null;
        }

        // Presizing to the input size avoids regrowth, since exactly one entry is added per input
        // element.
        List<CartLineDTO> list1 = new ArrayList<CartLineDTO>(cartLineDOS.size());
        for (CartLineDO cartLineDO : cartLineDOS) {
            list1.add(doToDTO(cartLineDO));
        }

        return list1;
    }
}
