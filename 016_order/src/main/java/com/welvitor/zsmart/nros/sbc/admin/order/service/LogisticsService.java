/*
 * Declares create, update, list, fetch and delete operations on logistic templates, plus deletion
 * of a single rule by its own id. Most results come wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticTemplateVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;

import java.util.List;

/**
 * LogisticsService
 */
public interface LogisticsService {
    ResponseMsg addTemplate(LogisticTemplateParam templateParam);

    ResponseMsg updateTemplate(LogisticTemplateParam templateParam);

    ResponseMsg<List<LogisticTemplateVO>> getTemplateList(LogisticTemplateQuery templateQuery);

    ResponseMsg deleteTemplates(Long id);

    /**
     * Unlike the other operations, this fetch returns the template VO directly rather than a
     * ResponseMsg.
     */
    LogisticTemplateVO getTemplate(Long id);

    ResponseMsg deleteRule(Long ruleId);
}
