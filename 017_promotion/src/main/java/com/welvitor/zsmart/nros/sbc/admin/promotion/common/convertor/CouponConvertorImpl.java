/*
 * Turns a coupon DTO and its whole promotion rule tree into the coupon VO, as a Spring component.
 * dtoToVO copies the flat coupon fields and hands the rule to ruleDTOToRuleVO. That method maps
 * each rule condition through conditionDTOToConditionVO. Each condition in turn maps its discount
 * and its lists of gifts, gift coupons and purchase items. Every mapper here returns null for null
 * input, and the class declares no fields of its own. The only values computed rather than copied
 * are the coupon type and coupon status display names.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.CouponStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.ConditionVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.CouponVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.DiscountVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftCouponVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PurchaseVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.RuleVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 优惠券
 * </p>
 *
 */
@Component
public class CouponConvertorImpl extends CouponConvertor {

    /**
     * Builds a new CouponVO from one CouponDTO, or returns null when the DTO is null. Nested rule
     * data is converted into VO types, while the goods range list keeps its DTO elements.
     */
    @Override
    public CouponVO dtoToVO(CouponDTO couponDTO) {
        if ( couponDTO == null ) {
            return null;
        }

        CouponVO couponVO = new CouponVO();

        // The rule subtree is converted first and in full. A coupon without a rule ends with a
        // null RuleVO, not an empty one.
        couponVO.setRuleVO( ruleDTOToRuleVO( couponDTO.getRuleDTO() ) );
        couponVO.setCreatorUserId( couponDTO.getCreatorUserId() );
        couponVO.setCreatorUserName( couponDTO.getCreatorUserName() );
        couponVO.setModifyUserId( couponDTO.getModifyUserId() );
        couponVO.setModifyUserName( couponDTO.getModifyUserName() );
        couponVO.setId( couponDTO.getId() );
        couponVO.setStatus( couponDTO.getStatus() );
        couponVO.setMerchantCode( couponDTO.getMerchantCode() );
        // Creator, modifier and extInfo are wrapped in a new fastjson JSONObject only when
        // present. The explicit else keeps the VO field null instead of an empty JSON object, so
        // absent and empty stay distinguishable.
        if ( couponDTO.getCreator() != null ) {
            couponVO.setCreator( new JSONObject( couponDTO.getCreator() ) );
        }
        else {
            couponVO.setCreator( null );
        }
        couponVO.setGmtCreate( couponDTO.getGmtCreate() );
        if ( couponDTO.getModifier() != null ) {
            couponVO.setModifier( new JSONObject( couponDTO.getModifier() ) );
        }
        else {
            couponVO.setModifier( null );
        }
        couponVO.setGmtModified( couponDTO.getGmtModified() );
        couponVO.setAppId( couponDTO.getAppId() );
        if ( couponDTO.getExtInfo() != null ) {
            couponVO.setExtInfo( new JSONObject( couponDTO.getExtInfo() ) );
        }
        else {
            couponVO.setExtInfo( null );
        }
        couponVO.setCouponCode( couponDTO.getCouponCode() );
        couponVO.setCouponName( couponDTO.getCouponName() );
        couponVO.setCouponType( couponDTO.getCouponType() );
        couponVO.setCouponDetail( couponDTO.getCouponDetail() );
        couponVO.setCouponAmt( couponDTO.getCouponAmt() );
        couponVO.setIsLimitQuantity( couponDTO.getIsLimitQuantity() );
        couponVO.setQuantity( couponDTO.getQuantity() );
        couponVO.setGetLimit( couponDTO.getGetLimit() );
        couponVO.setCouponStatus( couponDTO.getCouponStatus() );
        couponVO.setUseAllLocations( couponDTO.getUseAllLocations() );
        // Store codes and channels are handled the same way with fastjson JSONArray. A null source
        // stays null, while an empty source gives an empty JSONArray.
        if ( couponDTO.getStoreCode() != null ) {
            couponVO.setStoreCode( new JSONArray( couponDTO.getStoreCode() ) );
        }
        else {
            couponVO.setStoreCode( null );
        }
        couponVO.setStartTime( couponDTO.getStartTime() );
        couponVO.setValidTimeType( couponDTO.getValidTimeType() );
        couponVO.setReceiveEndTime( couponDTO.getReceiveEndTime() );
        couponVO.setUseEndTime( couponDTO.getUseEndTime() );
        couponVO.setFixedTerm( couponDTO.getFixedTerm() );
        if ( couponDTO.getChannel() != null ) {
            couponVO.setChannel( new JSONArray( couponDTO.getChannel() ) );
        }
        else {
            couponVO.setChannel( null );
        }
        couponVO.setGoodsRangeLimitType( couponDTO.getGoodsRangeLimitType() );
        couponVO.setCouponRemark( couponDTO.getCouponRemark() );
        couponVO.setInvalidRemark( couponDTO.getInvalidRemark() );
        couponVO.setRuleId( couponDTO.getRuleId() );
        couponVO.setRuleName( couponDTO.getRuleName() );
        // The goods range list is copied into a new ArrayList, so adding or removing entries on
        // the VO's list does not change the DTO's list. The elements are still the same
        // CouponGoodsRangeDTO objects and are not turned into VOs.
        List<CouponGoodsRangeDTO> list = couponDTO.getCouponGoodsRangeList();
        if ( list != null ) {
            couponVO.setCouponGoodsRangeList( new ArrayList<CouponGoodsRangeDTO>( list ) );
        }
        else {
            couponVO.setCouponGoodsRangeList( null );
        }
        // The received, unreceived, used and unused counts are copied as given. Nothing here
        // relates them to quantity or to each other.
        couponVO.setReceivedNumber( couponDTO.getReceivedNumber() );
        couponVO.setUnreceivedNumber( couponDTO.getUnreceivedNumber() );
        couponVO.setUsedNumber( couponDTO.getUsedNumber() );
        couponVO.setUnusedNumber( couponDTO.getUnusedNumber() );

        // These two names are derived, not copied. Each is looked up through its enum from the
        // same couponType and couponStatus values already set on the VO, so the name and the code
        // always come from one source value.
        couponVO.setCouponTypeName(CouponTypeEnum.getNameByState(couponDTO.getCouponType()));
        couponVO.setCouponStatusName(CouponStatusEnum.getNameByState(couponDTO.getCouponStatus()));

        return couponVO;
    }

