/*
 * Carries the fields for saving a flow definition: its name, remark, linked bill type and
 * organization, publish status and BPMN XML body. Lombok @Data generates the accessors, and
 * Swagger annotations describe each field in the API docs.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "流程定义保存参数")
@Data
public class ActFlowDefineParam extends BaseModel implements Serializable {
    @ApiModelProperty(value = "流程名称", example = "流程名称")
    private String name;
    @ApiModelProperty(value = "流程备注", example = "流程备注")
    private String remark;
    @ApiModelProperty(value = "关联业务单据类型")
    private String billType;
    @ApiModelProperty(value = "关联组织机构")
    private String orgNo;
    /**
     * Kept as a String, so the status arrives as the text "0" (unpublished) or "1" (published), as
     * the annotation's example states.
     */
    @ApiModelProperty(value = "流程状态", example = "流程状态:[0]未发布,[1]已发布")
    private String flowStatus;
    @ApiModelProperty(value = "流程定义详情Xml内容")
    private String bpmnXml;

    /**
     * Marked as not required, so a caller may leave it null.
     */
    @ApiModelProperty(value = "流程关联主键", required = false)
    private String flowKey;
}
