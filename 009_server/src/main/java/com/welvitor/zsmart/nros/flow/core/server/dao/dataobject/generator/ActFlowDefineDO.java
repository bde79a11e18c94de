package com.welvitor.zsmart.nros.flow.core.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of table act_flow_define: a flow definition and its designed BPMN (XML or designer JSON).
 */
@Setter
@Getter
public class ActFlowDefineDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String flowKey;

    private String name;

    private String remark;

    private String billType;

    private String orgNo;

    private String flowStatus;

    /**
     * Either BPMN XML or designer JSON. BpmnModelUtil treats it as XML only when it starts with
     * "<" after trimming.
     */
    private String bpmnXml;
}
