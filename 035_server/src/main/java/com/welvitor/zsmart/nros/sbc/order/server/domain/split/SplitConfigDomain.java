/*
 * Manages split rules and split configurations, converting params to beans and passing them to
 * SplitConfigRepository. Rules get a generated code and are later found by that code; updates and
 * deletes first resolve the code to a row id through querySplitRuleByCode. A configuration names a
 * rule by code and, on add or update, copies that rule's apply rule, action name and rule name
 * into its own JSON fields, so the splitters can run from the configuration alone. Deletes set the
 * disabled status instead of removing rows.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.SplitConfigConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.SplitRuleConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigExtBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitRuleBean;
import com.welvitor.zsmart.nros.sbc.order.server.repository.SplitConfigRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean so the repository field can be injected.
 */
@Repository
public class SplitConfigDomain {
    @Autowired
    private SplitConfigRepository splitConfigRepository;

    /**
     * 分页查询拆单规则集合
     * @param splitRuleQuery
     * @return
     */
    public PageInfo<SplitRuleDTO> selectAllRule(SplitRuleQuery splitRuleQuery) {
        // Overwrites any status the caller set, so paging returns only enabled rules; the caller's
        // query object is changed in place.
        splitRuleQuery.setStatus(StatusEnum.ENABLE.getState());
        return splitConfigRepository.selectSplitRule(splitRuleQuery);
    }

    /**
     * Unpaged overload that returns all enabled rules in one list.
     */
    public List<SplitRuleDTO> selectAllRule () {
        SplitRuleBean splitRuleBean = new SplitRuleBean();
        splitRuleBean.setStatus(StatusEnum.ENABLE.getState());
        return splitConfigRepository.selectSplitRule(splitRuleBean);
    }

     /** 添加拆单规则
     * @param splitRuleParam
     * @return String
     */
    public String addSplitRule(SplitRuleParam splitRuleParam) {
        SplitRuleBean splitRuleBean = SplitRuleConvertor.INSTANCE.paramToBean(splitRuleParam);
        // The code from the param is replaced by a fresh Snowflake-based code with the SP prefix;
        // this code is the key for all later lookups.
        splitRuleBean.setSplitCode(SnowflakeIdWorker.getIdWithPrefix("SP"));
        splitRuleBean.setStatus(StatusEnum.ENABLE.getState());
        return splitConfigRepository.addSplitRule(splitRuleBean);
    }

    /**
     * 根据拆单规则代码查询
     * @param splitCode
     * @return SplitRuleDTO
     */
    public SplitRuleDTO querySplitRuleByCode(String splitCode) {
        // Matching on code and enabled status means a rule disabled by deleteSplitRule can no
        // longer be updated or used by a new configuration.
        SplitRuleBean splitRuleBean = new SplitRuleBean();
        splitRuleBean.setSplitCode(splitCode);
        splitRuleBean.setStatus(StatusEnum.ENABLE.getState());
        List<SplitRuleDTO> splitRuleDTOList = splitConfigRepository.selectSplitRule (splitRuleBean);
        // No match publishes the SPLIT-ORDER-0002 error; if several enabled rows share the code,
        // the first is used.
        if (CollectionUtils.isEmpty(splitRuleDTOList)) {
            ExceptionHandler.publish("NROS-SBC-SPLIT-ORDER-0002");
        }
        return splitRuleDTOList.get(0);
    }

    /**
     * 修改拆单规则
     *
     * @param splitRuleParam
     * @return Integer
     */
    public Integer updateSplitRule(SplitRuleParam splitRuleParam) {
        // The lookup turns the code into the row id that the update is keyed on.
        SplitRuleDTO splitRuleDTO = querySplitRuleByCode(splitRuleParam.getSplitCode());
        SplitRuleBean splitRuleBean = SplitRuleConvertor.INSTANCE.paramToBean(splitRuleParam);
        splitRuleBean.setId(splitRuleDTO.getId());
        return splitConfigRepository.updateSplitRule(splitRuleBean);
    }