    /**
     * Converts a list element by element through dtoToVO, keeping order and size. A null list
     * gives null and an empty list gives an empty list. A null element becomes a null entry rather
     * than being skipped, so [a, null, b] yields [voA, null, voB].
     */
    @Override
    public List<CouponVO> dtosToVOS(List<CouponDTO> couponDTOS) {
        if ( couponDTOS == null ) {
            return null;
        }

        // The capacity is preset to the source size because exactly one entry is added per source
        // element.
        List<CouponVO> list = new ArrayList<CouponVO>( couponDTOS.size() );
        for ( CouponDTO couponDTO : couponDTOS ) {
            list.add( dtoToVO( couponDTO ) );
        }

        return list;
    }

    /**
     * Maps the single discount of a condition. It copies the audit fields, then the discount,
     * reduce, bargain, free and gift amounts and the cost-sharing settings unchanged. conditionId
     * is copied from the DTO, not set from the condition being mapped.
     */
    protected DiscountVO discountDTOToDiscountVO(DiscountDTO discountDTO) {
        if ( discountDTO == null ) {
            return null;
        }

        DiscountVO discountVO = new DiscountVO();

        discountVO.setCreatorUserId( discountDTO.getCreatorUserId() );
        discountVO.setCreatorUserName( discountDTO.getCreatorUserName() );
        discountVO.setModifyUserId( discountDTO.getModifyUserId() );
        discountVO.setModifyUserName( discountDTO.getModifyUserName() );
        discountVO.setId( discountDTO.getId() );
        discountVO.setStatus( discountDTO.getStatus() );
        discountVO.setMerchantCode( discountDTO.getMerchantCode() );
        if ( discountDTO.getCreator() != null ) {
            discountVO.setCreator( new JSONObject( discountDTO.getCreator() ) );
        }
        else {
            discountVO.setCreator( null );
        }
        discountVO.setGmtCreate( discountDTO.getGmtCreate() );
        if ( discountDTO.getModifier() != null ) {
            discountVO.setModifier( new JSONObject( discountDTO.getModifier() ) );
        }
        else {
            discountVO.setModifier( null );
        }
        discountVO.setGmtModified( discountDTO.getGmtModified() );
        discountVO.setAppId( discountDTO.getAppId() );
        if ( discountDTO.getExtInfo() != null ) {
            discountVO.setExtInfo( new JSONObject( discountDTO.getExtInfo() ) );
        }
        else {
            discountVO.setExtInfo( null );
        }
        discountVO.setDiscountName( discountDTO.getDiscountName() );
        discountVO.setDiscount( discountDTO.getDiscount() );
        discountVO.setReducePrice( discountDTO.getReducePrice() );
        discountVO.setBargainPrice( discountDTO.getBargainPrice() );
        discountVO.setFreeQuantity( discountDTO.getFreeQuantity() );
        discountVO.setGiftQuantity( discountDTO.getGiftQuantity() );
        discountVO.setFreeFreight( discountDTO.getFreeFreight() );
        discountVO.setCostSharingMode( discountDTO.getCostSharingMode() );
        discountVO.setCostSharingValue( discountDTO.getCostSharingValue() );
        discountVO.setConditionId( discountDTO.getConditionId() );

        return discountVO;
    }

