/*
 * Holds the paging and filters for searching approval tasks, with the paging fields coming from
 * PageParam. No field has a validation constraint, so any filter may be null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description: 审批任务的查询参数
 **/
@Data
public class ActTaskQuery extends PageParam implements Serializable {

    @ApiModelProperty("任务ID")
    private String id;

    @ApiModelProperty("用户ID")
    private String userId;

    /**
     * The only list-valued filter here; every other filter holds a single value.
     */
    @ApiModelProperty("用户角色列表")
    private List<String> userRoleList;

    @ApiModelProperty("关联业务单据类型")
    private String billType;

    @ApiModelProperty("关联组织机构")
    private String orgNo;
    @ApiModelProperty("业务单据编号")
    private String billNo;

    @ApiModelProperty(value = "流程名称",example = "流程名称")
    private String flowName;
    @ApiModelProperty(value = "任务名称",example = "任务名称")
    private String name;

    /**
     * These two date bounds are public, so callers can set them directly as well as through the
     * accessors that Lombok's Data annotation still generates.
     */
    @ApiModelProperty("任务创建时间--起始")
    public Date gmtCreateFrom;
    @ApiModelProperty("任务创建时间--结束")
    public Date gmtCreateTo ;


}
