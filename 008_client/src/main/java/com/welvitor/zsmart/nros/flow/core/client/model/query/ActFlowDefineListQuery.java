/*
 * Holds the filter fields for a paged list query over flow definitions, taking its paging settings
 * from PageParam. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.query;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel("流程定义列表查询参数")
@Data
public class ActFlowDefineListQuery extends PageParam implements Serializable {
    @ApiModelProperty(value = "流程名称", example = "流程名称")
    private String name;

    /**
     * Kept as a String, though its Swagger example documents the codes 0 for unpublished and 1 for
     * published.
     */
    @ApiModelProperty(value = "流程状态", example = "流程状态:[0]未发布,[1]已发布")
    private String flowStatus;

    @ApiModelProperty("关联业务单据类型")
    private String billType;

    @ApiModelProperty("关联组织机构")
    private String orgNo;
}
