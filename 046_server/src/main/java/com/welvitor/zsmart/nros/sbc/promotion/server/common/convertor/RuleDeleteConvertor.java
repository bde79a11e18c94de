/*
 * Declares a mapper with a single operation that turns a rule-deletion request parameter into a
 * RuleBO for the rule domain layer.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RuleDeleteConvertor {

    RuleDeleteConvertor INSTANCE = Mappers.getMapper(RuleDeleteConvertor.class);

    RuleBO paramToBO(RuleDeleteParam ruleDeleteParam);
}
