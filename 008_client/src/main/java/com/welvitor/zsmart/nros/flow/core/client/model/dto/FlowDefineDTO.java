/*
 * Serializable data object for one flow definition: its key, name, remark, bill type, organisation
 * number, status and BPMN XML. Lombok generates the accessors, equals, hashCode and toString, and
 * the shared fields come from BaseModel.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

@Data
public class FlowDefineDTO extends BaseModel implements Serializable {
    /**
     * 流程KEY
     */
    private String flowKey;
    /**
     * 流程名称
     */
    private String name;
    /**
     * 备注
     */
    private String remark;
    /**
     * 审核单据类型
     */
    private String billType;

    /**
     * 组织机构号
     */
    private String orgNo;
    /**
     * 流程状态
     */
    private String flowStatus;
    /**
     * 流程定义信息
     */
    private String bpmnXml;


    /**
     * A fixed version id keeps Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;
}