    /**
     * Maps one gift line of a condition, carrying SKU, original price, name, quantity, unit and
     * cost-sharing values across unchanged. A null gift gives null.
     */
    protected GiftVO giftDTOToGiftVO(GiftDTO giftDTO) {
        if ( giftDTO == null ) {
            return null;
        }

        GiftVO giftVO = new GiftVO();

        giftVO.setCreatorUserId( giftDTO.getCreatorUserId() );
        giftVO.setCreatorUserName( giftDTO.getCreatorUserName() );
        giftVO.setModifyUserId( giftDTO.getModifyUserId() );
        giftVO.setModifyUserName( giftDTO.getModifyUserName() );
        giftVO.setId( giftDTO.getId() );
        giftVO.setStatus( giftDTO.getStatus() );
        giftVO.setMerchantCode( giftDTO.getMerchantCode() );
        if ( giftDTO.getCreator() != null ) {
            giftVO.setCreator( new JSONObject( giftDTO.getCreator() ) );
        }
        else {
            giftVO.setCreator( null );
        }
        giftVO.setGmtCreate( giftDTO.getGmtCreate() );
        if ( giftDTO.getModifier() != null ) {
            giftVO.setModifier( new JSONObject( giftDTO.getModifier() ) );
        }
        else {
            giftVO.setModifier( null );
        }
        giftVO.setGmtModified( giftDTO.getGmtModified() );
        giftVO.setAppId( giftDTO.getAppId() );
        if ( giftDTO.getExtInfo() != null ) {
            giftVO.setExtInfo( new JSONObject( giftDTO.getExtInfo() ) );
        }
        else {
            giftVO.setExtInfo( null );
        }
        giftVO.setSkuCode( giftDTO.getSkuCode() );
        giftVO.setOriginalPrice( giftDTO.getOriginalPrice() );
        giftVO.setName( giftDTO.getName() );
        giftVO.setQuantity( giftDTO.getQuantity() );
        giftVO.setUnitId( giftDTO.getUnitId() );
        giftVO.setUnitName( giftDTO.getUnitName() );
        giftVO.setCostSharingMode( giftDTO.getCostSharingMode() );
        giftVO.setCostSharingValue( giftDTO.getCostSharingValue() );
        giftVO.setConditionId( giftDTO.getConditionId() );

        return giftVO;
    }

    /**
     * This is the pattern every list helper here follows. A null list gives null; otherwise the
     * result is a new list of the same size and order, with each element passed to the single-item
     * mapper, so a null gift stays a null entry.
     */
    protected List<GiftVO> giftDTOListToGiftVOList(List<GiftDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftVO> list1 = new ArrayList<GiftVO>( list.size() );
        for ( GiftDTO giftDTO : list ) {
            list1.add( giftDTOToGiftVO( giftDTO ) );
        }

        return list1;
    }

