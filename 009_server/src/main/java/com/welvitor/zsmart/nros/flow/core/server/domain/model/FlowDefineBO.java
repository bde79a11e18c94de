/*
 * Carries a flow definition between the domain layer and the repository. Lombok generates
 * accessors, toString, and equals/hashCode that include BaseModel's fields.
 */
package com.welvitor.zsmart.nros.flow.core.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FlowDefineBO extends BaseModel implements Serializable {

    /**
     * Holds the deployment id returned by BpmnModelUtil.deployProcess when a process is saved with
     * the enable flow status.
     */
    private String flowKey;

    @ApiModelProperty(value = "流程名称", example = "流程名称")
    private String name;

    @ApiModelProperty(value = "流程备注", example = "流程备注")
    private String remark;

    @ApiModelProperty(value = "关联业务单据类型")
    private String billType;

    @ApiModelProperty(value = "关联组织机构")
    private String orgNo;

    /**
     * Compared against FlowStatusEnum states in FlowDefineDomain, where in-design is the status
     * that permits process saving and deletion.
     */
    @ApiModelProperty(value = "流程状态", example = "流程状态:[0]未发布,[1]已发布")
    private String flowStatus;


    @ApiModelProperty(value = "流程定义详情Xml内容")
    private String bpmnXml;

}
