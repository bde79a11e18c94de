/*
 * Carries one task approval submission: the bill number, the task ID, the result, a comment and
 * extra data, with accessors generated by Lombok @Data.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.param;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "任务审批提交参数")
@Data
public class TaskAuditParam implements Serializable {
    @ApiModelProperty(value = "关联业务单据编号")
    private String billNo;

    @ApiModelProperty(value = "任务ID")
    private String taskId;

    /**
     * 审批结果(2 审批通过, 3 审批拒绝, 4 审批回退）
     */
    @ApiModelProperty(value = "审批结果（2 审批通过, 3 审批拒绝, 4 审批回退）")
    private String auditResult;

    @ApiModelProperty(value = "审批意见")
    private String auditComment;

    /**
     * A free-form fastjson object, so no key set is fixed here.
     */
    @ApiModelProperty(value = "额外信息")
    private JSONObject extInfo;

}