    /**
     * Maps a coupon handed out by a condition. Unlike dtoToVO, it copies only the audit fields,
     * code, name, type, amount, quantity and conditionId. It sets no type or status display names
     * and does not descend into any rule.
     */
    protected GiftCouponVO giftCouponDTOToGiftCouponVO(GiftCouponDTO giftCouponDTO) {
        if ( giftCouponDTO == null ) {
            return null;
        }

        GiftCouponVO giftCouponVO = new GiftCouponVO();

        giftCouponVO.setCreatorUserId( giftCouponDTO.getCreatorUserId() );
        giftCouponVO.setCreatorUserName( giftCouponDTO.getCreatorUserName() );
        giftCouponVO.setModifyUserId( giftCouponDTO.getModifyUserId() );
        giftCouponVO.setModifyUserName( giftCouponDTO.getModifyUserName() );
        giftCouponVO.setId( giftCouponDTO.getId() );
        giftCouponVO.setStatus( giftCouponDTO.getStatus() );
        giftCouponVO.setMerchantCode( giftCouponDTO.getMerchantCode() );
        if ( giftCouponDTO.getCreator() != null ) {
            giftCouponVO.setCreator( new JSONObject( giftCouponDTO.getCreator() ) );
        }
        else {
            giftCouponVO.setCreator( null );
        }
        giftCouponVO.setGmtCreate( giftCouponDTO.getGmtCreate() );
        if ( giftCouponDTO.getModifier() != null ) {
            giftCouponVO.setModifier( new JSONObject( giftCouponDTO.getModifier() ) );
        }
        else {
            giftCouponVO.setModifier( null );
        }
        giftCouponVO.setGmtModified( giftCouponDTO.getGmtModified() );
        giftCouponVO.setAppId( giftCouponDTO.getAppId() );
        if ( giftCouponDTO.getExtInfo() != null ) {
            giftCouponVO.setExtInfo( new JSONObject( giftCouponDTO.getExtInfo() ) );
        }
        else {
            giftCouponVO.setExtInfo( null );
        }
        giftCouponVO.setCouponCode( giftCouponDTO.getCouponCode() );
        giftCouponVO.setCouponName( giftCouponDTO.getCouponName() );
        giftCouponVO.setCouponType( giftCouponDTO.getCouponType() );
        giftCouponVO.setCouponAmt( giftCouponDTO.getCouponAmt() );
        giftCouponVO.setQuantity( giftCouponDTO.getQuantity() );
        giftCouponVO.setConditionId( giftCouponDTO.getConditionId() );

        return giftCouponVO;
    }

    /**
     * Converts a condition's gift coupon list, with the same null, empty and null-element
     * behaviour as giftDTOListToGiftVOList.
     */
    protected List<GiftCouponVO> giftCouponDTOListToGiftCouponVOList(List<GiftCouponDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<GiftCouponVO> list1 = new ArrayList<GiftCouponVO>( list.size() );
        for ( GiftCouponDTO giftCouponDTO : list ) {
            list1.add( giftCouponDTOToGiftCouponVO( giftCouponDTO ) );
        }

        return list1;
    }

