/*
 * Holds the filter fields for a paged task query, extending PageParam for paging, with accessors
 * from Lombok @Data. Unlike the other query classes, it carries no @ApiModel annotation.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ActTaskQuery extends PageParam implements Serializable {
    @ApiModelProperty("任务ID")
    private String id;

    @ApiModelProperty("用户ID")
    private String userId;

    /**
     * This role list and the organization list below are plain lists, and this class sets no rule
     * on them being null, empty or holding duplicates.
     */
    @ApiModelProperty("用户角色列表")
    private List<String> userRoleList;

    @ApiModelProperty("用户部门列表")
    private List<String> userOrgList;

    @ApiModelProperty("关联业务单据类型")
    private String billType;

    @ApiModelProperty("业务单据编号")
    private String billNo;

    @ApiModelProperty(value = "流程名称", example = "流程名称")
    private String flowName;

    @ApiModelProperty(value = "任务名称", example = "任务名称")
    private String name;

    @ApiModelProperty("任务创建时间--起始")
    public Date gmtCreateFrom;

    @ApiModelProperty("任务创建时间--结束")
    public Date gmtCreateTo;
}
