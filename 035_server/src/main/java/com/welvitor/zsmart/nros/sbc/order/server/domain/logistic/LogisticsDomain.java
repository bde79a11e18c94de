/*
 * Freight domain layer. It turns incoming rule, range and template parameters into beans with
 * converter singletons and hands them to LogisticsRepository. Queries for costs, rules and
 * templates go straight through to the repository. Templates carry their rules, so template writes
 * also convert the nested rule list before a single repository call. Deletes take a single id and
 * publish an error when it is null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.logistic;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticsCostDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticsQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticRangeConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticRuleConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.LogisticTemplateConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRangeBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticRuleBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.LogisticTemplateBO;
import com.welvitor.zsmart.nros.sbc.order.server.repository.LogisticsRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LogisticsDomain {

    private static final Logger logger = LoggerFactory.getLogger(LogisticsDomain.class);


    @Autowired
    LogisticsRepository logisticsRepository;


    /**
     * Cost computation is left entirely to the repository; the query is passed on unchanged.
     */
    public LogisticsCostDTO queryLogisticsCost(LogisticsQuery logisticsQuery) {

        return logisticsRepository.queryLogisticsCost(logisticsQuery);
    }

    /**
     * The converter maps the parameter onto a rule bean, and no check is made here before the
     * insert.
     */
    public void addRule(LogisticRuleParam logisticRuleParam) {
        LogisticRuleBean logisticRuleBean = LogisticRuleConvertor.INSTANCE.paramToBO(logisticRuleParam);
        logisticsRepository.addRule(logisticRuleBean);
    }

    public List<LogisticRuleDTO> getRuleList(LogisticRuleQuery ruleQuery) {
        return logisticsRepository.getRuleList(ruleQuery);
    }

    /**
     * Uses the same conversion as addRule; the repository decides which stored rule the bean
     * updates.
     */
    public void updateRule(LogisticRuleParam logisticRuleParam) {
        LogisticRuleBean logisticRuleBean = LogisticRuleConvertor.INSTANCE.paramToBO(logisticRuleParam);
        logisticsRepository.updateRule(logisticRuleBean);
    }

    public void addRange(LogisticRangeParam logisticRangeParam) {
        LogisticRangeBean logisticRangeBean = LogisticRangeConvertor.INSTANCE.paramToBO(logisticRangeParam);
        logisticsRepository.addRange(logisticRangeBean);
    }


    /**
     * The template and its rule list are converted separately. The rules are then attached to the
     * template bean, so the repository receives both in one call.
     */
    public void addTemplate(LogisticTemplateParam templateParam) {
        LogisticTemplateBO templateBO = LogisticTemplateConvertor.INSTANCE.paramToBO(templateParam);
        List<LogisticRuleBean> ruleBeanS = LogisticRuleConvertor.INSTANCE.paramListToBO(templateParam.getRuleParamList());
        templateBO.setRuleBeanS(ruleBeanS);

        logisticsRepository.addTemplate(templateBO);
    }

    public LogisticTemplateDTO getTemplate(Long id) {
        return logisticsRepository.getTemplate(id);
    }

    /**
     * Mirrors addTemplate: the rules from the parameter are converted and attached, so the
     * repository gets the whole rule list together with the template.
     */
    public void updateTemplate(LogisticTemplateParam templateParam) {

        LogisticTemplateBO templateBO = LogisticTemplateConvertor.INSTANCE.paramToBO(templateParam);
        List<LogisticRuleBean> ruleBeanS = LogisticRuleConvertor.INSTANCE.paramListToBO(templateParam.getRuleParamList());
        templateBO.setRuleBeanS(ruleBeanS);

        logisticsRepository.updateTemplate(templateBO);
    }

    /**
     * Paging is done by the repository, which returns a PageInfo.
     */
    public PageInfo<LogisticTemplateDTO> getTemplateList(LogisticTemplateQuery templateQuery) {
        return logisticsRepository.getTemplateList(templateQuery);
    }

    /**
     * A null id publishes an error. Otherwise a template bean holding only the id is passed to the
     * repository delete.
     */
    public void deleteTemplates(Long id) {
        if (null == id) {
            ExceptionHandler.publish("", "删除运费模板出错");
        }
        LogisticTemplateBO templateBO = new LogisticTemplateBO();
        templateBO.setId(id);
        logisticsRepository.deleteTemplates(templateBO);
    }

    /**
     * The single id is wrapped in a one-element list of rule data objects, so the repository's
     * list-based delete can be reused.
     */
    public void deleteRule(Long id) {
        if (null == id) {
            ExceptionHandler.publish("", "删除距离关联规则出错");
        }
        FreightRuleDO freightRuleDO = new FreightRuleDO();
        freightRuleDO.setId(id);
        List<FreightRuleDO> freightRuleDOList = new ArrayList<>();
        freightRuleDOList.add(freightRuleDO);
        logisticsRepository.deleteRules(freightRuleDOList);
    }
}