    /**
     * 删除拆单规则
     *
     * @param splitCode
     * @return Integer
     */
    public Integer deleteSplitRule(String splitCode) {
        SplitRuleDTO splitRuleDTO = querySplitRuleByCode(splitCode);
        SplitRuleBean splitRuleBean = new SplitRuleBean();
        splitRuleBean.setId(splitRuleDTO.getId());
        // Soft delete: the row is updated to the disabled status rather than removed.
        splitRuleBean.setStatus(StatusEnum.DISABLE.getState());
        return splitConfigRepository.updateSplitRule(splitRuleBean);
    }

    /**
     * 添加拆单配置
     *
     * @param splitConfigParam
     * @return Integer
     */
    public Integer addSplitConfig(SplitConfigParam splitConfigParam) {
        SplitConfigBO splitConfigBO = SplitConfigConvertor.INSTANCE.paramToBO(splitConfigParam);
        // New configurations start enabled, and the named rule must exist and be enabled, since it
        // is looked up before saving.
        splitConfigBO.setStatus(StatusEnum.ENABLE.getState());
        SplitRuleDTO splitRuleDTO = querySplitRuleByCode(splitConfigParam.getSplitCode());
        // Writing to JSON and parsing back turns the rule's apply rule object into a fastjson
        // JSONObject with the same fields.
        splitConfigBO.setApplyRule(JSONObject.parseObject(JSON.toJSONString(splitRuleDTO.getApplyRule())));
        // The action name is stored under configActions, the key BaseSplitImpl reads to load the
        // action class, along with the rule name.
        SplitConfigExtBean splitConfigExtBean = SplitConfigExtBean.builder().configActions(splitRuleDTO.getConfigActions()).ruleName(splitRuleDTO.getSplitName()).build();
        splitConfigBO.setExtInfo(JSONObject.parseObject(JSON.toJSONString(splitConfigExtBean)));
        return splitConfigRepository.addSplitConfig(splitConfigBO);
    }

    /**
     * 获取拆单配置集合
     *
     * @param splitConfigQuery
     * @return PageInfo<SplitConfigDTO>
     */
    public PageInfo<SplitConfigDTO> getSplitConfigList(SplitConfigQuery splitConfigQuery) {
        // Status is forced to enabled, so disabled configurations are left out of the list.
        splitConfigQuery.setStatus(StatusEnum.ENABLE.getState());
        return splitConfigRepository.selectSortList(splitConfigQuery);
    }

    /**
     * 获取拆单配置信息
     *
     * @param id
     * @return SplitConfigDTO
     */
    public SplitConfigDTO getSplitConfig(Long id) {
        return splitConfigRepository.getSplitConfig(id);
    }

    /**
     * 修改拆单配置
     *
     * @param splitConfigParam
     * @return Integer
     */
    public Integer updateSplitConfig(SplitConfigParam splitConfigParam) {
        // The rule fields are copied again from the rule named in the param, so changing the rule
        // code re-links the configuration.
        SplitConfigBO splitConfigBO = SplitConfigConvertor.INSTANCE.paramToBO(splitConfigParam);
        SplitRuleDTO splitRuleDTO = querySplitRuleByCode(splitConfigParam.getSplitCode());
        splitConfigBO.setApplyRule(JSONObject.parseObject(JSON.toJSONString(splitRuleDTO.getApplyRule())));
        SplitConfigExtBean splitConfigExtBean = SplitConfigExtBean.builder().configActions(splitRuleDTO.getConfigActions()).ruleName(splitRuleDTO.getSplitName()).build();
        splitConfigBO.setExtInfo(JSONObject.parseObject(JSON.toJSONString(splitConfigExtBean)));
        return splitConfigRepository.updateSplitConfig(splitConfigBO);
    }

    /**
     * 删除拆单配置
     *
     * @param id
     * @return Integer
     */
    public Integer deleteSplitConfig(Long id) {
        // Soft delete by id, as in deleteSplitRule.
        SplitConfigBO splitConfigBO = new SplitConfigBO();
        splitConfigBO.setId(id);
        splitConfigBO.setStatus(StatusEnum.DISABLE.getState());
        return splitConfigRepository.updateSplitConfig(splitConfigBO);
    }

}
