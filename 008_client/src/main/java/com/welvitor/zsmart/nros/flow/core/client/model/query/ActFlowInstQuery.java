/*
 * Holds the filter fields for a paged query over flow instances, extending PageParam for paging,
 * with accessors generated by Lombok @Data.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("流程实例列表查询参数")
@Data
public class ActFlowInstQuery extends PageParam implements Serializable {

    @ApiModelProperty(value = "流程名称", example = "流程名称")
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
     * gmtCreateFrom and gmtCreateTo together bound a creation-time range. Nothing in this class
     * requires either one to be set or checks that the start comes before the end.
     */
    @ApiModelProperty("流程实例创建时间：起始")
    private Date gmtCreateFrom;

    @ApiModelProperty("流程实例创建时间：结束")
    private Date gmtCreateTo;
}
