/*
 * Validates flow definition requests and hands them to FlowDefineRepository, which does all the
 * storage. Every operation on an existing definition first goes through baseDefineCheck, which
 * publishes an error for a null or unknown id and returns the stored DTO for later status checks.
 * New definitions start in the in-design flow status with the enabled record status. Process
 * saving and deletion are only accepted while a definition is still in design. Saving with the
 * enable flow status first deploys the BPMN XML. previewToExcute and parseNodeJson flatten a
 * nested front-end node tree into a numbered flat JSON list.
 */
package com.welvitor.zsmart.nros.flow.core.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowDefineParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.server.common.convertor.ActFlowDefineConvertor;
import com.welvitor.zsmart.nros.flow.core.server.domain.model.FlowDefineBO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowStatusEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;
import com.welvitor.zsmart.nros.flow.core.server.repository.FlowDefineRepository;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FlowDefineDomain {

    private static final Logger logger = LoggerFactory.getLogger(FlowDefineDomain.class);

    @Autowired
    private FlowDefineRepository flowDefineRepository;

    /**
     * 1.新建营销活动基础信息定义
     *
     * @param actFlowDefineParam 创建营销活动参数
     * @return 返回营销流程定义表主键
     */
    public Long defineSave(ActFlowDefineParam actFlowDefineParam) {
        // A name that is null, empty or only whitespace publishes error 0033 before any conversion
        // or save.
        if (StringUtils.isBlank(actFlowDefineParam.getName())){
            ExceptionHandler.publish("NROS-SBC-FLOW-0033");
        }
        FlowDefineBO marketingDefineBO = ActFlowDefineConvertor.INSTANCE.paramToBO(actFlowDefineParam);
        // In-design is the only flow status in which processSave and defineDelete accept the
        // definition later.
        marketingDefineBO.setFlowStatus(FlowStatusEnum.IN_DESIGN.getState());
        marketingDefineBO.setMerchantCode(actFlowDefineParam.getMerchantCode());
        marketingDefineBO.setStatus(StatusEnum.ENABLE.getState());
        return flowDefineRepository.defineSave(marketingDefineBO);
    }

    /**
     * 2.基础信息修改
     */
    public void defineUpdate(ActFlowDefineParam actFlowDefineParam) {
        // Only existence is checked and the returned DTO is ignored, so updates are accepted in
        // any flow status.
        baseDefineCheck(actFlowDefineParam.getId());
        FlowDefineBO flowDefineBO = ActFlowDefineConvertor.INSTANCE.paramToBO(actFlowDefineParam);
        flowDefineRepository.defineUpdate(flowDefineBO);
    }

    public void defineDelete(Long id){
        FlowDefineDTO flowDefineDTO = baseDefineCheck(id);
        // The status comes from the stored record, not from the caller, so only definitions still
        // in design reach the repository delete.
        if (!StringUtils.equals(FlowStatusEnum.IN_DESIGN.getState(), flowDefineDTO.getFlowStatus())) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0034");
        }
        // A definition already in the disabled record status returns without calling the
        // repository, so a repeated delete does nothing.
        if (StringUtils.equals(StatusEnum.DISABLE.getState(), flowDefineDTO.getStatus())) {
            return;
        }
        // The stored DTO, not caller input, is copied into the BO passed to the repository.
        FlowDefineBO marketingProcessBO = ConvertUtil.beanCopy(flowDefineDTO,FlowDefineBO.class);
        flowDefineRepository.defineDelete(marketingProcessBO);
    }

    /**
     * 3.营销活动流程定义
     */
    public void processSave(ActFlowDefineParam actFlowDefineParam) {
        FlowDefineDTO flowDefineDTO  = baseDefineCheck(actFlowDefineParam.getId());
        if (!StringUtils.equals(FlowStatusEnum.IN_DESIGN.getState(), flowDefineDTO.getFlowStatus())) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0032");
        }
        FlowDefineBO marketingProcessBO = ActFlowDefineConvertor.INSTANCE.paramToBO(actFlowDefineParam);
        // Only the enable flow status triggers deployment, and the deployment id becomes the flow
        // key. Any other status saves the BO without deploying.
        if (StringUtils.equals(actFlowDefineParam.getFlowStatus(), FlowStatusEnum.ENABLE.getState())) {

            String deployId = BpmnModelUtil.deployProcess(actFlowDefineParam.getBpmnXml(), actFlowDefineParam.getId());
            marketingProcessBO.setFlowKey(deployId);
        }
        flowDefineRepository.processSave(marketingProcessBO);
    }

    /**
     * 5.营销流程发布启用
     */
    public void processEnable(ActFlowDefineParam actFlowDefineParam) {
        // Only existence is checked here; no flow status rule applies before enabling.
        baseDefineCheck(actFlowDefineParam.getId());
        flowDefineRepository.processEnable(ActFlowDefineConvertor.INSTANCE.paramToBO(actFlowDefineParam));
    }


    /**
     * 营销流程停用
     */

    public void processDisable(Long id) {
        baseDefineCheck(id);
        flowDefineRepository.processDisable(id);
    }

    /**
     * 6.营销定义信息查询
     */
    public FlowDefineDTO detail(Long id){
       return baseDefineCheck(id);
    }

    /**
     * 7.营销活动基础信息分页查询
     * @param query
     */
    public PageInfo<FlowDefineDTO> search(ActFlowDefineListQuery query) {
        return flowDefineRepository.search(query);
    }

    /**
     * 解析前端流程配置json
     */
    private String previewToExcute(String marketingConfigJson){
        // The counter lives in a map so the lambda below and the recursive calls can share and
        // advance one value; a local Integer cannot be reassigned from inside a lambda.
        Integer seq = 0;
        Map<String,Integer> seqMap = new HashMap<>(1);
        seqMap.put("seq", seq);
        JSONArray excuteConfigJson =new JSONArray();
        JSONObject originalJson = JSON.parseObject(marketingConfigJson);
        JSONArray jsonArray = originalJson.getJSONArray("children");
        // A missing or empty top-level children array publishes error 0035. Top-level nodes are
        // parsed with a null parent, so they get no parentId field.
        if (jsonArray != null && jsonArray.size() > 0) {
            jsonArray.forEach(childJsonObj -> {
                JSONObject childJson = (JSONObject) childJsonObj;
                // 当前节点父节点为null
                parseNodeJson(childJson, excuteConfigJson, seqMap, null);
            });
        } else {
            ExceptionHandler.publish("NROS-SBC-FLOW-0035");
        }

        return JSON.toJSONString(excuteConfigJson);
    }

    /**
     *  递归解析节点json配置信息
     * @param nodeJson 节点json配置
     * @param excuteConfigJson JSONArray数组
     * @param seqMap 用于计算节点序号
     * @param parentId 父节点ID
     */
    private void parseNodeJson(JSONObject nodeJson, JSONArray excuteConfigJson, Map<String, Integer> seqMap, String parentId) {
        // Pre-order walk: each node is numbered and appended before its children. For top-level
        // nodes A (isLast "0", one child C) and B, the output is A seq 0, C seq 1 with parentId
        // A's id, then B seq 2.
        String id = nodeJson.getString("id");
        // Children are read before the field is removed below, so recursion still sees them.
        JSONArray jsonArray = nodeJson.getJSONArray("children");
        //父节点ID
        if (parentId != null) {
            nodeJson.put("parentId", parentId);
        }
        //当前节点序号
        Integer seq = seqMap.get("seq");
        nodeJson.put("seq", seq);
        seq = seq + 1;
        seqMap.put("seq", seq);

        //所有节点主体平层
        nodeJson.remove("children");
        excuteConfigJson.add(nodeJson);

        //如果是策略节点isLast = 0 且有子节点
        boolean condition = jsonArray != null && jsonArray.size() > 0 && StringUtils.equals(nodeJson.getString("isLast"),"0");

        if (condition) {
            for (Object childJsonObj : jsonArray) {
                JSONObject childJson = (JSONObject) childJsonObj;
                parseNodeJson(childJson, excuteConfigJson, seqMap, id);
            }
        }
    }

    /**
     * Shared guard: a null id publishes error 0030, and an id with no stored definition publishes
     * error 0031.
     */
    private FlowDefineDTO baseDefineCheck(Long id) {
        if (id == null) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0030");
        }
        FlowDefineDTO flowDefineDTO =  flowDefineRepository.getMarketingDefineByPrimaryKey(id);
        if (flowDefineDTO == null) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0031");
        }
        return flowDefineDTO;
    }

    /**
     * Lets the repository be supplied directly instead of through field injection.
     */
    public void setFlowDefineRepository(FlowDefineRepository flowDefineRepository) {
        this.flowDefineRepository = flowDefineRepository;
    }

}
