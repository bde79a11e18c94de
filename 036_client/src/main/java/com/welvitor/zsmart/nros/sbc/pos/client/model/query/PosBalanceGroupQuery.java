/*
 * Holds the filters for looking up electronic-scale groups by group code or name and by department
 * code or name. It extends BaseQuery, is Serializable, and gets its accessors from Lombok @Data.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosBalanceGroupQuery extends BaseQuery implements Serializable {

    @ApiModelProperty("分组编码")
    private Integer groupCode;
    @ApiModelProperty("分组名称")
    private String groupName;
    @ApiModelProperty("部门编码")
    private Integer departmentCode;
    @ApiModelProperty("部门名称")
    private String departmentName;
}
