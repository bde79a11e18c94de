/*
 * Spring service for managing flow definitions. Save, update, delete, disable, detail and list
 * calls go to FlowDefineDomain, and every write method runs in a transaction that rolls back on
 * any exception. Enabling and cancelling also query the Activiti engine, using a process key made
 * by appending the definition id to BpmnModelUtil.PROCESS_KEY_PREFIX. That key links a stored
 * definition to its deployed engine process.
 */
package com.welvitor.zsmart.nros.flow.core.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.flow.core.client.api.FlowService;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowDefineParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.server.domain.FlowDefineDomain;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.List;
import java.util.Map;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.runtime.ProcessInstance;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 流程管理 接口实现
 *
 */
@Service
public class FlowServiceImpl  implements FlowService {

    /**
     * Used only by queryList to log the incoming query.
     */
    private static final Logger logger = LoggerFactory.getLogger(FlowServiceImpl.class);

    @Autowired
    private FlowDefineDomain flowDefineDomain;

    @Autowired
    private RepositoryService repositoryService;
    @Autowired
    private RuntimeService runtimeService;
    @Autowired
    private HistoryService historyService;



    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long defineSave(ActFlowDefineParam actFlowDefineParam) {
        return flowDefineDomain.defineSave(actFlowDefineParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void defineUpdate(ActFlowDefineParam actFlowDefineParam) {
        flowDefineDomain.defineUpdate(actFlowDefineParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void defineDelete(Long id) {
        flowDefineDomain.defineDelete(id);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void startFlow(String flowDefineId, String businessKey,Map<String, Object> variableMap){
        // The definition id, business key and variables are passed unchanged, and any exception
        // thrown while starting rolls back the surrounding transaction.
        BpmnModelUtil.startActivitiProcess(flowDefineId,businessKey,variableMap);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void processSave(ActFlowDefineParam actFlowDefineParam) {
        flowDefineDomain.processSave(actFlowDefineParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void processEnable(ActFlowDefineParam actFlowDefineParam) {
        // The domain update runs before the engine lookup, so an exception from the query or the
        // activation rolls back the whole transaction.
        flowDefineDomain.processEnable(actFlowDefineParam);
        //若最新版本的流程定义处于挂起状态，则将其激活
        String activitiProcessKey = BpmnModelUtil.PROCESS_KEY_PREFIX+actFlowDefineParam.getId();
        // latestVersion keeps only the highest deployed version for the key, so the list holds at
        // most one definition; for id 7 the key is the prefix followed by 7.
        List<ProcessDefinition> processDefinitionList=repositoryService.createProcessDefinitionQuery().processDefinitionKey(activitiProcessKey).latestVersion().list();
        // Nothing has been deployed under this key, so there is no engine definition to activate.
        if(CollectionUtils.isEmpty(processDefinitionList)){
            return;
        }
        else if (processDefinitionList.get(0).isSuspended()) {
            // The true flag also activates the definition's process instances, and the null date
            // makes activation take effect immediately.
            repositoryService.activateProcessDefinitionById(processDefinitionList.get(0).getId(),true,null);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void defineCancel(Long id) {
        String activitiProcessKey = BpmnModelUtil.PROCESS_KEY_PREFIX+id;
        // Any running instance under this definition's key blocks the cancellation.
        List<ProcessInstance> processInstanceList=runtimeService.createProcessInstanceQuery().processDefinitionKey(activitiProcessKey).list();
        if(!CollectionUtils.isEmpty(processInstanceList)){
            ExceptionHandler.publish("NROS-SBC-FLOW-0005");
        }
        flowDefineDomain.processDisable(id);
    }

    @Override
    public FlowDefineDTO detail(Long id) {
        return flowDefineDomain.detail(id);
    }

    @Override
    public PageInfo<FlowDefineDTO> queryList(ActFlowDefineListQuery query) {
        logger.info("FlowDefineService.search start, param:ActFlowDefineListQuery=" + JSON.toJSONString(query));
        // PageHelper keeps the page settings in a thread-local that applies to the next query run
        // on this thread, so search must be the next query executed.
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        logger.info("FlowDefineService.search end!");
        return flowDefineDomain.search(query);
    }



}
