/*
 * Holds the paging and filters for listing process instances, with the paging fields coming from
 * PageParam. No field has a validation constraint, so every filter may be left null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * @description: 流程实例列表查询参数
 **/

@ApiModel("流程实例列表查询参数")
@Data
public class ActFlowInstQuery extends PageParam implements Serializable {

    @ApiModelProperty(value = "流程名称",example = "流程名称")
    private String name;

    @ApiModelProperty("关联业务单据类型")
    private String billType;

    @ApiModelProperty("关联组织机构")
    private String orgNo;
    @ApiModelProperty("关联单据编号")
    private String billNo;

    @ApiModelProperty("审批状态")
    private String auditStatus;
    @ApiModelProperty("创建用户")
    private String creator;
    /**
     * Start and end of a creation-time range; they are plain Dates with no check that the start
     * comes before the end.
     */
    @ApiModelProperty("流程实例创建时间：起始")
    private Date gmtCreateFrom;
    @ApiModelProperty("流程实例创建时间：结束")
    private Date gmtCreateTo;

}