    /**
     * Maps one purchase item of a condition. It copies price next to originalPrice, along with the
     * per-order quantity limit and cost-sharing values, without comparing or checking them.
     */
    protected PurchaseVO purchaseDTOToPurchaseVO(PurchaseDTO purchaseDTO) {
        if ( purchaseDTO == null ) {
            return null;
        }

        PurchaseVO purchaseVO = new PurchaseVO();

        purchaseVO.setCreatorUserId( purchaseDTO.getCreatorUserId() );
        purchaseVO.setCreatorUserName( purchaseDTO.getCreatorUserName() );
        purchaseVO.setModifyUserId( purchaseDTO.getModifyUserId() );
        purchaseVO.setModifyUserName( purchaseDTO.getModifyUserName() );
        purchaseVO.setId( purchaseDTO.getId() );
        purchaseVO.setStatus( purchaseDTO.getStatus() );
        purchaseVO.setMerchantCode( purchaseDTO.getMerchantCode() );
        if ( purchaseDTO.getCreator() != null ) {
            purchaseVO.setCreator( new JSONObject( purchaseDTO.getCreator() ) );
        }
        else {
            purchaseVO.setCreator( null );
        }
        purchaseVO.setGmtCreate( purchaseDTO.getGmtCreate() );
        if ( purchaseDTO.getModifier() != null ) {
            purchaseVO.setModifier( new JSONObject( purchaseDTO.getModifier() ) );
        }
        else {
            purchaseVO.setModifier( null );
        }
        purchaseVO.setGmtModified( purchaseDTO.getGmtModified() );
        purchaseVO.setAppId( purchaseDTO.getAppId() );
        if ( purchaseDTO.getExtInfo() != null ) {
            purchaseVO.setExtInfo( new JSONObject( purchaseDTO.getExtInfo() ) );
        }
        else {
            purchaseVO.setExtInfo( null );
        }
        purchaseVO.setSkuCode( purchaseDTO.getSkuCode() );
        purchaseVO.setName( purchaseDTO.getName() );
        purchaseVO.setOriginalPrice( purchaseDTO.getOriginalPrice() );
        purchaseVO.setPrice( purchaseDTO.getPrice() );
        purchaseVO.setUnitId( purchaseDTO.getUnitId() );
        purchaseVO.setUnitName( purchaseDTO.getUnitName() );
        purchaseVO.setCostSharingMode( purchaseDTO.getCostSharingMode() );
        purchaseVO.setCostSharingValue( purchaseDTO.getCostSharingValue() );
        purchaseVO.setOrderQuantityLimit( purchaseDTO.getOrderQuantityLimit() );
        purchaseVO.setConditionId( purchaseDTO.getConditionId() );

        return purchaseVO;
    }

    /**
     * Used only for a condition's purchase list; it follows the same list rules as the other
     * helpers.
     */
    protected List<PurchaseVO> purchaseDTOListToPurchaseVOList(List<PurchaseDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<PurchaseVO> list1 = new ArrayList<PurchaseVO>( list.size() );
        for ( PurchaseDTO purchaseDTO : list ) {
            list1.add( purchaseDTOToPurchaseVO( purchaseDTO ) );
        }

        return list1;
    }

    /**
     * Maps one rule condition, which is where the tree branches. After the condition's own type,
     * action, amountOfMoney and quantity, it converts the discount object and the gift, gift
     * coupon and purchase lists, each on its own.
     */
    protected ConditionVO conditionDTOToConditionVO(ConditionDTO conditionDTO) {
        if ( conditionDTO == null ) {
            return null;
        }

        ConditionVO conditionVO = new ConditionVO();

        conditionVO.setCreatorUserId( conditionDTO.getCreatorUserId() );
        conditionVO.setCreatorUserName( conditionDTO.getCreatorUserName() );
        conditionVO.setModifyUserId( conditionDTO.getModifyUserId() );
        conditionVO.setModifyUserName( conditionDTO.getModifyUserName() );
        conditionVO.setId( conditionDTO.getId() );
        conditionVO.setStatus( conditionDTO.getStatus() );
        conditionVO.setMerchantCode( conditionDTO.getMerchantCode() );
        if ( conditionDTO.getCreator() != null ) {
            conditionVO.setCreator( new JSONObject( conditionDTO.getCreator() ) );
        }
        else {
            conditionVO.setCreator( null );
        }
        conditionVO.setGmtCreate( conditionDTO.getGmtCreate() );
        if ( conditionDTO.getModifier() != null ) {
            conditionVO.setModifier( new JSONObject( conditionDTO.getModifier() ) );
        }
        else {
            conditionVO.setModifier( null );
        }
        conditionVO.setGmtModified( conditionDTO.getGmtModified() );
        conditionVO.setAppId( conditionDTO.getAppId() );
        if ( conditionDTO.getExtInfo() != null ) {
            conditionVO.setExtInfo( new JSONObject( conditionDTO.getExtInfo() ) );
        }
        else {
            conditionVO.setExtInfo( null );
        }
        conditionVO.setConditionType( conditionDTO.getConditionType() );
        conditionVO.setAction( conditionDTO.getAction() );
        conditionVO.setAmountOfMoney( conditionDTO.getAmountOfMoney() );
        conditionVO.setQuantity( conditionDTO.getQuantity() );
        conditionVO.setDiscountName( conditionDTO.getDiscountName() );
        conditionVO.setRuleId( conditionDTO.getRuleId() );
        // Each nested mapper handles its own null. A condition that carries only gifts yields a
        // null discount and null gift coupon and purchase lists, not empty ones.
        conditionVO.setDiscount( discountDTOToDiscountVO( conditionDTO.getDiscount() ) );
        conditionVO.setGiftList( giftDTOListToGiftVOList( conditionDTO.getGiftList() ) );
        conditionVO.setGiftCouponList( giftCouponDTOListToGiftCouponVOList( conditionDTO.getGiftCouponList() ) );
        conditionVO.setPurchaseList( purchaseDTOListToPurchaseVOList( conditionDTO.getPurchaseList() ) );

        return conditionVO;
    }

