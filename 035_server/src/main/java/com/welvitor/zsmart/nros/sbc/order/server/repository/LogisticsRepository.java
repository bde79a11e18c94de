/*
 * Stores and reads freight templates, the rules under each template and the destination range tied
 * to each rule, and prices a shipment from them. A template and its rules share one freight
 * template number, and each range points at its rule through the flow rule id, so writes go
 * template, then rule, then range. Reads walk the same chain, and deletes set the disabled status
 * down that chain rather than removing rows. The cost lookup runs the other way, from a consignee
 * address code to ranges to rules.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticsCostDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticsQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticRangeConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticRuleConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticTemplateConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRangeDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightTemplateDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.LogisticRangeMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.LogisticRuleMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.LogisticTemplateMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.FreightRangeDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.FreightRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.FreightTemplateDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRangeBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticTemplateBO;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LogisticsRepository implements BaseRepository {

    @Autowired
    FreightRuleDOMapper freightRuleDOMapper;
    @Autowired
    FreightRangeDOMapper freightRangeDOMapper;
    @Autowired
    FreightTemplateDOMapper freightTemplateDOMapper;

    @Autowired
    LogisticRuleMapper logisticRuleMapper;
    @Autowired
    LogisticRangeMapper logisticRangeMapper;
    @Autowired
    LogisticTemplateMapper logisticTemplateMapper;

    /**
     * Matches ranges on the exact consignee address code, collects their rule ids and loads those
     * rules. Pricing uses one rule, and a BusiException is thrown when no rule is found.
     */
    public LogisticsCostDTO queryLogisticsCost(LogisticsQuery logisticsQuery) {

        /** 根据运费范围表的目的地编码，精准匹配收货地址编码 */
        FreightRangeDO freightRangeDO = new FreightRangeDO();
        freightRangeDO.setConsigneeAddressCode(logisticsQuery.getConsigneeAddress());
        /** 获取满足条件的运费范围列表 */
        List<FreightRangeDO> list = logisticRangeMapper.selectByParams(freightRangeDO);
        // If no range matches, an empty id list still goes to selectByRuleIds, and the
        // empty-result check below then throws.
        List<Long> ruleIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)){
            for (FreightRangeDO rangeDO : list) {
                ruleIds.add(rangeDO.getFlowRuleId());
            }
        }
        /** 根据规则id列表获取运费规则 */
        List<FreightRuleDO> ruleDOS = logisticRuleMapper.selectByRuleIds(ruleIds);
        /** 未匹配到运费规则时报错 */
        if (CollectionUtils.isEmpty(ruleDOS)) {
            throw new BusiException("106311");
        }
        // When several ranges match, only the first rule returned is priced, so the mapper's
        // result order decides which rule wins.
        FreightRuleDO ruleDO = ruleDOS.iterator().next();

        LogisticsCostDTO cost = new LogisticsCostDTO();
        // compareTo below 1 means total weight is at most the first weight. With fixed 2, first
        // cost 5 and first weight 1: weight 1 gives 7. At weight 3, with second weight 2 and
        // second cost 4, the middle branch gives (3-1)*4/2 = 4, for a total of 11. Multiplying
        // before dividing keeps the product exact before the one rounded division. A second weight
        // of zero or less skips the division and adds the flat second cost, for a total of 2+5+4 =
        // 11.
        if (logisticsQuery.getTotalWeight().compareTo(ruleDO.getFirstWeight()) < 1) {
            /** 小于等于第一重量，运费=固定运费+首重费用 */
            cost.setLogisticsCost(ruleDO.getFixedCost().add(ruleDO.getFirstCost()));
        } else if (ruleDO.getSecondWeight().compareTo(BigDecimal.ZERO) == 1) {
            /** 第二重量>0,运费=固定运费+首重费用+( (总重量-第一重量)/第二重量 *第二重费用) */
            BigDecimal secondCost = (logisticsQuery.getTotalWeight().subtract(ruleDO.getFirstWeight())).multiply(
                    ruleDO.getSecondCost()).divide(ruleDO.getSecondWeight(), MathContext.DECIMAL128);
            // divide uses DECIMAL128 precision, so a quotient with no exact decimal form, e.g.
            // 1 / 3, is rounded rather than exact.
            cost.setLogisticsCost(ruleDO.getFixedCost().add(ruleDO.getFirstCost()).add(secondCost));
        } else {
            /** 大于第一重量。运费=固定运费+首重费用+第二重费用 */
            cost.setLogisticsCost(ruleDO.getFixedCost().add(ruleDO.getFirstCost()).add(ruleDO.getSecondCost()));
        }

        return cost;
    }

    /**
     * The query is turned into a FreightRuleDO whose set fields act as filters for selectByParams.
     * The rows are then converted to DTOs.
     */
    public List<LogisticRuleDTO> getRuleList(LogisticRuleQuery ruleQuery) {
        // 转换DO
        FreightRuleDO freightRuleDO = LogisticRuleConvertor.INSTANCE.queryToDO(ruleQuery);
        // 根据条件查询list
        List<FreightRuleDO> list = logisticRuleMapper.selectByParams(freightRuleDO);
        // 转换DTO
        return LogisticRuleConvertor.INSTANCE.doListToDTO(list);
    }

    /**
     * Inserts a lone rule with no range row; addTemplate is the path that also writes the linked
     * range.
     */
    public void addRule(LogisticRuleBean logisticRuleBean) {
        // bean转DO
        FreightRuleDO ruleDO = LogisticRuleConvertor.INSTANCE.boToDO(logisticRuleBean);
        freightRuleDOMapper.insert(ruleDO);
    }

    /**
     * A selective update by primary key, so fields left null on the converted DO keep their stored
     * values.
     */
    public void updateRule(LogisticRuleBean logisticRuleBean) {
        FreightRuleDO ruleDO = LogisticRuleConvertor.INSTANCE.boToDO(logisticRuleBean);
        freightRuleDOMapper.updateByPrimaryKeySelective(ruleDO);
    }

    /**
     * Inserts a range exactly as converted; the caller must already have set its flow rule id.
     */
    public void addRange(LogisticRangeBean logisticRangeBean) {
        // bean转DO
        FreightRangeDO rangeDO = LogisticRangeConvertor.INSTANCE.boToDO(logisticRangeBean);
        freightRangeDOMapper.insert(rangeDO);
    }

    /**
     * Inserts an enabled template, then an enabled rule and range for each rule bean, all keyed by
     * one new template number.
     */
    public void addTemplate(LogisticTemplateBO templateBO) {
        // bean转DO
        FreightTemplateDO templateDO = LogisticTemplateConvertor.INSTANCE.boToDO(templateBO);
        // The generated snowflake number is written on the template and on every rule, and it is
        // what later reads and deletes use to find the rules.
        Long templateId = SnowflakeIdWorker.generateId();
        templateDO.setFreightTemplateNo(templateId);
        templateDO.setStatus(StatusEnum.ENABLE.getState());
        freightTemplateDOMapper.insert(templateDO);
        if (null == templateBO.getRuleBeanS() || templateBO.getRuleBeanS().size() == 0) {
            ExceptionHandler.publish("","保存运费规则出错");
        }
        for (int u = 0; u < templateBO.getRuleBeanS().size(); u++) {
            LogisticRuleBean ruleOri = templateBO.getRuleBeanS().get(u);
            FreightRuleDO ruleDO = LogisticRuleConvertor.INSTANCE.boToDO(ruleOri);
            ruleDO.setFreightTemplateNo(templateId);
            ruleDO.setShipType(templateBO.getShipType());
            // The template holds item type as an Integer while the rule column takes a short,
            // hence shortValue.
            ruleDO.setItemType(templateBO.getItemType().shortValue());
            ruleDO.setStatus(StatusEnum.ENABLE.getState());
            freightRuleDOMapper.insert(ruleDO);

            // The range is built from the same rule bean so it carries that rule's address codes.
            FreightRangeDO rangeDO = LogisticRangeConvertor.INSTANCE.ruleBOToDO(ruleOri);
            // Runs after the rule insert so the range can take the rule's id from ruleDO.
            rangeDO.setFlowRuleId(ruleDO.getId());
            rangeDO.setStatus(StatusEnum.ENABLE.getState());
            freightRangeDOMapper.insert(rangeDO);
        }

    }

    /**
     * Updates the template selectively, then inserts or updates each rule and makes sure each rule
     * has a range row holding the bean's address codes.
     */
    public void updateTemplate(LogisticTemplateBO templateBO) {
        FreightTemplateDO templateDO = LogisticTemplateConvertor.INSTANCE.boToDO(templateBO);
        freightTemplateDOMapper.updateByPrimaryKeySelective(templateDO);
        if (null == templateBO.getRuleBeanS() || templateBO.getRuleBeanS().size() == 0) {
            ExceptionHandler.publish("","获取运费规则出错");
        }
        for (int u = 0; u < templateBO.getRuleBeanS().size(); u++) {
            LogisticRuleBean ruleBean = templateBO.getRuleBeanS().get(u);
            FreightRuleDO ruleDO = LogisticRuleConvertor.INSTANCE.boToDO(ruleBean);
            // A bean with no template number but with a consignee address code counts as a new
            // rule and is inserted under this template; every other bean updates an existing rule.
            if (null == ruleBean.getFreightTemplateNo() && StringUtils.isNotEmpty(ruleBean.getConsigneeAddressCode())) {
                ruleDO.setShipType(templateBO.getShipType());
                ruleDO.setItemType(templateBO.getItemType().shortValue());
                ruleDO.setFreightTemplateNo(templateBO.getFreightTemplateNo());
                ruleDO.setStatus(StatusEnum.ENABLE.getState());
                freightRuleDOMapper.insert(ruleDO);
            } else {
                // Ship and item type are copied only when present, so the selective update keeps
                // the stored values otherwise.
                if (null != templateBO.getShipType()) {
                    ruleDO.setShipType(templateBO.getShipType());
                }
                if (null != templateBO.getItemType()) {
                    ruleDO.setItemType(templateBO.getItemType().shortValue());
                }
                freightRuleDOMapper.updateByPrimaryKeySelective(ruleDO);
            }

            FreightRangeDO rangeParam = new FreightRangeDO();
            rangeParam.setFlowRuleId(ruleDO.getId());
            List<FreightRangeDO> rangeDOS = logisticRangeMapper.selectByParams(rangeParam);
            // An empty placeholder has a null flow rule id, which sends a rule with no range yet
            // down the insert branch.
            FreightRangeDO rangeOri = new FreightRangeDO();
            if (0 != rangeDOS.size()) {
                rangeOri = rangeDOS.get(0);
            }
            if (null == rangeOri.getFlowRuleId()) {
                FreightRangeDO rangeDO = new FreightRangeDO();
                rangeDO.setFlowRuleId(ruleDO.getId());
                rangeDO.setConsigneeAddressCode(ruleBean.getConsigneeAddressCode());
                rangeDO.setDeliverAddressCode(ruleBean.getDeliverAddressCode());
                rangeDO.setStatus(StatusEnum.ENABLE.getState());
                freightRangeDOMapper.insert(rangeDO);
            } else {
                // Only the first range found for the rule is updated with the new address codes.
                rangeOri.setConsigneeAddressCode(ruleBean.getConsigneeAddressCode());
                rangeOri.setDeliverAddressCode(ruleBean.getDeliverAddressCode());
                freightRangeDOMapper.updateByPrimaryKeySelective(rangeOri);
            }

        }
    }

    /**
     * Returns one page of templates, each with its item type filled in from its rules.
     */
    public PageInfo<LogisticTemplateDTO> getTemplateList(LogisticTemplateQuery templateQuery) {
        // PageHelper pages only the next mapper query, so the template select must follow here
        // before the rule lookups below, which stay unpaged.
        Page page = PageHelper.startPage(templateQuery.getPageIndex(), templateQuery.getPageSize());
        FreightTemplateDO templateDO = LogisticTemplateConvertor.INSTANCE.queryToDO(templateQuery);
        List<FreightTemplateDO> list = logisticTemplateMapper.selectByParams(templateDO);
        if (CollectionUtils.isEmpty(list)) {
            // An empty result comes back as a bare PageInfo over an empty list.
            return new PageInfo<LogisticTemplateDTO>(Collections.emptyList());
        }

        List<LogisticTemplateDTO> templateDTOS = LogisticTemplateConvertor.INSTANCE.doListToDTO(list);

        // Runs one rule query per template on the page and takes the item type from the first
        // rule.
        for (int i = 0; i < templateDTOS.size(); i++) {
            FreightRuleDO ruleParam = new FreightRuleDO();
            ruleParam.setFreightTemplateNo(templateDTOS.get(i).getFreightTemplateNo());
            List<FreightRuleDO> ruleList = logisticRuleMapper.selectByParams(ruleParam);
            if (CollectionUtils.isEmpty(ruleList)) {
                ExceptionHandler.publish("","获取运费规则出错");
            }
            templateDTOS.get(i).setItemType(Integer.valueOf(ruleList.get(0).getItemType()));
        }
        // The page keeps the totals counted by the paged query; its list is swapped for the
        // converted DTOs.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(templateDTOS);
        return pageInfo;
    }

    /**
     * Loads a template by id, then its rules by template number, then the first range of each
     * rule, whose id and address codes are copied onto that rule's DTO.
     */
    public LogisticTemplateDTO getTemplate(Long id) {
        FreightTemplateDO templateDO = freightTemplateDOMapper.selectByPrimaryKey(id);
        LogisticTemplateDTO templateDTO = LogisticTemplateConvertor.INSTANCE.doToDTO(templateDO);
        FreightRuleDO ruleParam = new FreightRuleDO();
        ruleParam.setFreightTemplateNo(templateDTO.getFreightTemplateNo());
        List<FreightRuleDO> ruleDOS = logisticRuleMapper.selectByParams(ruleParam);
        if (CollectionUtils.isEmpty(ruleDOS)) {
            ExceptionHandler.publish("","获取运费规则出错");
        }
        // 设置规则类型
        templateDTO.setItemType(Integer.valueOf(ruleDOS.get(0).getItemType()));
        List<LogisticRuleDTO> ruleDTOS = LogisticRuleConvertor.INSTANCE.doListToDTO(ruleDOS);

        for (int i = 0; i < ruleDTOS.size(); i++) {
            LogisticRuleDTO ruleDTO = ruleDTOS.get(i);
            FreightRangeDO rangeParam = new FreightRangeDO();
            rangeParam.setFlowRuleId(ruleDTO.getId());
            List<FreightRangeDO> rangeDOS = logisticRangeMapper.selectByParams(rangeParam);
            if (CollectionUtils.isEmpty(rangeDOS)) {
                ExceptionHandler.publish("","获取运费目的地出错");
            }
            FreightRangeDO rangeDO = rangeDOS.get(0);

            ruleDTO.setRangeId(rangeDO.getId());
            ruleDTO.setConsigneeAddressCode(rangeDO.getConsigneeAddressCode());
            ruleDTO.setDeliverAddressCode(rangeDO.getDeliverAddressCode());
        }
        templateDTO.setRuleDTOS(ruleDTOS);
        return templateDTO;
    }

    /**
     * Soft-deletes a template by setting the disabled status, then disables its rules and their
     * ranges through deleteRules.
     */
    public void deleteTemplates(LogisticTemplateBO templateBO){
        if (null == templateBO) {
            ExceptionHandler.publish("","删除运费模板出错");
        }
        // Only the id of the converted DO is used, to load the stored template.
        FreightTemplateDO templateParam = LogisticTemplateConvertor.INSTANCE.boToDO(templateBO);

        FreightTemplateDO templateDO = freightTemplateDOMapper.selectByPrimaryKey(templateParam.getId());
        templateDO.setStatus(StatusEnum.DISABLE.getState()); //将运费模板状态置为失效
        freightTemplateDOMapper.updateByPrimaryKeySelective(templateDO);

        FreightRuleDO ruleParam = new FreightRuleDO();
        // Rules are found by the stored template's number, not by any number sent in the bean.
        ruleParam.setFreightTemplateNo(templateDO.getFreightTemplateNo());
        List<FreightRuleDO> ruleDOS = logisticRuleMapper.selectByParams(ruleParam);

        deleteRules(ruleDOS);
    }

    /**
     * For each given rule, re-reads the first row matching it as a filter, disables that row, then
     * disables its range.
     */
    public void deleteRules(List<FreightRuleDO> ruleDOS){
        if (CollectionUtils.isEmpty(ruleDOS)) {
            ExceptionHandler.publish("","删除运费规则出错");
        }
        for (int i = 0; i < ruleDOS.size(); i++) {

            FreightRuleDO ruleParam = ruleDOS.get(i);
            FreightRuleDO ruleDO = logisticRuleMapper.selectByParams(ruleParam).get(0);

            ruleDO.setStatus(StatusEnum.DISABLE.getState()); // 设置规则状态为失效
            freightRuleDOMapper.updateByPrimaryKeySelective(ruleDO);

            FreightRangeDO rangeParam = new FreightRangeDO();
            // The range is found by the id on the passed rule, not on the re-read row.
            rangeParam.setFlowRuleId(ruleParam.getId());
            deleteRanges(rangeParam);
        }
    }

    /**
     * Disables only the first range matching the filter, even if more rows match.
     */
    public void deleteRanges(FreightRangeDO rangeParam){
        if (null == rangeParam) {
            ExceptionHandler.publish("","删除运费规则出错");
        }
        List<FreightRangeDO> rangeDOS = logisticRangeMapper.selectByParams(rangeParam);
        if (CollectionUtils.isEmpty(rangeDOS)) {
            ExceptionHandler.publish("","删除运费规则出错");
        }

        FreightRangeDO rangeDO = rangeDOS.get(0);
        rangeDO.setStatus(StatusEnum.DISABLE.getState());
        freightRangeDOMapper.updateByPrimaryKeySelective(rangeDO);
    }
}
