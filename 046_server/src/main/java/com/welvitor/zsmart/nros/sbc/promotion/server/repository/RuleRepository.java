/*
 * Stores promotion rules with their nested tree and reads them back as DTOs. Each rule has
 * conditions, and each condition has at most one discount plus lists of gifts, gift coupons and
 * purchase items. Writes go top-down: the rule row first, then each condition row one at a time so
 * its generated id can be stamped on its child rows, which are collected and batch-inserted at the
 * end. Deleting is logical: child rows are disabled per condition, then the conditions by rule id,
 * then the rule; modifying disables the old tree and inserts a new one. Reads either query
 * children per condition or fetch all children for many rules in one query per type and stitch
 * them together in memory.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PurchaseDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.ConditionConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.DiscountConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.GiftConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.GiftCouponConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.PurchaseConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.RuleSaveConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConditionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.DiscountDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftCouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PurchaseDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.RuleDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.ConditionMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.DiscountMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.GiftCouponMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.GiftMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.PurchaseMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.RuleMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator.ConditionDOMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator.RuleDOMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RuleRepository implements BaseRepository {
    /**
     * Used only for single-row work on the rule table (insert, selective update, select by primary
     * key).
     */
    @Autowired
    private RuleDOMapper ruleDOMapper;
    /**
     * Used for the list queries on rules (paged filter and lookup by id list).
     */
    @Autowired
    private RuleMapper ruleMapper;
    /**
     * Used only to insert condition rows one at a time so each generated id can be read back.
     */
    @Autowired
    private ConditionDOMapper conditionDOMapper;
    /**
     * Used for condition reads by rule id(s) and for the bulk disable by rule id.
     */
    @Autowired
    private ConditionMapper conditionMapper;
    @Autowired
    private DiscountMapper discountMapper;
    @Autowired
    private GiftMapper giftMapper;
    @Autowired
    private PurchaseMapper purchaseMapper;
    @Autowired
    private GiftCouponMapper giftCouponMapper;

    /**
     * Returns the generated rule id. The insert must fill in the id on ruleDO, because the
     * copy-back below and every child row depend on it.
     */
    public Long addRule(RuleBO ruleBO){

        RuleDO ruleDO = RuleSaveConvertor.INSTANCE.boToDO(ruleBO);
        // Status is forced to ENABLE whatever the BO carried, so a newly added rule is always
        // active.
        ruleDO.setStatus(StatusEnum.ENABLE.getState());
        this.ruleDOMapper.insert(ruleDO);

        // Copied back before inserting children because insertConditonAndDiscount reads the rule
        // id, creator, create time, merchant code and app id from the BO, not from ruleDO.
        ruleBO.setId(ruleDO.getId());
        ruleBO.setCreator(ruleDO.getCreator());
        ruleBO.setGmtCreate(ruleDO.getGmtCreate());
        ruleBO.setModifier(ruleDO.getModifier());
        ruleBO.setGmtModified(ruleDO.getGmtModified());
        ruleBO.setMerchantCode(ruleDO.getMerchantCode());
        ruleBO.setAppId(ruleDO.getAppId());
        insertConditonAndDiscount(ruleBO);
        return ruleDO.getId();
    }

    /**
     * Children are disabled before the rule row. The rule update carries only the id and the
     * DISABLE status, so a selective update changes no other column.
     */
    public void deleteRule(RuleBO ruleBO){
        deleteConditionAndDiscount(ruleBO);

        RuleDO ruleDO = new RuleDO();
        ruleDO.setId(ruleBO.getId());
        ruleDO.setStatus(StatusEnum.DISABLE.getState());
        this.ruleDOMapper.updateByPrimaryKeySelective(ruleDO);
    }

    /**
     * Old conditions and children are disabled before the new ones are inserted; reversing the
     * order would disable the freshly inserted tree too, since both are found by rule id.
     */
    public void modifyRule(RuleBO ruleBO){
        deleteConditionAndDiscount(ruleBO);
        // A selective update writes only the non-null fields of the converted BO, so rule columns
        // the BO leaves null keep their stored values, including status.
        RuleDO ruleDO = RuleSaveConvertor.INSTANCE.boToDO(ruleBO);
        this.ruleDOMapper.updateByPrimaryKeySelective(ruleDO);
        // New child rows take creator and gmtCreate from the BO as passed in, so the caller must
        // set them for a modify just as for an add.
        insertConditonAndDiscount(ruleBO);
    }

    /**
     * Returns one page of rules matching the query, without their conditions.
     */
    public PageInfo<RuleDTO> pageRule(RuleQuery ruleQuery){
        // PageHelper pages the next query run on this thread, so listRule must be the first mapper
        // call after startPage.
        PageHelper.startPage(ruleQuery.getPageIndex(), ruleQuery.getPageSize());
        List<RuleDO> ruleDOList = this.ruleMapper.listRule(ruleQuery);
        // Wrapping the paged list in PageInfo carries total count and page numbers along to the
        // DTO conversion.
        PageInfo<RuleDO> ruleDOPageInfo = new PageInfo<>(ruleDOList);
        return RuleSaveConvertor.INSTANCE.doPageToDTO(ruleDOPageInfo);
    }


    /**
     * Loads only the rule row; conditions and their children are not filled in.
     */
    public RuleDTO findRuleById(Long id){
        RuleDO ruleDO = this.ruleDOMapper.selectByPrimaryKey(id);
        return RuleSaveConvertor.INSTANCE.doToDTO(ruleDO);
    }

    /**
     * Loads the conditions of several rules with full details, issuing four extra queries per
     * condition; returns null when no conditions are found.
     */
    public List<ConditionDTO> listConditionDetailByRuleList(List<Long> ruleIds){
        List<ConditionDO> conditionDOS = this.conditionMapper.listByRuleIds(ruleIds);
        return listConditionAndDiscount(conditionDOS);
    }


    /**
     * Same as the multi-rule variant but for one rule; returns null, not an empty list, when the
     * rule has no conditions.
     */
    public List<ConditionDTO> listConditionAndDiscountByRuleId(Long ruleId){
        List<ConditionDO> conditionDOList = this.conditionMapper.listByRuleId(ruleId);
        return listConditionAndDiscount(conditionDOList);

    }

    /**
     * Callers must handle a null result for empty input. For each condition it runs four queries
     * (discounts, gifts, gift coupons, purchases), so 3 conditions cost 12 queries on top of the
     * condition query.
     */
    private  List<ConditionDTO> listConditionAndDiscount(List<ConditionDO> conditionDOList){
        List<ConditionDTO> conditionDTOList = null;
        if(CollectionUtils.isNotEmpty(conditionDOList)){
            conditionDTOList = ConditionConvertor.INSTANCE.doListToDTO(conditionDOList);
            conditionDTOList.forEach(conditionDTO -> {
                Long conditionId = conditionDTO.getId();
                List<DiscountDO> discountDOList = this.discountMapper.listByConditionId(conditionId);
                if(CollectionUtils.isNotEmpty(discountDOList)){
                    List<DiscountDTO> discountDTOList = DiscountConvertor.INSTANCE.doListToDTO(discountDOList);
                    // Only the first discount row is attached; insertConditonAndDiscount writes at
                    // most one discount per condition.
                    conditionDTO.setDiscount(discountDTOList.get(0));
                }
                List<GiftDO> giftDOList = this.giftMapper.listByConditionId(conditionId);
                // Gift, gift coupon and purchase lists are set even when empty, unlike the
                // discount, which stays unset when none is found.
                List<GiftDTO> giftDTOList = GiftConvertor.INSTANCE.doListToDTO(giftDOList);
                conditionDTO.setGiftList(giftDTOList);

                List<GiftCouponDO> giftCouponDOList = this.giftCouponMapper.listByConditionId(conditionId);
                List<GiftCouponDTO> giftCouponDTOList = GiftCouponConvertor.INSTANCE.doListToDTO(giftCouponDOList);
                conditionDTO.setGiftCouponList(giftCouponDTOList);

                List<PurchaseDO> purchaseDOList = this.purchaseMapper.listByConditionId(conditionId);
                List<PurchaseDTO> purchaseDTOList = PurchaseConvertor.INSTANCE.doListToDTO(purchaseDOList);
                conditionDTO.setPurchaseList(purchaseDTOList);
            });
        }
        return conditionDTOList;
    }

    /**
     * Requires ruleBO to carry the rule id and the audit and tenant fields, and a non-null
     * condition list, since forEach is called on it directly.
     */
    private void insertConditonAndDiscount(RuleBO ruleBO){
        /*****************************insert condition and discount*********************************/
        JSONObject creator = ruleBO.getCreator();
        Date now = ruleBO.getGmtCreate();
        String merchantCode = ruleBO.getMerchantCode();
        String appId = ruleBO.getAppId();
        List<ConditionBean> conditionBeanList = ruleBO.getRuleConditions();
        List<DiscountDO> discountDOList = new ArrayList<>();
        List<GiftDO> giftDOList = new ArrayList<>();
        List<GiftCouponDO> giftCouponDOList = new ArrayList<>();
        List<PurchaseDO> purchaseDOList = new ArrayList<>();
        // Conditions are inserted one by one because each conditionId is needed before its child
        // rows can be built; child rows are only collected here.
        conditionBeanList.forEach(conditionBean -> {
            ConditionDO conditionDO = ConditionConvertor.INSTANCE.boToDO(conditionBean);
            conditionDO.setRuleId(ruleBO.getId());
            // creator and now are passed for both the create and the modify slots, so a new row
            // starts with modifier equal to creator and gmtModified equal to gmtCreate.
            setBaseInfo(conditionDO, creator, now, creator, now, merchantCode, appId, StatusEnum.ENABLE.getState());
            this.conditionDOMapper.insert(conditionDO);
            // Depends on the insert writing the generated key back into conditionDO.
            Long conditionId = conditionDO.getId();
            DiscountBean discountBean = conditionBean.getDiscount();
            if(discountBean != null){
                DiscountDO discountDO = DiscountConvertor.INSTANCE.boToDO(discountBean);
                discountDO.setConditionId(conditionId);
                setBaseInfo(discountDO, creator, now, creator, now, merchantCode, appId, StatusEnum.ENABLE.getState());
                discountDOList.add(discountDO);
            }
            List<GiftBean> giftBeanList = conditionBean.getGiftList();
            if(CollectionUtils.isNotEmpty(giftBeanList)){
                giftBeanList.forEach(giftBean ->{
                    GiftDO giftDO = GiftConvertor.INSTANCE.boToDO(giftBean);
                    giftDO.setConditionId(conditionId);
                    setBaseInfo(giftDO, creator, now, creator, now, merchantCode, appId, StatusEnum.ENABLE.getState());
                    giftDOList.add(giftDO);
                } );
            }
            List<GiftCouponBean> giftCouponBeanList = conditionBean.getGiftCouponList();
            if(CollectionUtils.isNotEmpty(giftCouponBeanList)){
                giftCouponBeanList.forEach(giftCouponBean ->{
                    GiftCouponDO giftCouponDO = GiftCouponConvertor.INSTANCE.boToDO(giftCouponBean);
                    giftCouponDO.setConditionId(conditionId);
                    setBaseInfo(giftCouponDO, creator, now, creator, now, merchantCode, appId, StatusEnum.ENABLE.getState());
                    giftCouponDOList.add(giftCouponDO);
                } );
            }

            List<PurchaseBean> purchaseBeanList = conditionBean.getPurchaseList();
            if(CollectionUtils.isNotEmpty(purchaseBeanList)){
                purchaseBeanList.forEach(purchaseBean ->{
                    PurchaseDO purchaseDO = PurchaseConvertor.INSTANCE.boToDO(purchaseBean);
                    purchaseDO.setConditionId(conditionId);
                    setBaseInfo(purchaseDO, creator, now, creator, now, merchantCode, appId, StatusEnum.ENABLE.getState());
                    purchaseDOList.add(purchaseDO);
                } );
            }

        });
        // Empty lists are skipped so no batch insert is issued without rows. At most four batch
        // statements run, however many conditions there are.
        if(discountDOList.size() > 0){this.discountMapper.batchInsert(discountDOList);}
        if(giftCouponDOList.size() > 0){this.giftCouponMapper.batchInsert(giftCouponDOList);}
        if(giftDOList.size() > 0){this.giftMapper.batchInsert(giftDOList);}
        if(purchaseDOList.size() > 0){this.purchaseMapper.batchInsert(purchaseDOList);}
    }
    /**
     * Stamps audit, tenant and status fields on any BaseModel row so conditions and every child
     * type share one format.
     */
    private void setBaseInfo(BaseModel bmDO, JSONObject creator, Date gmtCreate, JSONObject modifier, Date gmtModified,
                             String merchantCode, String appId, String status){
        bmDO.setCreator(creator);
        bmDO.setGmtCreate(gmtCreate);
        bmDO.setModifier(modifier);
        bmDO.setGmtModified(gmtModified);
        bmDO.setMerchantCode(merchantCode);
        bmDO.setAppId(appId);
        bmDO.setStatus(status);
    }
    /**
     * Soft delete of all conditions of a rule and their children. If the rule has no conditions,
     * nothing is updated. The selective updates set only the modifier and the DISABLE status,
     * matching rows by condition id or rule id.
     */
    private void deleteConditionAndDiscount(RuleBO ruleBO){
        /*******************************delete condition and discount************************************/
        Long ruleId = ruleBO.getId();
        JSONObject modifier = ruleBO.getModifier();
        List<ConditionDO> conditionDOList = this.conditionMapper.listByRuleId(ruleId);
        if(CollectionUtils.isNotEmpty(conditionDOList)){
            // Each condition needs four updates, one per child table, because the child tables are
            // keyed by condition id, not rule id.
            conditionDOList.forEach(conditionDO -> {
                DiscountDO deleteDiscountDO = new DiscountDO();
                deleteDiscountDO.setConditionId(conditionDO.getId());
                deleteDiscountDO.setModifier(modifier);
                deleteDiscountDO.setStatus(StatusEnum.DISABLE.getState());
                this.discountMapper.updateByConditionIdSelective(deleteDiscountDO);
                GiftCouponDO deleteGiftCouponDO = new GiftCouponDO();
                deleteGiftCouponDO.setConditionId(conditionDO.getId());
                deleteGiftCouponDO.setModifier(modifier);
                deleteGiftCouponDO.setStatus(StatusEnum.DISABLE.getState());
                this.giftCouponMapper.updateByConditionIdSelective(deleteGiftCouponDO);
                GiftDO deleteGiftDO = new GiftDO();
                deleteGiftDO.setConditionId(conditionDO.getId());
                deleteGiftDO.setModifier(modifier);
                deleteGiftDO.setStatus(StatusEnum.DISABLE.getState());
                this.giftMapper.updateByConditionIdSelective(deleteGiftDO);
                PurchaseDO deletePurchaseDO = new PurchaseDO();
                deletePurchaseDO.setConditionId(conditionDO.getId());
                deletePurchaseDO.setModifier(modifier);
                deletePurchaseDO.setStatus(StatusEnum.DISABLE.getState());
                this.purchaseMapper.updateByConditionIdSelective(deletePurchaseDO);

            });
            // After the children, all conditions of the rule are disabled in a single update keyed
            // by rule id.
            ConditionDO deleteConditionDO = new ConditionDO();
            deleteConditionDO.setRuleId(ruleId);
            deleteConditionDO.setModifier(modifier);
            deleteConditionDO.setStatus(StatusEnum.DISABLE.getState());
            this.conditionMapper.updateByRuleIdSelective(deleteConditionDO);
        }
    }

    /**
     * Loads rules with full detail using a fixed count of six queries: rules, conditions, then one
     * per child type over all condition ids. For example, 2 rules with 5 conditions still cost six
     * queries, where listConditionAndDiscount would run twenty for the children alone.
     */
    public List<RuleDTO> listRuleByIds(final List<Long> ruleIdList){
        List<RuleDO> ruleDOList = this.ruleMapper.listByIds(ruleIdList);
        List<RuleDTO> ruleList = RuleSaveConvertor.INSTANCE.doListToDTO(ruleDOList);
        List<ConditionDO> conditionDOList = this.conditionMapper.listByRuleIds(ruleIdList);
        List<ConditionDTO> conditionList = ConditionConvertor.INSTANCE.doListToDTO(conditionDOList);
        List<Long> conditionIds = new ArrayList<>();
        // Condition ids are gathered so each child table is queried once with an id list instead
        // of once per condition.
        conditionList.forEach(conditionDTO -> conditionIds.add(conditionDTO.getId()));
        List<DiscountDO> discountDOList = this.discountMapper.listByConditionIds(conditionIds);
        List<DiscountDTO> discountList = DiscountConvertor.INSTANCE.doListToDTO(discountDOList);
        List<GiftDO> giftDOList = this.giftMapper.listByConditionIds(conditionIds);
        List<GiftDTO> giftList = GiftConvertor.INSTANCE.doListToDTO(giftDOList);
        List<PurchaseDO> purchaseDOList = this.purchaseMapper.listByConditionIds(conditionIds);
        List<PurchaseDTO> purchaseList = PurchaseConvertor.INSTANCE.doListToDTO(purchaseDOList);
        List<GiftCouponDO> giftCouponDOList = this.giftCouponMapper.listByConditionIds(conditionIds);
        List<GiftCouponDTO> giftCouponList = GiftCouponConvertor.INSTANCE.doListToDTO(giftCouponDOList);
        setRuleDetail(ruleList,conditionList,discountList,giftList, purchaseList, giftCouponList);
        return ruleList;
    }

    /**
     * Builds lookup maps by condition id, attaches children to each condition, then groups
     * conditions by rule id and hangs them on the rules. Lists are mutated in place.
     */
    private void setRuleDetail(final List<RuleDTO> ruleList,final List<ConditionDTO> ruleConditions,final List<DiscountDTO> discountList,
                               final List<GiftDTO> giftList,final List<PurchaseDTO> purchaseList, final List<GiftCouponDTO> giftCouponList){
        // Keyed by condition id; if a condition has several discounts, each put replaces the
        // previous one, so the last in list order is kept.
        Map<Long, DiscountDTO> discountDTOMap = new HashMap<>();
        if(discountList != null) {
            discountList.forEach(discountDTO -> {
                discountDTOMap.put(discountDTO.getConditionId(), discountDTO);
            });
        }

        // Groups gifts by condition id, keeping query order within each group. For example, g1 and
        // g2 on condition 7 and g3 on condition 9 give {7: [g1, g2], 9: [g3]}.
        Map<Long, List<GiftDTO>> giftListMap = new HashMap<>();
        if(giftList != null) {
            for(GiftDTO giftDTO : giftList) {
                if(giftListMap.containsKey(giftDTO.getConditionId())) {
                    List<GiftDTO> giftDTOList = giftListMap.get(giftDTO.getConditionId());
                    giftDTOList.add(giftDTO);
                }else {
                    List<GiftDTO> giftDTOList = new ArrayList<>();
                    giftDTOList.add(giftDTO);
                    giftListMap.put(giftDTO.getConditionId(), giftDTOList);
                }
            }
        }

        // Same grouping as the gift map, for purchase items.
        Map<Long, List<PurchaseDTO>> purchaseListMap = new HashMap<>();
        if(purchaseList != null) {
            for(PurchaseDTO purchaseDTO : purchaseList) {
                if(purchaseListMap.containsKey(purchaseDTO.getConditionId())) {
                    List<PurchaseDTO> purchaseDTOList = purchaseListMap.get(purchaseDTO.getConditionId());
                    purchaseDTOList.add(purchaseDTO);
                }else {
                    List<PurchaseDTO> purchaseDTOList = new ArrayList<>();
                    purchaseDTOList.add(purchaseDTO);
                    purchaseListMap.put(purchaseDTO.getConditionId(), purchaseDTOList);
                }
            }
        }

        // Same grouping as the gift map, for gift coupons.
        Map<Long, List<GiftCouponDTO>> giftCouponListMap = new HashMap<>();
        if(giftCouponList != null) {
            for(GiftCouponDTO giftCouponDTO : giftCouponList) {
                if(giftCouponListMap.containsKey(giftCouponDTO.getConditionId())) {
                    List<GiftCouponDTO> giftCouponDTOList = giftCouponListMap.get(giftCouponDTO.getConditionId());
                    giftCouponDTOList.add(giftCouponDTO);
                }else {
                    List<GiftCouponDTO> giftCouponDTOList = new ArrayList<>();
                    giftCouponDTOList.add(giftCouponDTO);
                    giftCouponListMap.put(giftCouponDTO.getConditionId(), giftCouponDTOList);
                }
            }
        }

        Map<Long, List<ConditionDTO>> conditionListMap = new HashMap<>();
        if(ruleConditions != null) {
            for(ConditionDTO ruleCondition : ruleConditions) {
                // Map lookups return null for a condition with no rows of that type, so such
                // fields end up null rather than empty lists.
                ruleCondition.setDiscount(discountDTOMap.get(ruleCondition.getId()));
                ruleCondition.setGiftList(giftListMap.get(ruleCondition.getId()));
                ruleCondition.setPurchaseList(purchaseListMap.get(ruleCondition.getId()));
                ruleCondition.setGiftCouponList(giftCouponListMap.get(ruleCondition.getId()));
                // Conditions are grouped by rule id here so each rule can pick up its list with
                // one lookup below.
                if(conditionListMap.containsKey(ruleCondition.getRuleId())) {
                    List<ConditionDTO> conditionDTOList = conditionListMap.get(ruleCondition.getRuleId());
                    conditionDTOList.add(ruleCondition);
                }else {
                    List<ConditionDTO> conditionDTOList = new ArrayList<>();
                    conditionDTOList.add(ruleCondition);
                    conditionListMap.put(ruleCondition.getRuleId(), conditionDTOList);
                }
            }
        }
        // A rule with no conditions gets null as its condition list.
        ruleList.forEach(ruleDTO -> ruleDTO.setRuleConditions(conditionListMap.get(ruleDTO.getId())));
    }
}
