/*
 * Carries a process flow's graph for one business bill: its definition and instance ids, the BPMN
 * XML text and its GraphNodeDTO node list.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TaskGraphDTO implements Serializable {

    /** 流程定义Id */
    private Long flowDefineId;

    /** 流程实例 */
    private String flowInstanceId;

    /** 业务单号 */
    private String billNo;

    /** 流程图xml字符串 */
    private String bpmnXml;

    /** 节点列表  */
    private List<GraphNodeDTO> nodeList;
}
