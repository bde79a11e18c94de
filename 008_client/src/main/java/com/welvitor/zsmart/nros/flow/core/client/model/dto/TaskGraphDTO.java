/*
 * Serializable result of graphDetail: the BPMN XML of the flow definition and the instance's nodes
 * with their finished flags.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TaskGraphDTO implements Serializable {
    /**
     * 流程定义ID
     */
    public Long flowDefineId;
    /**
     * 流程实例ID
     */
    public String flowInstanceId;
    /**
     * 流程定义对应的BpmnXML
     */
    public String bpmnXml;
    /**
     * 节点列表
     */
    public List<GraphNodeDTO> nodeList;
}
