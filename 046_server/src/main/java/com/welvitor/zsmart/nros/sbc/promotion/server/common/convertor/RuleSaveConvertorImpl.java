/*
 * Converts promotion rule objects between the API, domain and storage layers. Save requests and
 * DTOs become a RuleBO that carries its whole condition tree: each condition with its discount,
 * gift, gift-coupon and purchase entries. A RuleBO or RuleQuery becomes a RuleDO holding only
 * rule-level columns, and a RuleDO becomes a RuleDTO, singly, as a list or inside a PageInfo page.
 * Data flows downward through helper methods: a rule converter calls a condition-list converter,
 * which calls the per-condition converter, which calls one converter per nested part. The class
 * keeps no state. A null input at any level gives null at that level, and converted lists keep the
 * size and order of their source.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ConditionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PurchaseParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.RuleDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declares no fields, so one instance can serve any number of callers at once. Each method reads
 * its argument only through getters and returns objects it has just created.
 */
public class RuleSaveConvertorImpl implements RuleSaveConvertor {
    /**
     * Builds a RuleBO from a save request in two stages. First it copies the rule's own scalar and
     * JSON fields one by one. Then it converts the full condition tree through
     * conditionParamListToConditionBeanList. This is the path on which a new or edited rule gains
     * its nested conditions, discounts, gifts, coupons and purchases in domain form.
     */
    @Override
    public RuleBO paramToBO(RuleSaveParam param) {
        // A null request gives a null RuleBO rather than an empty one, so callers must null-check
        // the result before reading any field of it.
        if ( param == null ) {
            return null;
        }

        RuleBO ruleBO = new RuleBO();

        ruleBO.setCreatorUserId( param.getCreatorUserId() );
        ruleBO.setCreatorUserName( param.getCreatorUserName() );
        ruleBO.setModifyUserId( param.getModifyUserId() );
        ruleBO.setModifyUserName( param.getModifyUserName() );
        ruleBO.setId( param.getId() );
        ruleBO.setStatus( param.getStatus() );
        ruleBO.setMerchantCode( param.getMerchantCode() );
        // The creator, modifier and extInfo JSON fields all follow the same pattern. A non-null
        // source value is passed through the JSONObject constructor, so the target holds its own
        // JSONObject instance. A null source sets null explicitly on the target.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            ruleBO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            ruleBO.setCreator( null );
        }
        ruleBO.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            ruleBO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            ruleBO.setModifier( null );
        }
        ruleBO.setGmtModified( param.getGmtModified() );
        ruleBO.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            ruleBO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            ruleBO.setExtInfo( null );
        }
        ruleBO.setName( param.getName() );
        ruleBO.setMultipleCondition( param.getMultipleCondition() );
        ruleBO.setConditionLoop( param.getConditionLoop() );
        ruleBO.setDiscountType( param.getDiscountType() );
        // Conditions are converted in list order. A null list leaves ruleConditions null and an
        // empty list gives an empty list. For example, three ConditionParam entries with a null in
        // the middle give three ConditionBean slots, the middle one null.
        ruleBO.setRuleConditions( conditionParamListToConditionBeanList( param.getRuleConditions() ) );

        return ruleBO;
    }

    /**
     * Copies only the rule-level fields of a RuleBO onto a RuleDO, including discountType. The
     * ruleConditions tree held by the BO is not passed on here, so the returned RuleDO describes
     * the rule row alone. Condition data has to reach storage by some other route.
     */
    @Override
    public RuleDO boToDO(RuleBO bo) {

        if (bo == null) {
            return null;
        }

        RuleDO ruleDO = new RuleDO();

        ruleDO.setCreatorUserId(bo.getCreatorUserId());
        ruleDO.setCreatorUserName(bo.getCreatorUserName());
        ruleDO.setModifyUserId(bo.getModifyUserId());
        ruleDO.setModifyUserName(bo.getModifyUserName());
        ruleDO.setId(bo.getId());
        ruleDO.setStatus(bo.getStatus());
        ruleDO.setMerchantCode(bo.getMerchantCode());
        // Same JSON handling as paramToBO: a non-null creator, modifier or extInfo becomes a new
        // JSONObject instance on the RuleDO, and null stays null.
        JSONObject jSONObject = bo.getCreator();
        if (jSONObject != null) {
            ruleDO.setCreator(new JSONObject(jSONObject));
        } else {
            ruleDO.setCreator(null);
        }
        ruleDO.setGmtCreate(bo.getGmtCreate());
        JSONObject jSONObject1 = bo.getModifier();
        if (jSONObject1 != null) {
            ruleDO.setModifier(new JSONObject(jSONObject1));
        } else {
            ruleDO.setModifier(null);
        }
        ruleDO.setGmtModified(bo.getGmtModified());
        ruleDO.setAppId(bo.getAppId());
        JSONObject jSONObject2 = bo.getExtInfo();
        if (jSONObject2 != null) {
            ruleDO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            ruleDO.setExtInfo(null);
        }
        ruleDO.setName(bo.getName());
        ruleDO.setMultipleCondition(bo.getMultipleCondition());
        ruleDO.setConditionLoop(bo.getConditionLoop());
        ruleDO.setDiscountType(bo.getDiscountType());

        return ruleDO;
    }

    /**
     * Builds a RuleDO from a RuleQuery by copying the same audit, identity, JSON, name,
     * multipleCondition and conditionLoop fields as boToDO. Any field the query leaves null stays
     * null on the result. A null query gives null.
     */
    @Override
    public RuleDO queryToDO(RuleQuery query) {

        if (query == null) {
            return null;
        }

        RuleDO ruleDO = new RuleDO();

        ruleDO.setCreatorUserId(query.getCreatorUserId());
        ruleDO.setCreatorUserName(query.getCreatorUserName());
        ruleDO.setModifyUserId(query.getModifyUserId());
        ruleDO.setModifyUserName(query.getModifyUserName());
        ruleDO.setId(query.getId());
        ruleDO.setStatus(query.getStatus());
        ruleDO.setMerchantCode(query.getMerchantCode());
        JSONObject jSONObject = query.getCreator();
        if (jSONObject != null) {
            ruleDO.setCreator(new JSONObject(jSONObject));
        } else {
            ruleDO.setCreator(null);
        }
        ruleDO.setGmtCreate(query.getGmtCreate());
        JSONObject jSONObject1 = query.getModifier();
        if (jSONObject1 != null) {
            ruleDO.setModifier(new JSONObject(jSONObject1));
        } else {
            ruleDO.setModifier(null);
        }
        ruleDO.setGmtModified(query.getGmtModified());
        ruleDO.setAppId(query.getAppId());
        JSONObject jSONObject2 = query.getExtInfo();
        if (jSONObject2 != null) {
            ruleDO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            ruleDO.setExtInfo(null);
        }
        ruleDO.setName(query.getName());
        ruleDO.setMultipleCondition(query.getMultipleCondition());
        // Unlike boToDO, no discountType is set before returning. The RuleDO therefore keeps
        // whatever value its no-argument constructor leaves in that field.
        ruleDO.setConditionLoop(query.getConditionLoop());

        return ruleDO;
    }

    /**
     * Turns one stored RuleDO into a RuleDTO field by field, discountType included. The DO carries
     * no condition list here, so the DTO's ruleConditions is not set by this method. A null RuleDO
     * gives null.
     */
    @Override
    public RuleDTO doToDTO(RuleDO dataobject) {

        if (dataobject == null) {
            return null;
        }

        RuleDTO ruleDTO = new RuleDTO();

        ruleDTO.setCreatorUserId(dataobject.getCreatorUserId());
        ruleDTO.setCreatorUserName(dataobject.getCreatorUserName());
        ruleDTO.setModifyUserId(dataobject.getModifyUserId());
        ruleDTO.setModifyUserName(dataobject.getModifyUserName());
        ruleDTO.setId(dataobject.getId());
        ruleDTO.setStatus(dataobject.getStatus());
        ruleDTO.setMerchantCode(dataobject.getMerchantCode());
        // A non-null creator, modifier or extInfo becomes a new JSONObject instance on the DTO,
        // and a null one is set as null.
        JSONObject jSONObject = dataobject.getCreator();
        if (jSONObject != null) {
            ruleDTO.setCreator(new JSONObject(jSONObject));
        } else {
            ruleDTO.setCreator(null);
        }
        ruleDTO.setGmtCreate(dataobject.getGmtCreate());
        JSONObject jSONObject1 = dataobject.getModifier();
        if (jSONObject1 != null) {
            ruleDTO.setModifier(new JSONObject(jSONObject1));
        } else {
            ruleDTO.setModifier(null);
        }
        ruleDTO.setGmtModified(dataobject.getGmtModified());
        ruleDTO.setAppId(dataobject.getAppId());
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if (jSONObject2 != null) {
            ruleDTO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            ruleDTO.setExtInfo(null);
        }
        ruleDTO.setName(dataobject.getName());
        ruleDTO.setMultipleCondition(dataobject.getMultipleCondition());
        ruleDTO.setConditionLoop(dataobject.getConditionLoop());
        ruleDTO.setDiscountType(dataobject.getDiscountType());

        return ruleDTO;
    }
    /**
     * Rebuilds a PageInfo of DTOs from a PageInfo of DOs. Only the row list is converted, through
     * doListToDTO. Every paging figure is copied as it stands, with no recomputation from the
     * list.
     */
    @Override
    public PageInfo<RuleDTO> doPageToDTO(PageInfo<RuleDO> ruleDOPageInfo) {

        if (ruleDOPageInfo == null) {
            return null;
        }

        PageInfo<RuleDTO> pageInfo = new PageInfo<>();

        // For example, total 45, pageNum 2 and pageSize 10 arrive unchanged on the DTO page.
        // Because doListToDTO keeps list length, a size of 10 still matches the ten converted
        // rows.
        pageInfo.setTotal(ruleDOPageInfo.getTotal());
        // doListToDTO turns each RuleDO into a RuleDTO in place. A null source list leaves the DTO
        // page's list null.
        pageInfo.setList(doListToDTO(ruleDOPageInfo.getList()));
        pageInfo.setPageNum(ruleDOPageInfo.getPageNum());
        pageInfo.setPageSize(ruleDOPageInfo.getPageSize());
        pageInfo.setSize(ruleDOPageInfo.getSize());
        pageInfo.setStartRow(ruleDOPageInfo.getStartRow());
        pageInfo.setEndRow(ruleDOPageInfo.getEndRow());
        pageInfo.setPages(ruleDOPageInfo.getPages());
        pageInfo.setPrePage(ruleDOPageInfo.getPrePage());
        pageInfo.setNextPage(ruleDOPageInfo.getNextPage());
        // The boolean flags, such as first page and has next page, use PageInfo's isXxx getters.
        // They are copied rather than derived, so they describe the source page exactly.
        pageInfo.setIsFirstPage(ruleDOPageInfo.isIsFirstPage());
        pageInfo.setIsLastPage(ruleDOPageInfo.isIsLastPage());
        pageInfo.setHasPreviousPage(ruleDOPageInfo.isHasPreviousPage());
        pageInfo.setHasNextPage(ruleDOPageInfo.isHasNextPage());
        pageInfo.setNavigatePages(ruleDOPageInfo.getNavigatePages());
        // Arrays.copyOf gives the DTO page its own array with the same length and values. For
        // example, [1, 2, 3] becomes a new [1, 2, 3], so later changes to one page's array do not
        // show in the other. When the source array is null the setter is skipped, and the field
        // keeps whatever the no-argument PageInfo constructor gave it.
        int[] navigatepageNums = ruleDOPageInfo.getNavigatepageNums();
        if (navigatepageNums != null) {
            pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
        }
        pageInfo.setNavigateFirstPage(ruleDOPageInfo.getNavigateFirstPage());
        pageInfo.setNavigateLastPage(ruleDOPageInfo.getNavigateLastPage());

        return pageInfo;
    }

    /**
     * Converts each RuleDO with doToDTO and keeps list size and order. A null element becomes a
     * null entry at the same index. For example, [A, null, B] gives [dtoA, null, dtoB]. A null
     * list gives null and an empty list gives an empty list.
     */
    @Override
    public List<RuleDTO> doListToDTO(List<RuleDO> ruleDOList) {

        if (ruleDOList == null) {
            return null;
        }

        // The ArrayList is presized to the source size because exactly one entry is added for each
        // source element.
        List<RuleDTO> list = new ArrayList<RuleDTO>(ruleDOList.size());
        for (RuleDO ruleDO : ruleDOList) {
            list.add(doToDTO(ruleDO));
        }

        return list;
    }

    /**
     * Converts a list of RuleDTOs to RuleBOs through ruleDTOToRuleBO, so each rule brings its
     * nested conditions with it. Size and order are kept and null elements stay null. A null list
     * gives null.
     */
    @Override
    public List<RuleBO> dtoListToBO(List<RuleDTO> ruleDTOList) {

        if (ruleDTOList == null) {
            return null;
        }

        List<RuleBO> list = new ArrayList<RuleBO>(ruleDTOList.size());
        for (RuleDTO ruleDTO : ruleDTOList) {
            list.add(ruleDTOToRuleBO(ruleDTO));
        }

        return list;
    }

    /**
     * Copies a discount from the save request: the shared audit fields, the three JSON fields as
     * new instances, then the discount amounts, free quantities, freight flag and conditionId.
     * Cost-sharing mode and value are not set on this path, whereas discountDTOToDiscountBean sets
     * both.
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
        // The same null-to-null, else-new-instance rule applies to the creator, modifier and
        // extInfo of the discount.
        JSONObject jSONObject = discountParam.getCreator();
        if (jSONObject != null) {
            discountBean.setCreator(new JSONObject(jSONObject));
        } else {
            discountBean.setCreator(null);
        }
        discountBean.setGmtCreate(discountParam.getGmtCreate());
        JSONObject jSONObject1 = discountParam.getModifier();
        if (jSONObject1 != null) {
            discountBean.setModifier(new JSONObject(jSONObject1));
        } else {
            discountBean.setModifier(null);
        }
        discountBean.setGmtModified(discountParam.getGmtModified());
        discountBean.setAppId(discountParam.getAppId());
        JSONObject jSONObject2 = discountParam.getExtInfo();
        if (jSONObject2 != null) {
            discountBean.setExtInfo(new JSONObject(jSONObject2));
        } else {
            discountBean.setExtInfo(null);
        }
        discountBean.setDiscount(discountParam.getDiscount());
        discountBean.setReducePrice(discountParam.getReducePrice());
        discountBean.setBargainPrice(discountParam.getBargainPrice());
        discountBean.setFreeQuantity(discountParam.getFreeQuantity());
        discountBean.setGiftQuantity(discountParam.getGiftQuantity());
        discountBean.setFreeFreight(discountParam.getFreeFreight());
        // conditionId is copied as given. Nothing here fills it in from the parent condition, so a
        // discount built for a new condition carries whatever id the request supplied.
        discountBean.setConditionId(discountParam.getConditionId());

        return discountBean;
    }

    /**
     * Copies one gift line from the save request: the audit fields, JSON fields and item fields
     * such as skuCode, price, quantity and unit, plus conditionId. A null GiftParam gives null.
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
        JSONObject jSONObject = giftParam.getCreator();
        if (jSONObject != null) {
            giftBean.setCreator(new JSONObject(jSONObject));
        } else {
            giftBean.setCreator(null);
        }
        giftBean.setGmtCreate(giftParam.getGmtCreate());
        JSONObject jSONObject1 = giftParam.getModifier();
        if (jSONObject1 != null) {
            giftBean.setModifier(new JSONObject(jSONObject1));
        } else {
            giftBean.setModifier(null);
        }
        giftBean.setGmtModified(giftParam.getGmtModified());
        giftBean.setAppId(giftParam.getAppId());
        JSONObject jSONObject2 = giftParam.getExtInfo();
        if (jSONObject2 != null) {
            giftBean.setExtInfo(new JSONObject(jSONObject2));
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
     * Maps each GiftParam through giftParamToGiftBean, keeping size and order. A null list gives
     * null rather than an empty list, so a condition sent without gifts ends up with a null
     * giftList.
     */
    protected List<GiftBean> giftParamListToGiftBeanList(List<GiftParam> list) {

        if (list == null) {
            return null;
        }

        List<GiftBean> list1 = new ArrayList<GiftBean>(list.size());
        for (GiftParam giftParam : list) {
            list1.add(giftParamToGiftBean(giftParam));
        }

        return list1;
    }

    /**
     * Copies one gift coupon from the save request: the audit fields, JSON fields and coupon code,
     * name, type, amount, quantity and conditionId. A null GiftCouponParam gives null.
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
        JSONObject jSONObject = giftCouponParam.getCreator();
        if (jSONObject != null) {
            giftCouponBean.setCreator(new JSONObject(jSONObject));
        } else {
            giftCouponBean.setCreator(null);
        }
        giftCouponBean.setGmtCreate(giftCouponParam.getGmtCreate());
        JSONObject jSONObject1 = giftCouponParam.getModifier();
        if (jSONObject1 != null) {
            giftCouponBean.setModifier(new JSONObject(jSONObject1));
        } else {
            giftCouponBean.setModifier(null);
        }
        giftCouponBean.setGmtModified(giftCouponParam.getGmtModified());
        giftCouponBean.setAppId(giftCouponParam.getAppId());
        JSONObject jSONObject2 = giftCouponParam.getExtInfo();
        if (jSONObject2 != null) {
            giftCouponBean.setExtInfo(new JSONObject(jSONObject2));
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
     * Per-element mapping with giftCouponParamToGiftCouponBean. A null list gives null, and a null
     * element becomes a null entry at its index.
     */
    protected List<GiftCouponBean> giftCouponParamListToGiftCouponBeanList(List<GiftCouponParam> list) {

        if (list == null) {
            return null;
        }

        List<GiftCouponBean> list1 = new ArrayList<GiftCouponBean>(list.size());
        for (GiftCouponParam giftCouponParam : list) {
            list1.add(giftCouponParamToGiftCouponBean(giftCouponParam));
        }

        return list1;
    }

    /**
     * Copies one purchase line from the save request: the audit fields, JSON fields and item
     * fields including price, originalPrice, unit and orderQuantityLimit, plus conditionId.
     * Cost-sharing and activity fields are not set on this path.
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
        JSONObject jSONObject = purchaseParam.getCreator();
        if (jSONObject != null) {
            purchaseBean.setCreator(new JSONObject(jSONObject));
        } else {
            purchaseBean.setCreator(null);
        }
        purchaseBean.setGmtCreate(purchaseParam.getGmtCreate());
        JSONObject jSONObject1 = purchaseParam.getModifier();
        if (jSONObject1 != null) {
            purchaseBean.setModifier(new JSONObject(jSONObject1));
        } else {
            purchaseBean.setModifier(null);
        }
        purchaseBean.setGmtModified(purchaseParam.getGmtModified());
        purchaseBean.setAppId(purchaseParam.getAppId());
        JSONObject jSONObject2 = purchaseParam.getExtInfo();
        if (jSONObject2 != null) {
            purchaseBean.setExtInfo(new JSONObject(jSONObject2));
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
     * Per-element mapping with purchaseParamToPurchaseBean. A null list gives null and list length
     * is preserved.
     */
    protected List<PurchaseBean> purchaseParamListToPurchaseBeanList(List<PurchaseParam> list) {

        if (list == null) {
            return null;
        }

        List<PurchaseBean> list1 = new ArrayList<PurchaseBean>(list.size());
        for (PurchaseParam purchaseParam : list) {
            list1.add(purchaseParamToPurchaseBean(purchaseParam));
        }

        return list1;
    }

    /**
     * Converts one condition from the save request. First come its own scalar and JSON fields,
     * then its four nested parts, each through its own null-safe converter. Every part is handled
     * independently.
     */
    protected ConditionBean conditionParamToConditionBean(ConditionParam conditionParam) {

        if (conditionParam == null) {
            return null;
        }

        ConditionBean conditionBean = new ConditionBean();

        conditionBean.setCreatorUserId(conditionParam.getCreatorUserId());
        conditionBean.setCreatorUserName(conditionParam.getCreatorUserName());
        conditionBean.setModifyUserId(conditionParam.getModifyUserId());
        conditionBean.setModifyUserName(conditionParam.getModifyUserName());
        conditionBean.setId(conditionParam.getId());
        conditionBean.setStatus(conditionParam.getStatus());
        conditionBean.setMerchantCode(conditionParam.getMerchantCode());
        JSONObject jSONObject = conditionParam.getCreator();
        if (jSONObject != null) {
            conditionBean.setCreator(new JSONObject(jSONObject));
        } else {
            conditionBean.setCreator(null);
        }
        conditionBean.setGmtCreate(conditionParam.getGmtCreate());
        JSONObject jSONObject1 = conditionParam.getModifier();
        if (jSONObject1 != null) {
            conditionBean.setModifier(new JSONObject(jSONObject1));
        } else {
            conditionBean.setModifier(null);
        }
        conditionBean.setGmtModified(conditionParam.getGmtModified());
        conditionBean.setAppId(conditionParam.getAppId());
        JSONObject jSONObject2 = conditionParam.getExtInfo();
        if (jSONObject2 != null) {
            conditionBean.setExtInfo(new JSONObject(jSONObject2));
        } else {
            conditionBean.setExtInfo(null);
        }
        // The condition's own rule fields, such as type, action, threshold amount and quantity,
        // are copied unchanged. ruleId is taken from the request, not from any enclosing rule
        // object.
        conditionBean.setConditionType(conditionParam.getConditionType());
        conditionBean.setAction(conditionParam.getAction());
        conditionBean.setAmountOfMoney(conditionParam.getAmountOfMoney());
        conditionBean.setQuantity(conditionParam.getQuantity());
        conditionBean.setDiscountName(conditionParam.getDiscountName());
        conditionBean.setRuleId(conditionParam.getRuleId());
        // The four nested parts are converted separately. For example, a condition with a discount
        // but no gift, coupon or purchase lists gets a DiscountBean and three null lists, not
        // empty ones.
        conditionBean.setDiscount(discountParamToDiscountBean(conditionParam.getDiscount()));
        conditionBean.setGiftList(giftParamListToGiftBeanList(conditionParam.getGiftList()));
        conditionBean.setGiftCouponList(giftCouponParamListToGiftCouponBeanList(conditionParam.getGiftCouponList()));
        conditionBean.setPurchaseList(purchaseParamListToPurchaseBeanList(conditionParam.getPurchaseList()));

        return conditionBean;
    }

    /**
     * Maps each ConditionParam through conditionParamToConditionBean, so one call converts the
     * whole condition subtree for every entry. A null list gives null and a null element stays
     * null.
     */
    protected List<ConditionBean> conditionParamListToConditionBeanList(List<ConditionParam> list) {

        if (list == null) {
            return null;
        }

        List<ConditionBean> list1 = new ArrayList<ConditionBean>(list.size());
        for (ConditionParam conditionParam : list) {
            list1.add(conditionParamToConditionBean(conditionParam));
        }

        return list1;
    }

    /**
     * Same copy as discountParamToDiscountBean, plus costSharingMode and costSharingValue. These
     * two fields are therefore filled only when a rule comes in as DTOs.
     */
    protected DiscountBean discountDTOToDiscountBean(DiscountDTO discountDTO) {

        if (discountDTO == null) {
            return null;
        }

        DiscountBean discountBean = new DiscountBean();

        discountBean.setCreatorUserId(discountDTO.getCreatorUserId());
        discountBean.setCreatorUserName(discountDTO.getCreatorUserName());
        discountBean.setModifyUserId(discountDTO.getModifyUserId());
        discountBean.setModifyUserName(discountDTO.getModifyUserName());
        discountBean.setId(discountDTO.getId());
        discountBean.setStatus(discountDTO.getStatus());
        discountBean.setMerchantCode(discountDTO.getMerchantCode());
        // The creator, modifier and extInfo of the discount become new JSONObject instances when
        // non-null and null otherwise.
        JSONObject jSONObject = discountDTO.getCreator();
        if (jSONObject != null) {
            discountBean.setCreator(new JSONObject(jSONObject));
        } else {
            discountBean.setCreator(null);
        }
        discountBean.setGmtCreate(discountDTO.getGmtCreate());
        JSONObject jSONObject1 = discountDTO.getModifier();
        if (jSONObject1 != null) {
            discountBean.setModifier(new JSONObject(jSONObject1));
        } else {
            discountBean.setModifier(null);
        }
        discountBean.setGmtModified(discountDTO.getGmtModified());
        discountBean.setAppId(discountDTO.getAppId());
        JSONObject jSONObject2 = discountDTO.getExtInfo();
        if (jSONObject2 != null) {
            discountBean.setExtInfo(new JSONObject(jSONObject2));
        } else {
            discountBean.setExtInfo(null);
        }
        discountBean.setDiscount(discountDTO.getDiscount());
        discountBean.setReducePrice(discountDTO.getReducePrice());
        discountBean.setBargainPrice(discountDTO.getBargainPrice());
        discountBean.setFreeQuantity(discountDTO.getFreeQuantity());
        discountBean.setGiftQuantity(discountDTO.getGiftQuantity());
        discountBean.setFreeFreight(discountDTO.getFreeFreight());
        discountBean.setCostSharingMode(discountDTO.getCostSharingMode());
        discountBean.setCostSharingValue(discountDTO.getCostSharingValue());
        discountBean.setConditionId(discountDTO.getConditionId());

        return discountBean;
    }

    /**
     * Copies only the item-level gift fields from a DTO. Id, status, merchantCode, the audit user
     * fields and the JSON fields are not set, so they stay at the new GiftBean's defaults. This
     * path also carries cost-sharing, activity and discountName values that the param path does
     * not.
     */
    protected GiftBean giftDTOToGiftBean(GiftDTO giftDTO) {

        if (giftDTO == null) {
            return null;
        }

        GiftBean giftBean = new GiftBean();

        giftBean.setSkuCode(giftDTO.getSkuCode());
        giftBean.setOriginalPrice(giftDTO.getOriginalPrice());
        giftBean.setName(giftDTO.getName());
        giftBean.setQuantity(giftDTO.getQuantity());
        giftBean.setUnitId(giftDTO.getUnitId());
        giftBean.setUnitName(giftDTO.getUnitName());
        giftBean.setCostSharingMode(giftDTO.getCostSharingMode());
        giftBean.setCostSharingValue(giftDTO.getCostSharingValue());
        giftBean.setConditionId(giftDTO.getConditionId());
        giftBean.setActiveType(giftDTO.getActiveType());
        giftBean.setActiveName(giftDTO.getActiveName());
        giftBean.setActiveCode(giftDTO.getActiveCode());
        giftBean.setDiscountName(giftDTO.getDiscountName());

        return giftBean;
    }

    /**
     * Per-element mapping with giftDTOToGiftBean. A null list gives null, and an empty list gives
     * an empty list of the same kind.
     */
    protected List<GiftBean> giftDTOListToGiftBeanList(List<GiftDTO> list) {

        if (list == null) {
            return null;
        }

        List<GiftBean> list1 = new ArrayList<GiftBean>(list.size());
        for (GiftDTO giftDTO : list) {
            list1.add(giftDTOToGiftBean(giftDTO));
        }

        return list1;
    }

    /**
     * Copies six coupon fields: code, name, type, amount, quantity and conditionId. No audit, JSON
     * or cost-sharing field is set on the new GiftCouponBean.
     */
    protected GiftCouponBean giftCouponDTOToGiftCouponBean(GiftCouponDTO giftCouponDTO) {

        if (giftCouponDTO == null) {
            return null;
        }

        GiftCouponBean giftCouponBean = new GiftCouponBean();

        giftCouponBean.setCouponCode(giftCouponDTO.getCouponCode());
        giftCouponBean.setCouponName(giftCouponDTO.getCouponName());
        giftCouponBean.setCouponType(giftCouponDTO.getCouponType());
        giftCouponBean.setCouponAmt(giftCouponDTO.getCouponAmt());
        giftCouponBean.setQuantity(giftCouponDTO.getQuantity());
        giftCouponBean.setConditionId(giftCouponDTO.getConditionId());

        return giftCouponBean;
    }

    /**
     * Per-element mapping with giftCouponDTOToGiftCouponBean. Size and order are preserved, and
     * null elements stay null.
     */
    protected List<GiftCouponBean> giftCouponDTOListToGiftCouponBeanList(List<GiftCouponDTO> list) {

        if (list == null) {
            return null;
        }

        List<GiftCouponBean> list1 = new ArrayList<GiftCouponBean>(list.size());
        for (GiftCouponDTO giftCouponDTO : list) {
            list1.add(giftCouponDTOToGiftCouponBean(giftCouponDTO));
        }

        return list1;
    }

    /**
     * Copies item, price, unit, order-limit, cost-sharing and activity fields from a purchase DTO.
     * Like the gift DTO path, it leaves id, status, merchantCode, audit users and JSON fields
     * unset.
     */
    protected PurchaseBean purchaseDTOToPurchaseBean(PurchaseDTO purchaseDTO) {

        if (purchaseDTO == null) {
            return null;
        }

        PurchaseBean purchaseBean = new PurchaseBean();

        purchaseBean.setSkuCode(purchaseDTO.getSkuCode());
        purchaseBean.setName(purchaseDTO.getName());
        purchaseBean.setOriginalPrice(purchaseDTO.getOriginalPrice());
        purchaseBean.setPrice(purchaseDTO.getPrice());
        purchaseBean.setUnitId(purchaseDTO.getUnitId());
        purchaseBean.setUnitName(purchaseDTO.getUnitName());
        purchaseBean.setCostSharingMode(purchaseDTO.getCostSharingMode());
        purchaseBean.setCostSharingValue(purchaseDTO.getCostSharingValue());
        purchaseBean.setOrderQuantityLimit(purchaseDTO.getOrderQuantityLimit());
        purchaseBean.setConditionId(purchaseDTO.getConditionId());
        purchaseBean.setActiveType(purchaseDTO.getActiveType());
        purchaseBean.setActiveName(purchaseDTO.getActiveName());
        purchaseBean.setActiveCode(purchaseDTO.getActiveCode());
        purchaseBean.setDiscountName(purchaseDTO.getDiscountName());

        return purchaseBean;
    }

    /**
     * Per-element mapping with purchaseDTOToPurchaseBean. A null list gives null and list length
     * is preserved.
     */
    protected List<PurchaseBean> purchaseDTOListToPurchaseBeanList(List<PurchaseDTO> list) {

        if (list == null) {
            return null;
        }

        List<PurchaseBean> list1 = new ArrayList<PurchaseBean>(list.size());
        for (PurchaseDTO purchaseDTO : list) {
            list1.add(purchaseDTOToPurchaseBean(purchaseDTO));
        }

        return list1;
    }

    /**
     * Mirrors conditionParamToConditionBean for the DTO side. The condition's own audit and JSON
     * fields are copied in full, while its nested gifts, coupons and purchases go through the
     * narrower DTO converters above.
     */
    protected ConditionBean conditionDTOToConditionBean(ConditionDTO conditionDTO) {

        if (conditionDTO == null) {
            return null;
        }

        ConditionBean conditionBean = new ConditionBean();

        conditionBean.setCreatorUserId(conditionDTO.getCreatorUserId());
        conditionBean.setCreatorUserName(conditionDTO.getCreatorUserName());
        conditionBean.setModifyUserId(conditionDTO.getModifyUserId());
        conditionBean.setModifyUserName(conditionDTO.getModifyUserName());
        conditionBean.setId(conditionDTO.getId());
        conditionBean.setStatus(conditionDTO.getStatus());
        conditionBean.setMerchantCode(conditionDTO.getMerchantCode());
        JSONObject jSONObject = conditionDTO.getCreator();
        if (jSONObject != null) {
            conditionBean.setCreator(new JSONObject(jSONObject));
        } else {
            conditionBean.setCreator(null);
        }
        conditionBean.setGmtCreate(conditionDTO.getGmtCreate());
        JSONObject jSONObject1 = conditionDTO.getModifier();
        if (jSONObject1 != null) {
            conditionBean.setModifier(new JSONObject(jSONObject1));
        } else {
            conditionBean.setModifier(null);
        }
        conditionBean.setGmtModified(conditionDTO.getGmtModified());
        conditionBean.setAppId(conditionDTO.getAppId());
        JSONObject jSONObject2 = conditionDTO.getExtInfo();
        if (jSONObject2 != null) {
            conditionBean.setExtInfo(new JSONObject(jSONObject2));
        } else {
            conditionBean.setExtInfo(null);
        }
        conditionBean.setConditionType(conditionDTO.getConditionType());
        conditionBean.setAction(conditionDTO.getAction());
        conditionBean.setAmountOfMoney(conditionDTO.getAmountOfMoney());
        conditionBean.setQuantity(conditionDTO.getQuantity());
        conditionBean.setDiscountName(conditionDTO.getDiscountName());
        conditionBean.setRuleId(conditionDTO.getRuleId());
        // Each nested part is converted on its own. A null discount or null list on the DTO leaves
        // the matching field null on the bean.
        conditionBean.setDiscount(discountDTOToDiscountBean(conditionDTO.getDiscount()));
        conditionBean.setGiftList(giftDTOListToGiftBeanList(conditionDTO.getGiftList()));
        conditionBean.setGiftCouponList(giftCouponDTOListToGiftCouponBeanList(conditionDTO.getGiftCouponList()));
        conditionBean.setPurchaseList(purchaseDTOListToPurchaseBeanList(conditionDTO.getPurchaseList()));

        return conditionBean;
    }

    /**
     * Maps each ConditionDTO through conditionDTOToConditionBean. A null list gives null and a
     * null element stays null at its index.
     */
    protected List<ConditionBean> conditionDTOListToConditionBeanList(List<ConditionDTO> list) {

        if (list == null) {
            return null;
        }

        List<ConditionBean> list1 = new ArrayList<ConditionBean>(list.size());
        for (ConditionDTO conditionDTO : list) {
            list1.add(conditionDTOToConditionBean(conditionDTO));
        }

        return list1;
    }

    /**
     * Builds a RuleBO from a RuleDTO with the same field set as paramToBO, including the condition
     * tree. Within this class it is reached through dtoListToBO. A null DTO gives null.
     */
    protected RuleBO ruleDTOToRuleBO(RuleDTO ruleDTO) {

        if (ruleDTO == null) {
            return null;
        }

        RuleBO ruleBO = new RuleBO();

        ruleBO.setCreatorUserId(ruleDTO.getCreatorUserId());
        ruleBO.setCreatorUserName(ruleDTO.getCreatorUserName());
        ruleBO.setModifyUserId(ruleDTO.getModifyUserId());
        ruleBO.setModifyUserName(ruleDTO.getModifyUserName());
        ruleBO.setId(ruleDTO.getId());
        ruleBO.setStatus(ruleDTO.getStatus());
        ruleBO.setMerchantCode(ruleDTO.getMerchantCode());
        // A non-null creator, modifier or extInfo becomes a new JSONObject instance on the RuleBO,
        // and null stays null.
        JSONObject jSONObject = ruleDTO.getCreator();
        if (jSONObject != null) {
            ruleBO.setCreator(new JSONObject(jSONObject));
        } else {
            ruleBO.setCreator(null);
        }
        ruleBO.setGmtCreate(ruleDTO.getGmtCreate());
        JSONObject jSONObject1 = ruleDTO.getModifier();
        if (jSONObject1 != null) {
            ruleBO.setModifier(new JSONObject(jSONObject1));
        } else {
            ruleBO.setModifier(null);
        }
        ruleBO.setGmtModified(ruleDTO.getGmtModified());
        ruleBO.setAppId(ruleDTO.getAppId());
        JSONObject jSONObject2 = ruleDTO.getExtInfo();
        if (jSONObject2 != null) {
            ruleBO.setExtInfo(new JSONObject(jSONObject2));
        } else {
            ruleBO.setExtInfo(null);
        }
        ruleBO.setName(ruleDTO.getName());
        ruleBO.setMultipleCondition(ruleDTO.getMultipleCondition());
        ruleBO.setConditionLoop(ruleDTO.getConditionLoop());
        ruleBO.setDiscountType(ruleDTO.getDiscountType());
        // The conditions come from the DTO's ruleConditions. A RuleDTO produced by doToDTO has
        // none set, so passing it back here gives a RuleBO whose ruleConditions is whatever that
        // DTO held in the field.
        ruleBO.setRuleConditions(conditionDTOListToConditionBeanList(ruleDTO.getRuleConditions()));

        return ruleBO;
    }

}