    /**
     * Converts a rule's conditions in their original order. A null list gives null and a null
     * condition gives a null entry.
     */
    protected List<ConditionVO> conditionDTOListToConditionVOList(List<ConditionDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ConditionVO> list1 = new ArrayList<ConditionVO>( list.size() );
        for ( ConditionDTO conditionDTO : list ) {
            list1.add( conditionDTOToConditionVO( conditionDTO ) );
        }

        return list1;
    }

    /**
     * Maps the rule attached to a coupon and then its conditions. For a rule with two conditions
     * where the first has three gifts, the result holds a ruleConditions list of size 2, and its
     * first ConditionVO carries a giftList of three new GiftVOs.
     */
    protected RuleVO ruleDTOToRuleVO(RuleDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        RuleVO ruleVO = new RuleVO();

        ruleVO.setCreatorUserId( ruleDTO.getCreatorUserId() );
        ruleVO.setCreatorUserName( ruleDTO.getCreatorUserName() );
        ruleVO.setModifyUserId( ruleDTO.getModifyUserId() );
        ruleVO.setModifyUserName( ruleDTO.getModifyUserName() );
        ruleVO.setId( ruleDTO.getId() );
        ruleVO.setStatus( ruleDTO.getStatus() );
        ruleVO.setMerchantCode( ruleDTO.getMerchantCode() );
        if ( ruleDTO.getCreator() != null ) {
            ruleVO.setCreator( new JSONObject( ruleDTO.getCreator() ) );
        }
        else {
            ruleVO.setCreator( null );
        }
        ruleVO.setGmtCreate( ruleDTO.getGmtCreate() );
        if ( ruleDTO.getModifier() != null ) {
            ruleVO.setModifier( new JSONObject( ruleDTO.getModifier() ) );
        }
        else {
            ruleVO.setModifier( null );
        }
        ruleVO.setGmtModified( ruleDTO.getGmtModified() );
        ruleVO.setAppId( ruleDTO.getAppId() );
        if ( ruleDTO.getExtInfo() != null ) {
            ruleVO.setExtInfo( new JSONObject( ruleDTO.getExtInfo() ) );
        }
        else {
            ruleVO.setExtInfo( null );
        }
        ruleVO.setName( ruleDTO.getName() );
        ruleVO.setMultipleCondition( ruleDTO.getMultipleCondition() );
        ruleVO.setConditionLoop( ruleDTO.getConditionLoop() );
        ruleVO.setDiscountType( ruleDTO.getDiscountType() );
        ruleVO.setModifyFlag( ruleDTO.getModifyFlag() );
        // Conditions are converted last, after the rule's flags such as multipleCondition,
        // conditionLoop and modifyFlag, which are copied without interpretation.
        ruleVO.setRuleConditions( conditionDTOListToConditionVOList( ruleDTO.getRuleConditions() ) );

        return ruleVO;
    }
}
