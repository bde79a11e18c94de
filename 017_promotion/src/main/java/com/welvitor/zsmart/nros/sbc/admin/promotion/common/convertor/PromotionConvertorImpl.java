/*
 * Turns promotion DTOs into view objects for the admin side by copying each field across by name
 * and mapping the nested rule tree. A promotion's rule becomes a RuleVO, its conditions become
 * ConditionVOs, and each condition's discount, gifts, gift coupons and purchase items go through
 * their own helper. Every mapper here returns null for null input. Every list mapper keeps the
 * input's size and order and puts null where an element was null. JSON fields are set as new
 * fastjson containers, and the promotion's type, state, user scope and execution state codes are
 * also looked up as display names.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionExecuteStateEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionStateEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.UserScopeEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.ConditionVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.DiscountVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftCouponVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PromotionVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PurchaseVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.RuleVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever a PromotionConvertor is needed.
 */
@Component
public class PromotionConvertorImpl extends PromotionConvertor {

    /**
     * Builds one PromotionVO from one PromotionDTO. The rule subtree goes through ruleDTOToRuleVO,
     * plain fields are set directly, and the four display-name fields are filled last from code
     * values read off the same DTO.
     */
    @Override
    public PromotionVO dtoToVO(PromotionDTO promotionDTO) {
        // Null in gives null out, which is why dtosToVOS ends up with a null slot wherever its
        // list holds a null element.
        if (promotionDTO == null) {
            return null;
        }

        PromotionVO promotionVO = new PromotionVO();

        // Maps the whole rule tree first. A null rule leaves ruleVO null, so none of the nested
        // conditions, discounts, gifts, coupons or purchases are mapped.
        promotionVO.setRuleVO(ruleDTOToRuleVO(promotionDTO.getRuleDTO()));
        promotionVO.setCreatorUserId(promotionDTO.getCreatorUserId());
        promotionVO.setCreatorUserName(promotionDTO.getCreatorUserName());
        promotionVO.setModifyUserId(promotionDTO.getModifyUserId());
        promotionVO.setModifyUserName(promotionDTO.getModifyUserName());
        promotionVO.setId(promotionDTO.getId());
        promotionVO.setStatus(promotionDTO.getStatus());
        promotionVO.setMerchantCode(promotionDTO.getMerchantCode());
        // A null creator is passed on as null; otherwise the VO gets a new JSONObject built from
        // the DTO's one. The same null-check pattern is repeated for modifier and extInfo here and
        // in every nested mapper below.
        com.alibaba.fastjson.JSONObject creator = promotionDTO.getCreator();
        if ( creator != null ) {
            promotionVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            promotionVO.setCreator( null );
        }
        promotionVO.setGmtCreate(promotionDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = promotionDTO.getModifier();
        if ( modifier != null ) {
            promotionVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            promotionVO.setModifier( null );
        }
        promotionVO.setGmtModified(promotionDTO.getGmtModified());
        promotionVO.setAppId(promotionDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = promotionDTO.getExtInfo();
        if ( extInfo != null ) {
            promotionVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            promotionVO.setExtInfo( null );
        }
        promotionVO.setName(promotionDTO.getName());
        promotionVO.setPromotionRemark(promotionDTO.getPromotionRemark());
        promotionVO.setStartTime(promotionDTO.getStartTime());
        promotionVO.setEndTime(promotionDTO.getEndTime());
        promotionVO.setStartPoint(promotionDTO.getStartPoint());
        promotionVO.setEndPoint(promotionDTO.getEndPoint());
        // JSONArray fields follow the same rule: null stays null, and anything else is set as a
        // new JSONArray built from the DTO's value. The channel, storeCode, memberLevelScope and
        // couponBatchLimit fields are all handled this way.
        JSONArray channel = promotionDTO.getChannel();
        if ( channel != null ) {
            promotionVO.setChannel( new JSONArray( channel ) );
        }
        else {
            promotionVO.setChannel( null );
        }
        promotionVO.setUseAllLocations(promotionDTO.getUseAllLocations());
        JSONArray storeCode = promotionDTO.getStoreCode();
        if ( storeCode != null ) {
            promotionVO.setStoreCode( new JSONArray( storeCode ) );
        }
        else {
            promotionVO.setStoreCode( null );
        }
        promotionVO.setUserScope(promotionDTO.getUserScope());
        JSONArray memberLevelScope = promotionDTO.getMemberLevelScope();
        if ( memberLevelScope != null ) {
            promotionVO.setMemberLevelScope( new JSONArray( memberLevelScope ) );
        }
        else {
            promotionVO.setMemberLevelScope( null );
        }
        promotionVO.setPromotionType(promotionDTO.getPromotionType());
        promotionVO.setGoodsRangeType(promotionDTO.getGoodsRangeType());
        promotionVO.setCostSharingMode(promotionDTO.getCostSharingMode());
        promotionVO.setCostSharingValue(promotionDTO.getCostSharingValue());
        JSONArray couponBatchLimit = promotionDTO.getCouponBatchLimit();
        if ( couponBatchLimit != null ) {
            promotionVO.setCouponBatchLimit( new JSONArray( couponBatchLimit ) );
        }
        else {
            promotionVO.setCouponBatchLimit( null );
        }
        // Priority, per-day and total order limits and the exclusivity and oversell flags are
        // copied as they are. No range or null check happens here, so whatever the DTO holds,
        // including null, reaches the VO.
        promotionVO.setPriorityLevel(promotionDTO.getPriorityLevel());
        promotionVO.setOrderPerDayLimit(promotionDTO.getOrderPerDayLimit());
        promotionVO.setOrderTotalLimit(promotionDTO.getOrderTotalLimit());
        promotionVO.setExclusiveWithOther(promotionDTO.getExclusiveWithOther());
        promotionVO.setAllowOffLineOversell(promotionDTO.getAllowOffLineOversell());
        promotionVO.setPromotionState(promotionDTO.getPromotionState());
        promotionVO.setRuleId(promotionDTO.getRuleId());
        promotionVO.setRuleName(promotionDTO.getRuleName());
        // The goods lists are carried across as a new ArrayList that holds the same SingleGoodsDTO
        // objects. The elements are not turned into view objects, so changing an element through
        // the VO also changes the DTO's element.
        List<SingleGoodsDTO> singleGoodsList = promotionDTO.getSingleGoodsList();
        if ( singleGoodsList != null ) {
            promotionVO.setSingleGoodsList( new ArrayList<SingleGoodsDTO>( singleGoodsList ) );
        }
        else {
            promotionVO.setSingleGoodsList( null );
        }
        // Same shallow copy for goods ranges: the list itself is new, but its GoodsRangeDTO
        // elements are shared with the DTO.
        List<GoodsRangeDTO> goodsRangeList = promotionDTO.getGoodsRangeList();
        if ( goodsRangeList != null ) {
            promotionVO.setGoodsRangeList( new ArrayList<GoodsRangeDTO>( goodsRangeList ) );
        }
        else {
            promotionVO.setGoodsRangeList( null );
        }
        promotionVO.setExecuteState(promotionDTO.getExecuteState());
        // The display names come from the same promotionType, promotionState, userScope and
        // executeState values already set above, so each name always matches the code sitting next
        // to it in the VO.
        promotionVO.setPromotionTypeName(PromotionTypeEnum.getNameByState(promotionDTO.getPromotionType()));
        promotionVO.setPromotionStateName(PromotionStateEnum.getNameByState(promotionDTO.getPromotionState()));
        promotionVO.setUserScopeName(UserScopeEnum.getNameByState((promotionDTO.getUserScope())));
        // Execute state uses PromotionExecuteStateEnum.getStateName, which is a different lookup
        // method from the three getNameByState calls above.
        promotionVO.setExecuteStateName(PromotionExecuteStateEnum.getStateName(promotionDTO.getExecuteState()));
        return promotionVO;
    }

    /**
     * Maps a list of promotions in order. A null list gives null, an empty list gives a new empty
     * list, and each element goes through dtoToVO, so a null element stays null at the same index.
     */
    @Override
    public List<PromotionVO> dtosToVOS(List<PromotionDTO> promotionDTOS) {
        if (promotionDTOS == null) {
            return null;
        }

        // Sized to the input up front because exactly one VO is added for each DTO; for example,
        // three DTOs give a list of three VOs.
        List<PromotionVO> promotionVOS =new ArrayList<>(promotionDTOS.size());
        for ( PromotionDTO promotionDTO : promotionDTOS ) {
            promotionVOS.add(dtoToVO(promotionDTO));
        }

        return promotionVOS;
    }

    /**
     * Maps a condition's single discount and is used by conditionDTOToConditionVO. Besides the
     * shared audit fields, it copies the discount amounts, the free and gift quantities, the
     * free-freight flag, the cost-sharing settings and the owning conditionId.
     */
    protected DiscountVO discountDTOToDiscountVO(DiscountDTO discountDTO) {
        if (discountDTO == null) {
            return null;
        }

        DiscountVO discountVO = new DiscountVO();

        // The audit block is the same in every mapper here: creator and modifier ids and names,
        // id, status, merchantCode, the creator and modifier JSON, timestamps, appId and extInfo.
        // When a shared field is added, update every mapper to keep them aligned.
        discountVO.setCreatorUserId(discountDTO.getCreatorUserId());
        discountVO.setCreatorUserName(discountDTO.getCreatorUserName());
        discountVO.setModifyUserId(discountDTO.getModifyUserId());
        discountVO.setModifyUserName(discountDTO.getModifyUserName());
        discountVO.setId(discountDTO.getId());
        discountVO.setStatus(discountDTO.getStatus());
        discountVO.setMerchantCode(discountDTO.getMerchantCode());
        com.alibaba.fastjson.JSONObject creator = discountDTO.getCreator();
        if ( creator != null ) {
            discountVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            discountVO.setCreator( null );
        }
        discountVO.setGmtCreate(discountDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = discountDTO.getModifier();
        if ( modifier != null ) {
            discountVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            discountVO.setModifier( null );
        }
        discountVO.setGmtModified(discountDTO.getGmtModified());
        discountVO.setAppId(discountDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = discountDTO.getExtInfo();
        if ( extInfo != null ) {
            discountVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            discountVO.setExtInfo( null );
        }
        discountVO.setDiscountName(discountDTO.getDiscountName());
        discountVO.setDiscount(discountDTO.getDiscount());
        discountVO.setReducePrice(discountDTO.getReducePrice());
        discountVO.setBargainPrice(discountDTO.getBargainPrice());
        discountVO.setFreeQuantity(discountDTO.getFreeQuantity());
        discountVO.setGiftQuantity(discountDTO.getGiftQuantity());
        discountVO.setFreeFreight(discountDTO.getFreeFreight());
        discountVO.setCostSharingMode(discountDTO.getCostSharingMode());
        discountVO.setCostSharingValue(discountDTO.getCostSharingValue());
        discountVO.setConditionId(discountDTO.getConditionId());

        return discountVO;
    }

    /**
     * Maps one gift item: SKU, original price, name, quantity, unit, cost sharing and owning
     * conditionId, on top of the shared audit fields.
     */
    protected GiftVO giftDTOToGiftVO(GiftDTO giftDTO) {
        if (giftDTO == null) {
            return null;
        }

        GiftVO giftVO = new GiftVO();

        giftVO.setCreatorUserId(giftDTO.getCreatorUserId());
        giftVO.setCreatorUserName(giftDTO.getCreatorUserName());
        giftVO.setModifyUserId(giftDTO.getModifyUserId());
        giftVO.setModifyUserName(giftDTO.getModifyUserName());
        giftVO.setId(giftDTO.getId());
        giftVO.setStatus(giftDTO.getStatus());
        giftVO.setMerchantCode(giftDTO.getMerchantCode());
        com.alibaba.fastjson.JSONObject creator = giftDTO.getCreator();
        if ( creator != null ) {
            giftVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            giftVO.setCreator( null );
        }
        giftVO.setGmtCreate(giftDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = giftDTO.getModifier();
        if ( modifier != null ) {
            giftVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            giftVO.setModifier( null );
        }
        giftVO.setGmtModified(giftDTO.getGmtModified());
        giftVO.setAppId(giftDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = giftDTO.getExtInfo();
        if ( extInfo != null ) {
            giftVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            giftVO.setExtInfo( null );
        }
        giftVO.setSkuCode(giftDTO.getSkuCode());
        giftVO.setOriginalPrice(giftDTO.getOriginalPrice());
        giftVO.setName(giftDTO.getName());
        giftVO.setQuantity(giftDTO.getQuantity());
        giftVO.setUnitId(giftDTO.getUnitId());
        giftVO.setUnitName(giftDTO.getUnitName());
        giftVO.setCostSharingMode(giftDTO.getCostSharingMode());
        giftVO.setCostSharingValue(giftDTO.getCostSharingValue());
        giftVO.setConditionId(giftDTO.getConditionId());

        return giftVO;
    }

    /**
     * List helper for a condition's gifts. Null stays null, size and order are kept, and each
     * element goes through giftDTOToGiftVO.
     */
    protected List<GiftVO> giftDTOListToGiftVOList(List<GiftDTO> giftDTOS) {
        if (giftDTOS == null) {
            return null;
        }

        List<GiftVO> giftVOS = new ArrayList<>(giftDTOS.size());
        for ( GiftDTO giftDTO : giftDTOS ) {
            giftVOS.add(giftDTOToGiftVO(giftDTO));
        }

        return giftVOS;
    }

    /**
     * Maps one gift coupon: code, name, type, amount, quantity and owning conditionId, on top of
     * the shared audit fields.
     */
    protected GiftCouponVO giftCouponDTOToGiftCouponVO(GiftCouponDTO giftCouponDTO) {
        if (giftCouponDTO == null) {
            return null;
        }

        GiftCouponVO giftCouponVO = new GiftCouponVO();

        giftCouponVO.setCreatorUserId(giftCouponDTO.getCreatorUserId());
        giftCouponVO.setCreatorUserName(giftCouponDTO.getCreatorUserName());
        giftCouponVO.setModifyUserId(giftCouponDTO.getModifyUserId());
        giftCouponVO.setModifyUserName(giftCouponDTO.getModifyUserName());
        giftCouponVO.setId(giftCouponDTO.getId());
        giftCouponVO.setStatus(giftCouponDTO.getStatus());
        giftCouponVO.setMerchantCode(giftCouponDTO.getMerchantCode());
        com.alibaba.fastjson.JSONObject creator = giftCouponDTO.getCreator();
        if ( creator != null ) {
            giftCouponVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            giftCouponVO.setCreator( null );
        }
        giftCouponVO.setGmtCreate(giftCouponDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = giftCouponDTO.getModifier();
        if ( modifier != null ) {
            giftCouponVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            giftCouponVO.setModifier( null );
        }
        giftCouponVO.setGmtModified(giftCouponDTO.getGmtModified());
        giftCouponVO.setAppId(giftCouponDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = giftCouponDTO.getExtInfo();
        if ( extInfo != null ) {
            giftCouponVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            giftCouponVO.setExtInfo( null );
        }
        giftCouponVO.setCouponCode(giftCouponDTO.getCouponCode());
        giftCouponVO.setCouponName(giftCouponDTO.getCouponName());
        giftCouponVO.setCouponType(giftCouponDTO.getCouponType());
        giftCouponVO.setCouponAmt(giftCouponDTO.getCouponAmt());
        giftCouponVO.setQuantity(giftCouponDTO.getQuantity());
        giftCouponVO.setConditionId(giftCouponDTO.getConditionId());

        return giftCouponVO;
    }

    /**
     * List helper for a condition's gift coupons. Null stays null, and otherwise there is one
     * GiftCouponVO per entry in the same order.
     */
    protected List<GiftCouponVO> giftCouponDTOListToGiftCouponVOList(List<GiftCouponDTO> giftCouponDTOS) {
        if (giftCouponDTOS == null) {
            return null;
        }

        List<GiftCouponVO> giftCouponVOS = new ArrayList<>(giftCouponDTOS.size());
        for ( GiftCouponDTO giftCouponDTO : giftCouponDTOS ) {
            giftCouponVOS.add(giftCouponDTOToGiftCouponVO(giftCouponDTO));
        }

        return giftCouponVOS;
    }

    /**
     * Maps one purchase item. Unlike a gift, it carries both an original price and a price, plus
     * an orderQuantityLimit, along with unit, cost sharing and conditionId.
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
        com.alibaba.fastjson.JSONObject creator = purchaseDTO.getCreator();
        if ( creator != null ) {
            purchaseVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            purchaseVO.setCreator( null );
        }
        purchaseVO.setGmtCreate(purchaseDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = purchaseDTO.getModifier();
        if ( modifier != null ) {
            purchaseVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            purchaseVO.setModifier( null );
        }
        purchaseVO.setGmtModified(purchaseDTO.getGmtModified());
        purchaseVO.setAppId(purchaseDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = purchaseDTO.getExtInfo();
        if ( extInfo != null ) {
            purchaseVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            purchaseVO.setExtInfo( null );
        }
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

    /**
     * List helper for a condition's purchase items. Null gives null, and otherwise there is one
     * PurchaseVO per element, in the same order.
     */
    protected List<PurchaseVO> purchaseDTOListToPurchaseVOList(List<PurchaseDTO> purchaseDTOS) {
        if (purchaseDTOS == null) {
            return null;
        }

        List<PurchaseVO> purchaseVOS = new ArrayList<>(purchaseDTOS.size());
        for ( PurchaseDTO purchaseDTO : purchaseDTOS ) {
            purchaseVOS.add(purchaseDTOToPurchaseVO(purchaseDTO));
        }

        return purchaseVOS;
    }

    /**
     * Maps one rule condition and everything attached to it. The condition type, action, amount,
     * quantity and name are copied first, and then the discount and the gift, gift-coupon and
     * purchase lists each go through their own mapper.
     */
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
        com.alibaba.fastjson.JSONObject creator = conditionDTO.getCreator();
        if ( creator != null ) {
            conditionVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            conditionVO.setCreator( null );
        }
        conditionVO.setGmtCreate(conditionDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = conditionDTO.getModifier();
        if ( modifier != null ) {
            conditionVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            conditionVO.setModifier( null );
        }
        conditionVO.setGmtModified(conditionDTO.getGmtModified());
        conditionVO.setAppId(conditionDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = conditionDTO.getExtInfo();
        if ( extInfo != null ) {
            conditionVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            conditionVO.setExtInfo( null );
        }
        conditionVO.setConditionType(conditionDTO.getConditionType());
        conditionVO.setAction(conditionDTO.getAction());
        conditionVO.setAmountOfMoney(conditionDTO.getAmountOfMoney());
        conditionVO.setQuantity(conditionDTO.getQuantity());
        conditionVO.setDiscountName(conditionDTO.getDiscountName());
        conditionVO.setRuleId(conditionDTO.getRuleId());
        // These four sub-mappings are independent, so their order does not matter. Any of them
        // that is null on the DTO comes out null on the VO, not as an empty object or list.
        conditionVO.setDiscount(discountDTOToDiscountVO(conditionDTO.getDiscount()));
        conditionVO.setGiftList(giftDTOListToGiftVOList(conditionDTO.getGiftList()));
        conditionVO.setGiftCouponList(giftCouponDTOListToGiftCouponVOList(conditionDTO.getGiftCouponList()));
        conditionVO.setPurchaseList(purchaseDTOListToPurchaseVOList(conditionDTO.getPurchaseList()));

        return conditionVO;
    }

    /**
     * Maps a rule's conditions in order, one ConditionVO per entry, and keeps null entries as
     * null.
     */
    protected List<ConditionVO> conditionDTOListToConditionVOList(List<ConditionDTO> conditionDTOS) {
        if (conditionDTOS == null) {
            return null;
        }

        List<ConditionVO> conditionVOS = new ArrayList<>(conditionDTOS.size());
        for ( ConditionDTO conditionDTO : conditionDTOS ) {
            conditionVOS.add(conditionDTOToConditionVO(conditionDTO));
        }

        return conditionVOS;
    }

    /**
     * The root of the nested mapping, called from dtoToVO. It copies rule settings such as
     * multipleCondition, conditionLoop, discountType and modifyFlag. Then it maps the condition
     * list, which in turn maps each condition's discount, gifts, coupons and purchases.
     */
    protected RuleVO ruleDTOToRuleVO(RuleDTO ruleDTO) {
        if (ruleDTO == null) {
            return null;
        }

        RuleVO ruleVO = new RuleVO();

        ruleVO.setCreatorUserId(ruleDTO.getCreatorUserId());
        ruleVO.setCreatorUserName(ruleDTO.getCreatorUserName());
        ruleVO.setModifyUserId(ruleDTO.getModifyUserId());
        ruleVO.setModifyUserName(ruleDTO.getModifyUserName());
        ruleVO.setId(ruleDTO.getId());
        ruleVO.setStatus(ruleDTO.getStatus());
        ruleVO.setMerchantCode(ruleDTO.getMerchantCode());
        com.alibaba.fastjson.JSONObject creator = ruleDTO.getCreator();
        if ( creator != null ) {
            ruleVO.setCreator( new com.alibaba.fastjson.JSONObject( creator ) );
        }
        else {
            ruleVO.setCreator( null );
        }
        ruleVO.setGmtCreate(ruleDTO.getGmtCreate());
        com.alibaba.fastjson.JSONObject modifier = ruleDTO.getModifier();
        if ( modifier != null ) {
            ruleVO.setModifier( new com.alibaba.fastjson.JSONObject( modifier ) );
        }
        else {
            ruleVO.setModifier( null );
        }
        ruleVO.setGmtModified(ruleDTO.getGmtModified());
        ruleVO.setAppId(ruleDTO.getAppId());
        com.alibaba.fastjson.JSONObject extInfo = ruleDTO.getExtInfo();
        if ( extInfo != null ) {
            ruleVO.setExtInfo( new com.alibaba.fastjson.JSONObject( extInfo ) );
        }
        else {
            ruleVO.setExtInfo( null );
        }
        ruleVO.setName(ruleDTO.getName());
        ruleVO.setMultipleCondition(ruleDTO.getMultipleCondition());
        ruleVO.setConditionLoop(ruleDTO.getConditionLoop());
        ruleVO.setDiscountType(ruleDTO.getDiscountType());
        ruleVO.setModifyFlag(ruleDTO.getModifyFlag());
        // A null ruleConditions gives a RuleVO whose conditions are null, and an empty list gives
        // an empty list.
        ruleVO.setRuleConditions(conditionDTOListToConditionVOList(ruleDTO.getRuleConditions()));

        return ruleVO;
    }

}
